package content

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// Composable bodies of app/ui3/ComponentsKt.kt's buttons and drawer items.

/** An icon button's icon: a painter (kind 1) or a vector, tinted with the packed [tint]. */
fun IconContent(icon: Any?, contentDescription: String?, tint: Long, kind: Int): @Composable () -> Unit = {
    val color = Color(tint.toULong())
    if (kind == 1) Icon(icon as Painter, contentDescription, tint = color)
    else Icon(icon as ImageVector, contentDescription, tint = color)
}

/** A drawer item's label. */
fun LabelContent(label: String, kind: Int, tag: Byte): @Composable () -> Unit = { Text(label) }
