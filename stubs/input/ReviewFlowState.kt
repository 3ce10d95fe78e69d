// Stand-in for Compose foundation's TextUndoManager (internal, R8-merged with its merge index): the
// staged undo entry, and the undo and redo lists as a pair.
package input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class ReviewFlowState(val kind: Int) {
    val state: MutableState<Any?> = mutableStateOf(null)
    val payload: Pair<SnapshotStateList<Any?>, SnapshotStateList<Any?>> =
        Pair(mutableStateListOf(), mutableStateListOf())
}
