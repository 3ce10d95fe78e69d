package app.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui3.ButtonsKt

/** The app's filled text button (see [ButtonsKt.TextButton]). */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    onClick: () -> Unit,
) = ButtonsKt.TextButton(text, modifier, true, textStyle, colors, onClick, currentComposer, 0, 0)
