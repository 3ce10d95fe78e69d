package text.input

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import collection.ElementStack
import host.PositionCalculator
import ime.InputHolder
import keyboard.KeyboardHolder
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Forwards the state of the focused text field and keyboard requests to the platform input
 * method of [view]. Keyboard commands are queued and processed on the next frame.
 */
internal class TextInputSession(
    val view: View,
    positionCalculator: PositionCalculator,
) : PlatformTextInputService {

    /**
     * The input method service is looked up on first use and cached; the unsynchronized lazy must
     * only be read from one thread.
     */
    val imeHolder: InputHolder = InputHolder().apply {
        this.view = view
        inputMethodManager = lazy(LazyThreadSafetyMode.NONE) {
            this.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        keyboard = KeyboardHolder(view)
    }

    /**
     * Choreographer.getInstance() is per thread and throws on a thread without a Looper, so the
     * session must be created on such a thread, normally the main thread.
     */
    val frameExecutor = FrameExecutor(Choreographer.getInstance())

    /**
     * No-op defaults let the callbacks be invoked without null checks; stopInput puts them back
     * so late edits are dropped.
     */
    var inputCallback: Function1<*, Unit> = { _: Any? -> }
    var imeActionCallback: Function1<*, Unit> = { _: Any? -> }

    var active = false
    var scheduledFlush: Runnable? = null

    var textFieldValue = TextFieldValue("", selection = TextRange.Zero)

    var imeOptions: ImeOptions = ImeOptions.Default

    var cursorRect: Rect? = null

    // Input connections handed out to the IME, held weakly.
    val inputConnections = ArrayList<WeakReference<RecordingInputConnection>>()

    val baseInputConnection by lazy(LazyThreadSafetyMode.NONE) {
        BaseInputConnection(view, false)
    }

    /**
     * Holds the latest layout information that is reported to the IME.
     */
    val cursorAnchorInfoController = CursorAnchorInfoController(positionCalculator, imeHolder)

    /**
     * A FIFO queue that holds pending input actions.
     */
    val commandQueue = ElementStack(arrayOfNulls<TextInputCommand>(16), 0)

    override fun notifyFocusedRect(rect: Bounds) {
        this.cursorRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt()
        )

        // Without an input connection, bring the focused area on screen directly.
        if (inputConnections.isEmpty()) {
            cursorRect?.let {
                // A copy is passed so the view never holds the cached cursorRect object.
                view.requestRectangleOnScreen(Rect(it))
            }
        }
    }

    /**
     * stateChanged must be computed before textFieldValue is overwritten below, since it compares
     * against the previous stored value.
     */
    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        val stateChanged = !(this.textFieldValue.selection == newValue.selection &&
            this.textFieldValue.composition == newValue.composition)

        this.textFieldValue = newValue

        for (index in 0 until inputConnections.size) {
            inputConnections[index].get()?.updateTextFieldValue(newValue)
        }

        // clear the layout information reported to the IME.
        val controller = cursorAnchorInfoController
        // Uses the same lock as updateTextLayoutResult, so the IME never sees layout data from the
        // old value paired with the new one.
        synchronized(controller.lock) {
            controller.textFieldValue = null
            controller.offsetMapping = null
            controller.textLayoutResult = null
            // Reset to a no-op rather than null so the callback can always be invoked.
            controller.textFieldToRootTransform = { _: Any? -> }
            controller.innerTextFieldBounds = null
            controller.decorationBoxBounds = null
        }

        if (oldValue == newValue) {
            // only selection or composition changed, just propagate them.
            if (stateChanged) {
                val selection = newValue.selection
                // By the updateSelection convention, -1 for both composition ends means there is
                // no composition.
                imeHolder.inputMethodManager.value.updateSelection(
                    imeHolder.view,
                    selection.min,
                    selection.max,
                    this.textFieldValue.composition?.min ?: -1,
                    this.textFieldValue.composition?.max ?: -1
                )
                return
            }
        } else {
            // Different text, or same selection with another composition -> Restart Input
            if (oldValue != null && (
                    oldValue.annotatedString.text != newValue.annotatedString.text ||
                        (oldValue.selection == newValue.selection &&
                            oldValue.composition != newValue.composition)
                    )
            ) {
                // After a restart the IME re-reads the whole state, so updating the input
                // connections is skipped.
                imeHolder.inputMethodManager.value.restartInput(imeHolder.view)
                return
            }
            // Reached when oldValue is null, or when the text is unchanged and the selection
            // changed.
            for (index in 0 until inputConnections.size) {
                inputConnections[index].get()?.updateInputState(this.textFieldValue, imeHolder)
            }
        }
    }

    override fun stopInput() {
        active = false

        inputCallback = { _: Any? -> }
        imeActionCallback = { _: Any? -> }

        // clear cursor rect cache.
        cursorRect = null

        // Queued, not immediate: several start and stop calls in one frame end in a single batch.
        sendInputCommand(TextInputCommand.StopInput)
    }

    override fun startInput(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: (List<EditCommand>) -> Unit,
        onImeActionPerformed: (ImeAction) -> Unit,
    ) {
        // State is stored before queuing, because the queued command runs a frame later and the
        // IME reads the latest values.
        active = true
        textFieldValue = value
        this.imeOptions = imeOptions

        inputCallback = onEditCommand
        imeActionCallback = onImeActionPerformed

        sendInputCommand(TextInputCommand.StartInput)
    }

    override fun hideSoftwareKeyboard() {
        sendInputCommand(TextInputCommand.HideKeyboard)
    }

    override fun showSoftwareKeyboard() {
        sendInputCommand(TextInputCommand.ShowKeyboard)
    }

    override fun startInput() {
        sendInputCommand(TextInputCommand.StartInput)
    }

    override fun updateTextLayoutResult(
        textFieldValue: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        textFieldToRootTransform: (Matrix) -> Unit,
        innerTextFieldBounds: Bounds,
        decorationBoxBounds: Bounds
    ) {
        val controller = cursorAnchorInfoController
        synchronized(controller.lock) {
            controller.textFieldValue = textFieldValue
            controller.offsetMapping = offsetMapping
            controller.textLayoutResult = textLayoutResult
            controller.textFieldToRootTransform = textFieldToRootTransform
            controller.innerTextFieldBounds = innerTextFieldBounds
            controller.decorationBoxBounds = decorationBoxBounds
            // Cursor anchor info is pushed only while the IME monitors it or has asked for an
            // update; otherwise the values just wait in the controller.
            if (controller.monitorEnabled || controller.updateRequested) {
                controller.updateCursorAnchorInfo()
            }
        }
    }

    /**
     * Queues [command] and schedules processing of the queue on the next frame.
     */
    fun sendInputCommand(command: TextInputCommand) {
        // Pushed before the check, so commands sent while a flush is pending join that same batch.
        commandQueue.push(command)

        // At most one flush is pending at a time; the queue is drained in FIFO order.
        if (scheduledFlush == null) {
            val callback = Runnable {
                // Cleared first, so a command sent after this run starts schedules a new flush.
                scheduledFlush = null
                val imm = imeHolder.inputMethodManager.value
                commandQueue.forEach { action ->
                    when (action) {
                        // Both start and stop map to restartInput, which makes the IME query the
                        // current state again.
                        TextInputCommand.StartInput, TextInputCommand.StopInput -> imm.restartInput(view)
                        TextInputCommand.ShowKeyboard -> imm.showSoftInput(view, 0)
                        TextInputCommand.HideKeyboard -> imm.hideSoftInputFromWindow(view.windowToken, 0)
                        else -> Unit
                    }
                }
                // Every queued command is handled once, then dropped.
                commandQueue.clear()
            }
            frameExecutor.execute(callback)
            scheduledFlush = callback
        }
    }
}
