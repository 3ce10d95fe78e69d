// Stand-in for Compose foundation's TextUndoManager.recordChanges (internal): an edit is staged as a
// (before, after) pair; a merge keeps the staged entry's start, otherwise the staged entry moves to the
// undo list. Any new edit empties the redo list.
package history

import input.ReviewFlowState
import textfield.ChangeTracker

object UndoRecorder {
    fun yeet(manager: ReviewFlowState, pre: Any?, post: Any?, changes: ChangeTracker, allowMerge: Boolean) {
        if (changes.payload.size == 0) return
        val staged = manager.state.value as Pair<*, *>?
        if (staged != null && allowMerge) {
            manager.state.value = Pair(staged.first, post)
        } else {
            if (staged != null) manager.payload.first.add(staged)
            manager.state.value = Pair(pre, post)
        }
        manager.payload.second.clear()
    }
}
