// Renamed-name adapter, not outside code: the Compose runtime's int and float states and structural
// equality policy under the release build's names.
package app.runtime

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.structuralEqualityPolicy

fun MutableIntState(value: Int) = mutableIntStateOf(value)

typealias FloatValueState = androidx.compose.runtime.FloatState

object MutationPolicies {
    val STRUCTURAL = structuralEqualityPolicy<Any?>()
}
