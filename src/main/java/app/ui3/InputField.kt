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

class InputField(val id: Long, val link: TextFieldState?, val enabled: Boolean, val label: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = p2 as Int
        val composer0 = p1 as Composer
        // The decorator is built and the field is emitted only when O returns true. Otherwise
        // only R runs.
        if (composer0.shouldExecute((i and 3) != 2, i and 1)) composer0.compose {
            val link2 = this.link!!
            // link2 is the same object the field edits, so the decorator and the field share one
            // state: the label shows while it is empty.
            val cleared = TextFieldDecorator { innerTextField ->
                Box {
                    if (link2.text.isEmpty() && label != null) Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    innerTextField()
                }
            }
            // id takes the place that TextFieldContent fills with its color.
            val toDisabled = MaterialTheme.typography.titleSmall.copy(color = Color(this.id.toULong()))
            val brush = SolidColor(MaterialTheme.colorScheme.primary)
            BasicTextField(
                state = link2,
                modifier = Modifier.testTag("input"),
                enabled = this.enabled,
                textStyle = toDisabled,
                cursorBrush = brush,
                decorator = cleared,
            )
        } else {
            composer0.skipToGroupEnd()
        }
        return Unit
    }
}
