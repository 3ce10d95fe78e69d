package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The full-screen loading indicator (app.ui3's compiled one, on the current composer). */
@Composable
fun LoadingIndicator() = app.ui3.LoadingIndicator(0, currentComposer)
