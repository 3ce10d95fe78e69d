// Renamed-name adapter, not outside code: the release build's merged holder `b_2`, whose `u` is
// mutableStateOf(value, policy).
@file:Suppress("ClassName")

package r5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object b_2 {
    @JvmStatic fun u(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}
