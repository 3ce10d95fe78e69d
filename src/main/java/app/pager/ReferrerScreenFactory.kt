/*
 * Presenter with two screens, chosen by kind. Kind 0 remembers a coroutine scope, a saveable page
 * index and the referrer text. It launches ReferrerLoadFunction to set the starting page and
 * returns a ReferrerState whose event sink is a ReferrerEventHandler. Kind 1 collects the billing
 * products, remembers the selected product and launches UpgradeEffect. It returns an
 * UpgradeToPremiumState with an UpgradeEventSink.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pager

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import app.billing.BillingRepository
import app.common.ComposeStateFactory
import app.runtime.CircuitRuntime
import app.runtime.ComposeRuntime
import app.vpn2.ProductIds
import app.vpn2.ProductType
import app.auth.UserRepository
import app.upgrade.UpgradeEffect
import app.premium.UpgradeEventSink
import app.premium.UpgradeToPremiumState
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.Navigator
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import r7.StatePresenter
import z4.FlowStateCollector

// kind 0 presents the referrer screen, kind 1 the upgrade screen.
class ReferrerScreenFactory : StatePresenter {
    /**
     * Only the chosen constructor sets this, and present() casts dependency to UserRepository or
     * BillingRepository to match it.
     */
    val kind: Int
    /**
     * ReferrerEventHandler pops this navigator on NavigateBack.
     */
    val navigator: Navigator
    /**
     * ReferrerLoadFunction and ReferrerRefreshFunction cast this to UserRepository, so they need
     * the kind 0 constructor.
     */
    val dependency: Any

    constructor(navigator: Navigator, billingDataSource: BillingRepository) {
        kind = 1
        this.navigator = navigator
        dependency = billingDataSource
    }

    constructor(navigator: Navigator, referrerRepository: UserRepository) {
        kind = 0
        this.navigator = navigator
        dependency = referrerRepository
    }

    /**
     * Each branch opens a replace group and closes it before returning its state.
     */
    override fun present(changed: Int, composer: Composer): CircuitUiState {
        // Remembered values are read by position, so the order of the rememberedValue calls in
        // each branch must stay the same between passes.
        return when (kind) {
            0 -> {
                composer.startReplaceGroup(17341732)
                val scope = CircuitRuntime.rememberStableCoroutineScope(composer)
                val keys = arrayOfNulls<Any>(0)
                var initializer = composer.rememberedValue()
                val empty = Composer.Empty
                if (initializer === empty) {
                    // The factory is remembered, so the same initializer object reaches
                    // rememberSaveable on every pass.
                    initializer = ComposeStateFactory(10)
                    composer.updateRememberedValue(initializer)
                }
                val pageIndexState = ComposeRuntime.rememberSaveable(keys, null, initializer as ComposeStateFactory, composer, 0, 6) as MutableIntState
                var rememberedText = composer.rememberedValue()
                if (rememberedText === empty) {
                    // The referrer text is read only once, when the slot is empty. Later values of
                    // referrerUrl do not reach this composition's state.
                    rememberedText = (dependency as UserRepository).referrerUrl.value as String
                    composer.updateRememberedValue(rememberedText)
                }
                val referrerText = rememberedText as String
                val clipboard = composer.consume(LocalClipboardManager) as ClipboardManager
                val context = composer.consume(LocalContext) as Context
                // If changed and 0xe is 0, this gives 6, so composer.changed(this) decides. If it
                // is 4, this gives 2, but changed and 6 is 4, so it counts as changed. If it is 2,
                // this gives 4, and it counts as unchanged.
                val changedBits = (changed and 0xe) xor 6
                // The infix or evaluates both sides, so composer.changed(pageIndexState) is called on
                // every pass whatever the left side yields.
                val shouldRecreate = ((changedBits > 4 && composer.changed(this)) || (changed and 6) == 4) or
                    composer.changed(pageIndexState)
                var value = composer.rememberedValue()
                if (shouldRecreate || value === empty) {
                    // The load function captures this presenter and the page index state. A new
                    // one is made only when shouldRecreate holds or the slot is empty.
                    value = ReferrerLoadFunction(this, pageIndexState, null)
                    composer.updateRememberedValue(value)
                }
                ComposeRuntime.LaunchedEffect(composer, Unit, value as ReferrerLoadFunction)
                // Reading intValue during composition ties this pass to the page index, so writes
                // from the load function or from RetryEvent lead to a new pass with the new index.
                val currentPageIndex = pageIndexState.intValue
                val selfChanged = (changedBits > 4 && composer.changed(this)) || (changed and 6) == 4
                val shouldRecreate2 = composer.changed(scope) or selfChanged or composer.changed(pageIndexState) or
                    composer.changedInstance(clipboard) or composer.changedInstance(context)
                var eventHandler = composer.rememberedValue()
                if (shouldRecreate2 || eventHandler === empty) {
                    // The handler captures referrerText, the clipboard and the context. A change to any listed
                    // input yields a new handler, and so a ReferrerState unequal to the last one.
                    val created = ReferrerEventHandler(this, scope, clipboard, context, referrerText, pageIndexState)
                    composer.updateRememberedValue(created)
                    eventHandler = created
                }
                // pageIndex is the value read on this pass, not a live link to the state.
                val result = ReferrerState(currentPageIndex, referrerText, eventHandler as ReferrerEventHandler)
                composer.endReplaceGroup()
                result
            }
            else -> {
                composer.startReplaceGroup(-1981819069)
                val context = composer.consume(LocalContext) as Context
                var rememberedScope = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedScope === empty) {
                    // The coroutine scope is created once and then reused while this composition
                    // lasts.
                    rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedProduct = composer.rememberedValue()
                if (rememberedProduct === empty) {
                    // The selection starts at ProductIds.initial and uses structural equality, so
                    // setting an equal value does not count as a change.
                    rememberedProduct = mutableStateOf<Any?>(ProductIds.initial, structuralEqualityPolicy())
                    composer.updateRememberedValue(rememberedProduct)
                }
                val selectedProductState = rememberedProduct as MutableState<Any?>
                val productsState = FlowStateCollector.collectAsState((dependency as BillingRepository).products, composer)
                val products = productsState.value
                val productsChanged = composer.changed(productsState)
                var effect = composer.rememberedValue()
                if (productsChanged || effect === empty) {
                    effect = UpgradeEffect(productsState, selectedProductState, null)
                    composer.updateRememberedValue(effect)
                }
                ComposeRuntime.LaunchedEffect(composer, products, effect as UpgradeEffect)
                val currentProducts = productsState.value
                // The stored selection, including the initial one, must be a ProductType, or this
                // cast throws ClassCastException.
                val selectedProduct = selectedProductState.value as ProductType
                val shouldRecreate = ((((changed and 0xe) xor 6) > 4 && composer.changed(this)) || (changed and 6) == 4) or
                    composer.changed(productsState) or composer.changed(coroutineScope) or composer.changedInstance(context)
                var eventSink = composer.rememberedValue()
                if (shouldRecreate || eventSink === empty) {
                    val created = UpgradeEventSink(this, coroutineScope, selectedProductState, productsState, context, 0)
                    composer.updateRememberedValue(created)
                    eventSink = created
                }
                // currentProducts and selectedProduct are plain values taken on this pass.
                val result = UpgradeToPremiumState(currentProducts, selectedProduct, eventSink as UpgradeEventSink)
                composer.endReplaceGroup()
                result
            }
        }
    }
}
