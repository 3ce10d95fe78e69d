// Stand-in for Compose ui's RecordingInputConnection (internal): the input connection handed to the
// IME, told of each new text-field value.
package text.input

import androidx.compose.ui.text.input.TextFieldValue
import ime.InputHolder

interface RecordingInputConnection {
    fun updateTextFieldValue(value: TextFieldValue)

    fun updateInputState(value: TextFieldValue, holder: InputHolder)
}
