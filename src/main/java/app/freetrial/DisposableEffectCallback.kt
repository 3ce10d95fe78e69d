package app.freetrial

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope

class DisposableEffectCallback(
    val toggle: OnBackPressedCallback,
    val kind: Int
) : Function1<DisposableEffectScope, Any> {
    /**
     * Always disables the toggle first; kind 0 maps to 0, any other value to 1.
     */
    override fun invoke(it: DisposableEffectScope): Any {
        toggle.isEnabled = false
        return when (kind) {
            0 -> ManagerDisposable(toggle, 0)
            else -> ManagerDisposable(toggle, 1)
        }
    }
}
