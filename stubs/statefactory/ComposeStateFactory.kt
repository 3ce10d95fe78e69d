// Stand-in for Compose runtime's createSnapshotMutableState as R8 left it, a static helper; hands on
// to the public mutableStateOf.
package statefactory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object ComposeStateFactory {
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}
