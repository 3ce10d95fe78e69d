// Stand-in for Compose ui's PlatformTextInputService (androidx.compose.ui.text.input) under the
// member names and callback types the release build left on its Android implementation.
package text.input

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

interface PlatformTextInput {
    fun startInput(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: Function1<*, Unit>,
        onImeActionPerformed: Function1<*, Unit>,
    )

    fun requestStartInput()

    fun onStopInput()

    fun requestShowKeyboard()

    fun requestHideKeyboard()

    fun updateTextState(oldValue: TextFieldValue?, newValue: TextFieldValue)

    fun updateCursorRect(bounds: Rect)

    fun onUpdateInputFields(
        value: TextFieldValue,
        textEditState: OffsetMapping,
        layout: TextLayoutResult,
        transformCallback: Function1<*, Unit>,
        selectionBounds: Rect,
        cursorBounds: Rect,
    )
}
