// Stand-in for lifecycle-runtime-compose glue that R8 merged into app code (a resume effect's
// host and its pause result): only what SessionAction uses.
package app.toggle

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import app.vpn2.SubscriptionState

class ToggleHost

class ToggleResumeResult(val scope: LifecycleResumePauseEffectScope, val host: ToggleHost, val subscription: SubscriptionState) :
    LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
