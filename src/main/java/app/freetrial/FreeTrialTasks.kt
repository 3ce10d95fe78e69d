package app.freetrial

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import app.billing.isSubscribed
import app.screen.HomeScreen
import app.vpn2.ProductType
import app.vpn2.SubscriptionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Close on the return-to-home path: the startup work runs and records when the screen was seen. */
class FreeTrialCloseTask(private val presenter: FreeTrialPresenter, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SettingsObserver(presenter).run()
}

/** Start trial: the purchase flow for [product] and its offer, from the activity behind [context]. */
class FreeTrialPurchaseTask(
    private val presenter: FreeTrialPresenter,
    private val context: Context,
    private val product: ProductType,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PurchaseLauncher(presenter, context, product).run()
}

/** Runs for each subscription state: once it is paid, the screen is left as a close leaves it. */
class SubscriptionEffect(
    private val state: SubscriptionState,
    private val presenter: FreeTrialPresenter,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.isSubscribed()) return
        if (presenter.returnToHome) {
            SettingsWatcher(presenter).run()
            presenter.navigator.goTo(HomeScreen)
        } else {
            presenter.navigator.pop()
        }
    }
}

/** The free-trial screen's clicks: kind 0 starts the trial, any other kind closes. */
class FreeTrialLambda(private val state: FreeTrialState, private val kind: Int) : () -> Unit {
    override fun invoke() = state.eventSink(if (kind == 0) StartTrialClicked else CloseClicked)
}

/** Gives the callback back its enabled state when the screen that turned it off leaves. */
class ManagerDisposable(private val toggle: OnBackPressedCallback, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        toggle.isEnabled = true
    }
}
