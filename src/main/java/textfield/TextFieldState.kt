/*
 * Keeps an editable buffer in value and publishes immutable TextFieldCharSequence snapshots
 * through textFieldValueState. updateState and updateValue compare the buffer with the published
 * snapshot, build a new snapshot and hand it to notifyInputService. notifyInputService stores the
 * snapshot, clears focus, and tells each registered input session's input method manager to
 * restart or to update its selection. updateState also records the change in the undo manager or
 * clears its history, depending on the undo behavior.
 */
package textfield

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import callbacks.SharedLambda
import editing.TextFieldEditUndoBehavior
import history.UndoRecorder
import input.InputSession
import input.TextUndoManager
import rangeutils.TextRangeUtils
import snapshots.ReadScopes
import state.AnnotationUtils
import textrange.TextRange
import vectors.ElementStack

class TextFieldState {

    /**
     * Receives the changes that updateState records, and its history is cleared when the undo
     * behavior is ordinal 1.
     */
    val undoManager = TextUndoManager(6)

    /**
     * The buffer that edits apply to; updateState compares it against currentValue to decide what
     * to publish.
     */
    var value: TextFieldValue = TextFieldValue(
        TextFieldCharSequence(
            text = "",
            selection = TextRangeUtils.coerceRange("".length, TextRangeUtils.packRange(0, 0)),
        )
    )

    /**
     * Every notifyInputService call resets this to false through setFocused.
     */
    val hasFocus = mutableStateOf(false, structuralEqualityPolicy())

    /**
     * With structural equality, assigning a snapshot equal to the current one is not treated as a
     * change by the snapshot system.
     */
    val textFieldValueState =
        mutableStateOf(
            TextFieldCharSequence(
                text = "",
                selection = TextRangeUtils.packRange(0, 0),
            ),
            structuralEqualityPolicy()
        )

    val currentValue: TextFieldCharSequence
        get() = textFieldValueState.value

    val restartInputCallback = SharedLambda(this, 11)

    /**
     * Only the first size slots hold live sessions, and notifyInputService walks exactly those.
     */
    val inputSessions = ElementStack(arrayOfNulls<InputSession>(16), 0)


    companion object {
        // Publishes the buffer only when something differs from the published snapshot. A text or
        // selection change also touches undo history; a change to only composition, style or
        // annotations just notifies the input service.
        @JvmStatic
        fun updateState(state: TextFieldState, restartInput: Boolean, undoBehavior: TextFieldEditUndoBehavior) {
            val oldValue = state.currentValue
            // A text change shows as a non-empty change-tracker payload. A selection change shows
            // as unequal packed longs, so moving only the cursor still enters this branch.
            if (state.value.changeTracker().payload.size != 0 ||
                oldValue.selection != state.value.selection
            ) {
                // When only the selection moved, textChanged is false, so the input method is not
                // restarted even if restartInput is true.
                val textChanged = state.value.changeTracker().payload.size != 0
                // Converting the text to a String fixes the published characters while the buffer
                // keeps changing.
                val newValue = TextFieldCharSequence(
                    state.value.text.toString(),
                    state.value.selection,
                    state.value.composition,
                    state.value.styleRange,
                    AnnotationUtils.finalizeAnnotations(state.value.composition, state.value.annotations)
                )

                // The new snapshot is published before the undo step, so recordChanges sees the
                // same old and new values the input service did.
                state.notifyInputService(oldValue, newValue, textChanged && restartInput)

                val undoState = state.value.changeTracker()
                val undoManager = state.undoManager

                // 0 and 2 record the change, 1 clears the undo history.
                when (undoBehavior.ordinal) {
                    // Same as ordinal 2 except for the final flag passed to recordChanges.
                    0 -> UndoRecorder.recordChanges(
                        undoManager,
                        oldValue,
                        newValue,
                        undoState,
                        true
                    )
                    // Drops the staged undo entry and empties both history collections, so nothing
                    // before this change can be undone.
                    1 -> {
                        undoManager.stagingUndo.value = null
                        val history = undoManager.history
                        history.first.clear()
                        history.second.clear()
                    }
                    2 -> UndoRecorder.recordChanges(
                        undoManager,
                        oldValue,
                        newValue,
                        undoState,
                        false
                    )
                }
            } else if (
                oldValue.composition != state.value.composition
                || oldValue.styleRange != state.value.styleRange
                || oldValue.annotations != state.value.annotations
            ) {
                // Text and selection are unchanged here, so no undo entry is made; restartInput is
                // passed straight through rather than being gated on a text change.
                state.notifyInputService(
                    state.currentValue,
                    TextFieldCharSequence(
                        text = state.value.text.toString(),
                        selection = state.value.selection,
                        composition = state.value.composition,
                        styleRange = state.value.styleRange,
                        annotations = AnnotationUtils.finalizeAnnotations(
                            state.value.composition,
                            state.value.annotations
                        )
                    ),
                    restartImeIfContentChanges = restartInput
                )
            }
        }
    }

    /**
     * With force, the buffer is replaced by the new text and selection only, leaving composition,
     * style and annotations null. With apply, only the selection is taken over. With neither, the
     * buffer keeps its contents. Whatever the flags, the result is published with restarting
     * allowed.
     */
    fun updateValue(
        newValue: TextFieldValue,
        force: Boolean,
        apply: Boolean
    ) {
        val oldValue = value.toCharSequence()
        if (force) {
            value = TextFieldValue(
                TextFieldCharSequence(newValue.text.toString(), newValue.selection)
            )
        } else if (apply) {
            val selection = newValue.selection
            // Unpack the start and end offsets from the packed selection.
            value.updateSelection(
                TextRangeUtils.packRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt())
            )
        }
        // The composition is also dropped when the incoming composition differs from the one held
        // before this call, even with both flags false.
        val dropComposition = (force || apply || oldValue.composition != newValue.composition)
        if (dropComposition) {
            value.updateComposition(null)
        }
        notifyInputService(oldValue, value.toCharSequence(), true)
    }

    /**
     * Runs on every publish: it stores the snapshot, clears focus, then tells each live session
     * either to restart input or to update its selection, never both.
     */
    fun notifyInputService(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence,
        restartImeIfContentChanges: Boolean
    ) {
        textFieldValueState.value = newValue
        setFocused(false)

        val sessions = inputSessions.content
        val sessionCount = inputSessions.size
        for (index in 0 until sessionCount) {
            val inputSession = sessions[index] as InputSession
            val oldSelection = oldValue.selection
            val oldComposition = oldValue.composition
            val newSelection = newValue.selection
            val newComposition = newValue.composition

            // Restarting needs all three: the caller allows it, the characters actually differ,
            // and the old value had a composition. Example: typing that changes the text while
            // composing restarts input; the same edit with no composition only updates the
            // selection.
            val restartIme = restartImeIfContentChanges &&
                    !oldValue.text.contentEquals(newValue) && oldValue.composition != null

            val host = inputSession.holder
            if (restartIme) {
                host.inputMethodManager().restartInput(host.first as View)
            } else if (oldSelection != newSelection ||
                        oldComposition != newComposition
            ) {
                // Both composition ends are -1 when there is no composition.
                val compositionStart = when (newComposition) {
                    null -> -1
                    else -> TextRange.min(newComposition.packedValue)
                }

                val compositionEnd = when (newComposition) {
                    null -> -1
                    else -> TextRange.max(newComposition.packedValue)
                }

                // min and max report a reversed selection in ascending order, so a selection from
                // 8 back to 3 is sent as 3 and 8.
                host.inputMethodManager().updateSelection(
                    host.first as View,
                    TextRange.min(newSelection),
                    TextRange.max(newSelection),
                    compositionStart,
                    compositionEnd
                )
            }
        }
    }

    fun setFocused(focused: Boolean) {
        hasFocus.value = focused
    }

    /**
     * Reads the current value inside a temporary read scope; the finally block restores the
     * previous scope and observer even if building the string throws.
     */
    override fun toString(): String {
        // Read the current value inside a temporary snapshot scope.
        val previous = ReadScopes.current()
        val observer = previous?.observer()
        val scope = ReadScopes.enter(previous)
        try {
            return "TextFieldState(" +
                    "selection=${TextRange.asString(currentValue.selection)}, " +
                    "text=\"${currentValue.text}\"" +
                    ")"
        } finally {
            ReadScopes.restore(previous, scope, observer)
        }
    }

}
