package app.transition

import androidx.compose.runtime.Composable

/** An overlay drawn in Compose; it finishes by calling [callback] with its result. */
interface ComposableContent : Overlay<Any?> {
    @Composable
    fun render(callback: FunctionWrapper)
}
