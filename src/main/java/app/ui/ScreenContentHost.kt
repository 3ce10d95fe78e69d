package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.transition.ComposableContent
import app.transition.FunctionWrapper
import app.transition.OverlayHost

/** The overlay host of the screens below [ScreenContentHost]. */
val LocalOverlayHost = staticCompositionLocalOf<OverlayHost?> { null }

/**
 * Shows [content] with the overlay that [host] (or a host of its own) is showing drawn over it;
 * the overlay's result resumes the caller of [OverlayHost.show].
 */
@Composable
fun ScreenContentHost(host: OverlayHost?, modifier: Modifier?, content: @Composable () -> Unit) {
    val overlayHost = host ?: remember { OverlayHost() }
    CompositionLocalProvider(LocalOverlayHost provides overlayHost) {
        Box(modifier ?: Modifier) {
            content()
            val entry = overlayHost.overlayState.value
            val overlay = entry?.overlay
            if (overlay is ComposableContent) overlay.render(remember(entry) { FunctionWrapper { entry.finish(it) } })
        }
    }
}
