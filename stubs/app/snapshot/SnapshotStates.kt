// Renamed-name adapter, not outside code: the Compose runtime's mutableStateOf(value, policy).
package app.snapshot

import androidx.compose.runtime.SnapshotMutationPolicy

object SnapshotStates {
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>) = androidx.compose.runtime.mutableStateOf(value, policy)
}
