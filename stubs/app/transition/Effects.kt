// Stand-in for Circuit and Compose effect glue that R8 merged into app code (disposable-effect
// results): only what SessionAction creates.
package app.transition

import androidx.compose.runtime.DisposableEffectResult
import app.panel.ToggleOverlayHost
import com.slack.circuit.backstack.BackStack

class DisposeCallback(private val onDetach: () -> Unit, val kind: Int) : DisposableEffectResult {
    override fun dispose() = onDetach()
}

class NavigationDisposableEffect(val kind: Int, val onBack: ToggleOverlayHost, val backStack: BackStack<*>) : DisposableEffectResult {
    override fun dispose() {}
}
