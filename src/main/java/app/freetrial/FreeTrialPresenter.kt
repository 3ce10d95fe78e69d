package app.freetrial

import app.vpn2.SubscriptionState
import J8.CoroutineScope
import app.ui2.MultiBranchLambda
import V.Composer
import V.ComposerConstants
import V.ComposerSetter
import V.*
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.locals.AppLocals
import p7.Navigator
import r7.StatePresenter
import app.auth.StartupTask
import z4.FlowStateCollector

class FreeTrialPresenter(
    val navigator: Navigator,
    val enabled: Boolean,
    val appScope: CoroutineScope,
    val settingsRepository: StartupTask,
    val appInitializer: app.notification.VpnManager,
    val billingDataSource: app.billing.BillingRepository
) : StatePresenter {
    // The constructor values under the names the event handler reads.
    val returnToHome get() = enabled
    val scope get() = appScope
    val closeTracker get() = appInitializer

    /**
     * Builds the free-trial state; the scope, effect and handler are reused across calls unless
     * their inputs change.
     */
    override fun present(i: Int, composer: Composer): p7.UiState {
        composer.Y(-1057054831)
        val subscriptionState = composer.j(AppLocals.LocalSubscriptionState) as SubscriptionState
        val currentContext = composer.j(LocalContext) as Context

        val productDetailsResult =
            FlowStateCollector.collectAsState(billingDataSource.productDetailsFlow, composer)
        var scopeValue = composer.J()
        // A new scope is made only when the stored value is Empty; otherwise the earlier scope is
        // reused.
        if (scopeValue == ComposerConstants.Empty) {
            scopeValue = ComposerSetter.createScope(composer)
            composer.j0(scopeValue)
        }
        val scope = scopeValue as CoroutineScope

        // Bits of the changed mask that tell whether this presenter instance changed
        val changedBits = (i and 14) xor 6
        // `or` does not short-circuit, so the presenter check still runs when the state ordinal
        // differs.
        val effectChanged = composer.d(subscriptionState.ordinal) or
                ((changedBits > 4 && composer.f(this)) || (i and 6) == 4)
        var effect = composer.J()
        if (effectChanged || effect == ComposerConstants.Empty) {
            effect = SubscriptionEffect(subscriptionState, this, null)
            composer.j0(effect)
        }
        // Keyed on subscriptionState, so the effect restarts when that state changes.
        ComposerSetter.launchedEffect(
            composer,
            subscriptionState,
            effect as suspend CoroutineScope.() -> Unit
        )

        // May be null; FreeTrialState accepts a null offer.
        val contentProps = productDetailsResult.value as a3.Offer?
        val thisChanged = (changedBits > 4 && composer.f(this)) || (i and 6) == 4
        // The handler is rebuilt if the result holder, presenter, scope or context changed.
        val dispatcher = composer.f(productDetailsResult) or
                thisChanged or
                composer.f(scope) or composer.h(currentContext)

        var handler = composer.J()
        if (dispatcher || handler == ComposerConstants.Empty) {
            val lambda = MultiBranchLambda(this, scope, productDetailsResult, currentContext, 1)
            composer.j0(lambda)
            handler = lambda
        }
        val actionHandler = handler as (Any) -> Unit

        val uiState = FreeTrialState(
            offer = contentProps,
            eventSink = actionHandler
        )

        composer.p(false)
        return uiState
    }
}
