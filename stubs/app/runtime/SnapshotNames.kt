// Renamed-name adapter, not outside code: the Compose runtime's int state and structural equality
// policy under the release build's names.
package app.runtime

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.structuralEqualityPolicy

fun MutableIntState(value: Int) = mutableIntStateOf(value)

object MutationPolicies {
    val STRUCTURAL = structuralEqualityPolicy<Any?>()
}
