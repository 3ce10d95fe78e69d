// Stand-in for Compose ui's CursorAnchorInfoController (internal): keeps the latest text-field layout
// and, when asked, reports the selection and composition to the IME as a CursorAnchorInfo.
package text.input

import android.graphics.Matrix
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import host.PositionCalculator
import ime.InputHolder

class CursorAnchorInfoController(private val positionCalculator: PositionCalculator, private val imeHolder: InputHolder) {
    val lock = Any()
    var textFieldValue: TextFieldValue? = null
    var offsetMapping: OffsetMapping? = null
    var textLayoutResult: TextLayoutResult? = null
    var textFieldToRootTransform: Function1<*, Unit> = { _: Any? -> }
    var innerTextFieldBounds: Rect? = null
    var decorationBoxBounds: Rect? = null
    var monitorEnabled = false
    var updateRequested = false

    fun updateCursorAnchorInfo() {
        val value = textFieldValue ?: return
        val matrix = Matrix()
        positionCalculator.localToScreen(matrix)
        // Only the matrix, selection and composing text are set here; Compose's real controller
        // also adds the insertion marker, character bounds and editor bounds from the layout.
        val builder = CursorAnchorInfo.Builder()
            .setMatrix(matrix)
            .setSelectionRange(value.selection.min, value.selection.max)
        value.composition?.let { builder.setComposingText(it.min, value.text.substring(it.min, it.max)) }
        imeHolder.inputMethodManager.value.updateCursorAnchorInfo(imeHolder.view, builder.build())
        updateRequested = false
    }
}
