package app.message

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/** Where the screens' messages are shown. */
typealias UiStateHolder = SnackbarHostState

/** The snackbar the screens' messages go to; the screen that shows it and its presenter read the same one. */
val LocalUiStateHolder = staticCompositionLocalOf { SnackbarHostState() }
