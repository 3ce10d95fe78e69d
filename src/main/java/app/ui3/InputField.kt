@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import V.compose

class InputField(val textColor: Long, val state: TextFieldState?, val enabled: Boolean, val label: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = p2 as Int
        val composer = p1 as Composer
        // The decorator is built and the field is emitted only when shouldExecute returns true.
        // Otherwise only skipToGroupEnd runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.compose {
            val state = this.state!!
            // state is the same object the field edits, so the decorator and the field share one
            // state: the label shows while it is empty.
            val decorator = TextFieldDecorator { innerTextField ->
                Box {
                    if (state.text.isEmpty() && label != null) Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    innerTextField()
                }
            }
            val textStyle = MaterialTheme.typography.titleSmall.copy(color = Color(this.textColor.toULong()))
            val brush = SolidColor(MaterialTheme.colorScheme.primary)
            BasicTextField(
                state = state,
                modifier = Modifier.testTag("input"),
                enabled = this.enabled,
                textStyle = textStyle,
                cursorBrush = brush,
                decorator = decorator,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
