package app.pager

import I0.E0_2
import I0.z0_2
import V.l0_2
import V.q_2
import V.y_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.billing.BillingRepository
import app.common.ComposeStateFactory
import app.vpn2.ProductIds
import app.vpn2.ProductType
import app.auth.UserRepository
import app.upgrade.UpgradeEffect
import app.premium.UpgradeEventSink
import app.premium.UpgradeToPremiumState
import V.*
import D.i

// kind 0 presents the referrer screen, kind 1 the upgrade screen.
class ReferrerScreenFactory : r7.b_2 {
    /**
     * Only the chosen constructor sets this, and a() casts dependency to UserRepository or
     * BillingRepository to match it.
     */
    val kind: Int
    val navigator: p7.d_2
    val dependency: Any

    constructor(navigator: p7.d_2, billingDataSource: BillingRepository) {
        kind = 1
        this.navigator = navigator
        dependency = billingDataSource
    }

    constructor(navigator: p7.d_2, referrerRepository: UserRepository) {
        kind = 0
        this.navigator = navigator
        dependency = referrerRepository
    }

    /**
     * Each branch opens with composer.Y and calls composer.p(false) before returning its state.
     */
    override fun a(changed: Int, composer: q_2): p7.b_2 {
        return when (kind) {
            0 -> {
                composer.Y(17341732)
                val snackbarState = t5.h_2.i0(composer)
                val keys = arrayOfNulls<Any>(0)
                var initializer = composer.J()
                val empty = V.l_2.a
                if (initializer === empty) {
                    initializer = ComposeStateFactory(10)
                    composer.j0(initializer)
                }
                val pageIndexState = f7.u_2.F(keys, null, initializer as s8.a_2, composer, 0, 6) as l0_2
                var rememberedText = composer.J()
                if (rememberedText === empty) {
                    // referrerUrl is read only while the slot holds the empty marker, so later
                    // changes to referrerUrl do not reach this value.
                    rememberedText = (dependency as UserRepository).referrerUrl.value as String
                    composer.j0(rememberedText)
                }
                val referrerText = rememberedText as String
                val hostContext = composer.j(E0_2.e) as z0_2
                val context = composer.j(LocalContext) as Context
                // Worked values: changed 0 gives 6, which is above 4, so composer.f(this) decides.
                // changed 4 gives 2, and (changed and 6) == 4 already holds.
                val changedBits = (changed and 0xe) xor 6
                // The infix or evaluates both sides, so composer.f(pageIndexState) is called on
                // every pass whatever the left side yields.
                val shouldRecreate = ((changedBits > 4 && composer.f(this)) || (changed and 6) == 4) or
                    composer.f(pageIndexState)
                var value = composer.J()
                if (shouldRecreate || value === empty) {
                    // A new load function is made on the first pass, and afterwards only when this
                    // factory or pageIndexState differs.
                    value = ReferrerLoadFunction(this, pageIndexState, null)
                    composer.j0(value)
                }
                y_2.g(composer, e8.s_2.a, value as s8.e_2)
                val currentPageIndex = pageIndexState.h()
                val selfChanged = (changedBits > 4 && composer.f(this)) || (changed and 6) == 4
                val shouldRecreate2 = composer.f(snackbarState) or selfChanged or composer.f(pageIndexState) or
                    composer.h(hostContext) or composer.h(context)
                var eventHandler = composer.J()
                if (shouldRecreate2 || eventHandler === empty) {
                    // The handler captures referrerText and both contexts. A change to any listed
                    // input yields a new handler, and so a ReferrerState unequal to the last one.
                    val created = ReferrerEventHandler(this, snackbarState, hostContext, context, referrerText, pageIndexState)
                    composer.j0(created)
                    eventHandler = created
                }
                val result = ReferrerState(currentPageIndex, referrerText, eventHandler as s8.c_2)
                composer.p(false)
                result
            }
            else -> {
                composer.Y(-1981819069)
                val context = composer.j(LocalContext) as Context
                var rememberedScope = composer.J()
                val empty = V.l_2.a
                if (rememberedScope === empty) {
                    rememberedScope = y_2.m(composer)
                    composer.j0(rememberedScope)
                }
                val coroutineScope = rememberedScope as J8.E_2
                var rememberedProduct = composer.J()
                if (rememberedProduct === empty) {
                    // The selected product starts as ProductIds.initial.
                    rememberedProduct = r5.b_2.u(ProductIds.initial, V.Z_2.f)
                    composer.j0(rememberedProduct)
                }
                val selectedProductState = rememberedProduct as V.g0_2
                val productsState = z4.y_2.s((dependency as BillingRepository).products, composer)
                val products = productsState.value as D8.f_2
                val productsChanged = composer.f(productsState)
                var effect = composer.J()
                // UpgradeEffect is rebuilt only when productsState changes, not when the selection
                // changes.
                if (productsChanged || effect === empty) {
                    effect = UpgradeEffect(productsState, selectedProductState, null)
                    composer.j0(effect)
                }
                y_2.g(composer, products, effect as s8.e_2)
                val currentProducts = productsState.value as D8.f_2
                val selectedProduct = selectedProductState.value as ProductType
                val shouldRecreate = ((((changed and 0xe) xor 6) > 4 && composer.f(this)) || (changed and 6) == 4) or
                    composer.f(productsState) or composer.f(coroutineScope) or composer.h(context)
                var eventSink = composer.J()
                if (shouldRecreate || eventSink === empty) {
                    val created = UpgradeEventSink(this, coroutineScope, selectedProductState, productsState, context, 0)
                    composer.j0(created)
                    eventSink = created
                }
                val result = UpgradeToPremiumState(currentProducts, selectedProduct, eventSink as s8.c_2)
                composer.p(false)
                result
            }
        }
    }
}
