// Stand-in for Compose foundation's TextUndoManager.recordChanges (internal): an edit is staged as a
// (before, after) pair; a merge keeps the staged entry's start, otherwise the staged entry moves to the
// undo list. Any new edit empties the redo list.
package history

import input.TextUndoManager
import textfield.ChangeTracker

object UndoRecorder {
    fun recordChanges(manager: TextUndoManager, pre: Any?, post: Any?, changes: ChangeTracker, allowMerge: Boolean) {
        if (changes.payload.size == 0) return
        val staged = manager.stagingUndo.value as Pair<*, *>?
        if (staged != null && allowMerge) {
            manager.stagingUndo.value = Pair(staged.first, post)
        } else {
            if (staged != null) manager.history.first.add(staged)
            manager.stagingUndo.value = Pair(pre, post)
        }
        manager.history.second.clear()
    }
}
