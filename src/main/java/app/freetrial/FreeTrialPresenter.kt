/*
 * Builds the free-trial screen state inside a Compose composition. It reads the subscription state
 * and context from composition locals, collects product details from the billing repository, and
 * returns them together with an event handler. A launched effect keyed on the subscription state
 * runs SubscriptionEffect with this presenter. The coroutine scope, the effect and the handler
 * lambda are cached in remembered slots and are rebuilt only when their inputs change, so the
 * order of slot reads must stay the same between recompositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.freetrial

import app.vpn2.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import app.ui2.MultiBranchLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import app.runtime.ComposeRuntime
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.locals.AppLocals
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.Navigator
import r7.StatePresenter
import app.auth.StartupTask
import kotlin.coroutines.EmptyCoroutineContext
import z4.FlowStateCollector

class FreeTrialPresenter(
    val navigator: Navigator,
    val returnToHome: Boolean,
    val scope: CoroutineScope,
    val settingsRepository: StartupTask,
    val vpnManager: app.notification.VpnManager,
    val billingDataSource: app.billing.BillingRepository
) : StatePresenter {
    /** The VPN manager under the name the event handler reads: a close restarts it. */
    val closeTracker get() = vpnManager

    override fun present(i: Int, composer: Composer): CircuitUiState {
        composer.startReplaceGroup(-1057054831)
        val subscriptionState = composer.consume(AppLocals.LocalSubscriptionState) as SubscriptionState
        val currentContext = composer.consume(LocalContext) as Context

        val productDetailsResult =
            FlowStateCollector.collectAsState(billingDataSource.productDetailsFlow, composer)
        // Creates the composition-bound scope on the first pass; later passes reuse the remembered
        // one.
        var scopeValue = composer.rememberedValue()
        if (scopeValue == Composer.Empty) {
            scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope

        // Bits of the changed mask that tell whether this presenter instance changed
        val changedBits = (i and 14) xor 6
        // The non-short-circuit or makes the ordinal check always run and record its slot,
        // whatever the presenter bits say.
        val effectChanged = composer.changed(subscriptionState.ordinal) or
                ((changedBits > 4 && composer.changed(this)) || (i and 6) == 4)
        var effect = composer.rememberedValue()
        if (effectChanged || effect == Composer.Empty) {
            effect = SubscriptionEffect(subscriptionState, this, null)
            composer.updateRememberedValue(effect)
        }
        ComposeRuntime.LaunchedEffect(
            composer,
            subscriptionState,
            effect as suspend CoroutineScope.() -> Unit
        )

        val contentProps = productDetailsResult.value
        val thisChanged = (changedBits > 4 && composer.changed(this)) || (i and 6) == 4
        // The or chain evaluates every operand, so each input's slot is checked on every pass, and
        // any true result rebuilds the handler.
        val dispatcher = composer.changed(productDetailsResult) or
                thisChanged or
                composer.changed(scope) or composer.changedInstance(currentContext)

        var handler = composer.rememberedValue()
        if (dispatcher || handler == Composer.Empty) {
            val lambda = MultiBranchLambda(this, scope, productDetailsResult, currentContext, 1)
            composer.updateRememberedValue(lambda)
            handler = lambda
        }
        val actionHandler = handler as (Any) -> Unit

        val uiState = FreeTrialState(
            offer = contentProps,
            eventSink = actionHandler
        )

        composer.endReplaceGroup()
        return uiState
    }
}
