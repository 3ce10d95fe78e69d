@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import V.composable
import V.compose

class TextFieldContent(
    val color: Long,
    val text: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val singleLine: Boolean,
    val minLines: Int,
    val trailing: Function2<*, *, *>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = p2 as Int
        val composer = p1 as Composer
        // Everything below runs only when shouldExecute returns true. Otherwise skipToGroupEnd is
        // called, and no style, brush or decoration lambda is built.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.compose {
            // The theme's titleSmall style is copied with this.color as its colour.
            val textStyle = MaterialTheme.typography.titleSmall.copy(color = Color(this.color.toULong()))
            val brush = SolidColor(MaterialTheme.colorScheme.primary)
            // The "input" tag is a string literal, so anything that looks this element up by tag
            // must change with it.
            val modifier = Modifier.testTag("input")
            BasicTextField(
                value = this.text,
                onValueChange = this.onValueChange,
                modifier = modifier,
                enabled = this.enabled,
                textStyle = textStyle,
                singleLine = this.singleLine,
                // The caller's line count is the field's minimum height in lines.
                minLines = this.minLines,
                cursorBrush = brush,
                // The field sits 18 dp from the start, 10 dp from top
                // and bottom; the trailing content, or an 18 dp gap, closes the row.
                decorationBox = { innerTextField ->
                    Row(Modifier.padding(start = 18.dp, top = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f)) { innerTextField() }
                        val trailing = this@TextFieldContent.trailing
                        if (trailing != null) trailing.composable()() else Spacer(Modifier.width(18.dp))
                    }
                },
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
