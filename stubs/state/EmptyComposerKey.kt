// Stand-in for Compose runtime's StructuralEqualityPolicy object (internal), reached through the
// public structuralEqualityPolicy().
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object EmptyComposerKey {
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
