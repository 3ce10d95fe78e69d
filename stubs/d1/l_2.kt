// Renamed-name adapter, not outside code: TextAlign's constructor under the release build's short
// name, from its packed value (1 Left ... 6 End).
@file:Suppress("FunctionName")

package d1

import androidx.compose.ui.text.style.TextAlign

fun l_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
