// Stand-in for an R8-merged class: the result of Compose ui's Popup DisposableEffect (kind 7), which
// takes the popup's view out of its window when the popup leaves the composition.
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.popup.PopupLayout

class DisposableResult(private val layout: PopupLayout, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        layout.windowManager.removeViewImmediate(layout)
    }
}
