package app.locals

import androidx.compose.runtime.staticCompositionLocalOf

/** The window's size class, when the root provides it. */
val LocalScreenMode = staticCompositionLocalOf<Any?> { null }

/** The app's language setting, when the root provides it. */
val LocalAppConfig = staticCompositionLocalOf<Any?> { null }
