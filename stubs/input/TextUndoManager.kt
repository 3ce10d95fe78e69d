// Stand-in for Compose foundation's TextUndoManager (internal, R8-merged with its merge index): the
// staged undo entry, and the undo and redo lists as a pair.
package input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class TextUndoManager(val kind: Int) {
    val stagingUndo: MutableState<Any?> = mutableStateOf(null)
    val history: Pair<SnapshotStateList<Any?>, SnapshotStateList<Any?>> =
        Pair(mutableStateListOf(), mutableStateListOf())
}
