package app.freetrial

import V.DisposableEffectScope
import m3.setEnabled

class DisposableEffectCallback(
    val vpnManager: m3.FeatureToggle,
    val type: Int
) : Function1<DisposableEffectScope, Any> {
    /**
     * Always disables the toggle first; type 0 maps to 0, any other value to 1.
     */
    override fun invoke(it: DisposableEffectScope): Any {
        vpnManager.setEnabled(false)
        return when (type) {
            0 -> ManagerDisposable(vpnManager, 0)
            else -> ManagerDisposable(vpnManager, 1)
        }
    }
}
