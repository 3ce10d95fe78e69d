package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter

// Source-form entries to the compiled components of ComponentsKt.kt, for callers written in
// Compose source: each runs the compiled function on the current composer.

@Composable
fun BackButton(onClick: () -> Unit) = BackButton(onClick, currentComposer, 0)

/** An icon button drawn in the content colour. */
@Composable
fun PainterButton(painter: Painter, contentDescription: String?, onClick: () -> Unit) =
    PainterButton(painter, contentDescription, true, 0L, onClick, currentComposer, 0)
