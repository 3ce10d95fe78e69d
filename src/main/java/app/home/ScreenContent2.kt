@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.home

import androidx.compose.foundation.layout.HorizontalAlignElement
import benefits.featureList
import benefits.spacer
import chip.selectableChip
import choice.ChangeHandler
import common.divider
import app.ui3.ButtonsKt.TextButton as appButton
import app.ui3.TopBar as basicDialog
import components.iconButton
import app.ui.compose.ComposeLambda
import composition.update
import drawing.ContentDrawer
import app.freetrial.FreeTrialLambda as EmptyComposerKeyHolder
import app.freetrial.FreeTrialState
import freetrial.freeTrialTitle
import freetrial.trialBadge
import app.locations.LocationsState
import app.vpn2.ActionEvent
import app.vpn2.ClickEvent
import model.SelectableOption
import app.subscription.SubscriptionChecks as ConnectivityUtils
import onboarding.OnboardingAction
import onboarding.OnboardingState
import onboarding.RadioHolder
import onboarding.firstRowTitle
import onboarding.fourthRowTitle
import onboarding.secondRowTitle
import onboarding.sectionTitle
import onboarding.thirdRowTitle
import app.pager.PagerContent
import app.pager.ReferrerItemRenderer
import app.pager.ReferrerState
import pager.TabsHost
import app.persistent.LambdaAdapter
import app.premium.PlanBackgroundDrawer
import premium.PremiumAction
import app.premium.UpgradeToPremiumState
import premium.planList
import selection.ClickEventSelection
import app.ui2.ItemsHolder
import tabs.itemsContent
import text.concat
import theme.LocalSpacing
import theme.ThemeValues
import toolbar.headerIcon
import app.vpn.tunnel.SwitchSupplier
import widgets.pagerTabRow
import V.*
import R.*
import h0.X
import S0.a
import S0.b

// Composable bodies of several screens, picked by [screen].
@Suppress("UNCHECKED_CAST")
class ScreenContent2(val screen: Int, val arg: Any?, val ref: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * This fixes screen 7. Note that ref holds the OnboardingState and arg holds the ActionEvent,
     * which is the order branch 7 reads them in.
     */
    constructor(ref: OnboardingState, arg: ActionEvent) : this(7, arg, ref)

    /**
     * Each branch casts scope, arg and ref to its own types, so a mismatched screen and argument
     * pair fails with ClassCastException. scope is read only by branches 1, 2, 3 and 7 and by the
     * fallback branch. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = h0.n_2.a
        // The empty marker is compared with J() to tell an unfilled slot from a stored lambda.
        val empty = V.l_2.a
        val second = ref
        val first = arg
        var flag = false
        when (screen) {
            0 -> {
                val plan = first as ActionEvent
                val onPremiumClick = second as () -> Unit
                val composer = composerArg as V.q_2
                val changed = changedArg as Int
                // The second argument is false only when changed and 0x11 equals exactly 16.
                // Example: changed 16 gives false, while 17 or 0 gives true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The header icon appears only when isConnected(plan) is false. Both paths
                    // open a group with a distinct key, and the single p(false) at 81 closes
                    // whichever one was opened.
                    if (!ConnectivityUtils.isConnected(plan)) {
                        composer.Y(-200305936)
                        headerIcon(
                            androidx.compose.ui.platform.a_2.a(modifier, "premium_button"),
                            onPremiumClick,
                            composer,
                            6
                        )
                    } else {
                        composer.Y(-210507261)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Unit
            }

            1 -> {
                val pagerState = first as D.O_2
                val referrer = second as ReferrerState
                val padding = scope as z.O_2
                val composer = composerArg as V.q_2
                var changed = changedArg as Int
                // The bit is set only when bits 1 and 2 (mask 6) are both clear. Example: changed
                // 0 with f(padding) true gives 4, and 4 and 0x13 is 0, which is not 18, so the
                // body runs. Changed 16 with f false gives 18, and 18 and 0x13 is 18, so the else
                // path is taken.
                if ((changed and 6) == 0) changed = changed or if (composer.f(padding)) 4 else 2
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, padding)
                    val centered = h0.d_2.C
                    val columnPolicy = z.t_2.a(z.k_2.c, centered, composer, 48)
                    val hash = composer.P
                    val locals = composer.l()
                    val materialized = G2.f_2.B(composer, paddedModifier)
                    val constructor = H0.j_2.b
                    // Every nested column follows this same order: c0, then k or m0 depending on
                    // composer.O, then the policy, locals, hash and modifier setters, in that
                    // order. A later p(true) closes it.
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    V.y_2.x(composer, columnPolicy, H0.j_2.e)
                    V.y_2.x(composer, locals, H0.j_2.d)
                    val setHash = H0.j_2.f
                    // The hash setter runs only when composer.O is set or the stored value J()
                    // differs from the current hash. Otherwise the stored hash is kept.
                    if (composer.O || composer.J() != hash) update(hash, composer, hash, setHash)
                    V.y_2.x(composer, materialized, H0.j_2.c)
                    // The pages are read from TabsHost.pages.value each time this body runs.
                    val items = ItemsHolder(TabsHost.pages.value)
                    // The padding is passed as horizontal, vertical, horizontal, vertical, giving
                    // 8f, 16f, 8f, 16f.
                    val vertical = 16f
                    val horizontal = 8f
                    itemsContent(
                        items,
                        null,
                        null,
                        z.O_2(horizontal, vertical, horizontal, vertical),
                        u8.a_2.J(-1183136026, ReferrerItemRenderer(pagerState), composer),
                        composer,
                        24576
                    )
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifier, 25f))
                    pagerTabRow(
                        pagerState,
                        null,
                        LocalSpacing.get(composer).edgePadding,
                        null,
                        LocalSpacing.get(composer).screenHorizontal,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        u8.a_2.J(1595603266, PagerContent(referrer, 0), composer),
                        composer,
                        100663296,
                        24576,
                        16090
                    )
                    // This closes the column opened by c0 at 103.
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }

            2 -> {
                val trial = first as FreeTrialState
                val price = second as String
                val padding = scope as z.O_2
                val composer = composerArg as V.q_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) changed = changed or if (composer.f(padding)) 4 else 2
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val screenModifier = androidx.compose.foundation.layout.b_2.h(
                        f7.u_2.Q(
                            androidx.compose.foundation.layout.b_2.e(modifier, padding)
                                .X(androidx.compose.foundation.layout.d_2.c),
                            f7.u_2.G(composer)
                        ),
                        LocalSpacing.get(composer).screenHorizontal,
                        0f,
                        2
                    )
                    val centered = h0.d_2.C
                    val outerPolicy = z.t_2.a(z.k_2.f, centered, composer, 54)
                    val outerHash = composer.P
                    val outerLocals = composer.l()
                    val outerModifier = G2.f_2.B(composer, screenModifier)
                    val constructor = H0.j_2.b
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    val setPolicy = H0.j_2.e
                    V.y_2.x(composer, outerPolicy, setPolicy)
                    val setLocals = H0.j_2.d
                    V.y_2.x(composer, outerLocals, setLocals)
                    val setHash = H0.j_2.f
                    if (composer.O || composer.J() != outerHash) update(outerHash, composer, outerHash, setHash)
                    val setModifier = H0.j_2.c
                    V.y_2.x(composer, outerModifier, setModifier)
                    val top = z.k_2.c
                    val bodyPolicy = z.t_2.a(top, centered, composer, 48)
                    val bodyHash = composer.P
                    val bodyLocals = composer.l()
                    val bodyModifier = G2.f_2.B(composer, modifier)
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    V.y_2.x(composer, bodyPolicy, setPolicy)
                    V.y_2.x(composer, bodyLocals, setLocals)
                    if (composer.O || composer.J() != bodyHash) update(bodyHash, composer, bodyHash, setHash)
                    V.y_2.x(composer, bodyModifier, setModifier)
                    val headerPolicy = z.t_2.a(top, centered, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.l()
                    val headerModifier = G2.f_2.B(composer, modifier)
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    V.y_2.x(composer, headerPolicy, setPolicy)
                    V.y_2.x(composer, headerLocals, setLocals)
                    if (composer.O || composer.J() != headerHash) update(headerHash, composer, headerHash, setHash)
                    V.y_2.x(composer, headerModifier, setModifier)
                    trialBadge(null, composer, 0)
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifier, 9f))
                    val product = trial.offer
                    // Both the title here and the button text at 251 use 2131689887 when product
                    // is null. They use different ids when a product exists.
                    val title = t5.h_2.k0(if (product == null) 2131689887 else 2131689877, composer)
                    val typographyLocal = R.q1.a
                    val titleStyle = S0.N_2.a(
                        (composer.j(typographyLocal) as R.p1).d,
                        ThemeValues.titleAccent,
                        null,
                        33554430
                    )
                    // The array has one slot. It is filled at 218, after the title has been
                    // emitted, and read only by the subtitle format at 219.
                    val formatArgs = arrayOfNulls<Any>(1)
                    R.m1_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 65534)
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifier, 8f))
                    // The single format argument is price, then "/", then a second string.
                    // Example: price "4.99" gives "4.99/" followed by that string.
                    formatArgs[0] = concat(price, "/", t5.h_2.k0(2131689903, composer))
                    R.m1_2.b(
                        t5.h_2.l0(2131689478, formatArgs, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(typographyLocal) as R.p1).j, composer, 0, 65534
                    )
                    // This closes the header column opened at 198. The next call at 226 closes the
                    // body column opened at 188, so the order of these closing calls must mirror
                    // the order of the openings.
                    composer.p(true)
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifier, 40f))
                    featureList(null, composer, 0)
                    composer.p(true)
                    val gap = 10f
                    // Two 10f spacers in a row add a 20f gap before the footer.
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifier, gap))
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifier, gap))
                    val footerPolicy = z.t_2.a(top, centered, composer, 48)
                    val footerHash = composer.P
                    val footerLocals = composer.l()
                    val footerModifier = G2.f_2.B(composer, modifier)
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    V.y_2.x(composer, footerPolicy, setPolicy)
                    V.y_2.x(composer, footerLocals, setLocals)
                    if (composer.O || composer.J() != footerHash) update(footerHash, composer, footerHash, setHash)
                    V.y_2.x(composer, footerModifier, setModifier)
                    // This line appears only when product is non-null. Otherwise an empty group
                    // with a different key is opened, and p(false) at 249 closes either one.
                    if (product != null) {
                        composer.Y(-893825797)
                        R.m1_2.b(
                            t5.h_2.l0(2131689825, arrayOf<Any?>(7), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                            0, (composer.j(typographyLocal) as R.p1).j, composer, 0, 65534
                        )
                    } else {
                        composer.Y(-898553359)
                    }
                    composer.p(false)
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifier, 12f))
                    val buttonText = t5.h_2.k0(if (product == null) 2131689887 else 2131689823, composer)
                    val colorLocal = R.B_2.a
                    val buttonColors = R.s_2.b(
                        (composer.j(colorLocal) as R.z_2).b,
                        (composer.j(colorLocal) as R.z_2).o,
                        composer,
                        12
                    )
                    val trialChanged = composer.f(trial)
                    var onClick = composer.J()
                    // The click lambda is stored in the slot and reused. It is rebuilt only when
                    // f(trial) reports a change or the slot still holds the empty marker.
                    if (trialChanged || onClick == empty) {
                        onClick = EmptyComposerKeyHolder(trial, 0)
                        composer.j0(onClick)
                    }
                    appButton(buttonText, null, false, null, buttonColors, onClick as () -> Unit, composer, 0, 14)
                    t5.h_2.c(
                        composer,
                        androidx.compose.foundation.layout.d_2.c(modifier, LocalSpacing.get(composer).itemGap)
                    )
                    R.m1_2.b(
                        t5.h_2.k0(2131689769, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(typographyLocal) as R.p1).n, composer, 0, 65534
                    )
                    t5.h_2.c(
                        composer,
                        androidx.compose.foundation.layout.d_2.c(modifier, LocalSpacing.get(composer).itemGap)
                    )
                    // These two calls close the footer column opened at 234 and then the outer
                    // column opened at 173. Every c0 in this branch is matched by exactly one
                    // p(true).
                    composer.p(true)
                    composer.p(true)
                    val topBarActions = u8.a_2.J(1247867083, ComposeLambda(trial, 3), composer)
                    val unspecified = p0.p_2.h
                    basicDialog(freeTrialTitle, null, null, topBarActions, unspecified, null, null, composer, 27654, 230)
                } else {
                    composer.R()
                }
                return Unit
            }

            3 -> {
                val plan = first as ActionEvent
                val upgrade = second as UpgradeToPremiumState
                val padding = scope as z.O_2
                val composer = composerArg as V.q_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) changed = changed or if (composer.f(padding)) 4 else 2
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val colorLocal = R.B_2.a
                    val baseColor = (composer.j(colorLocal) as R.z_2).a
                    val accentColor = (composer.j(colorLocal) as R.z_2).h
                    t5.h_2.c(
                        composer,
                        androidx.compose.ui.draw.a_2.a(fillMaxSize, PlanBackgroundDrawer(accentColor, baseColor))
                    )
                    val screenModifier = androidx.compose.foundation.layout.b_2.h(
                        f7.u_2.Q(
                            androidx.compose.foundation.layout.b_2.e(modifier, padding).X(fillMaxSize),
                            f7.u_2.G(composer)
                        ),
                        LocalSpacing.get(composer).screenHorizontal,
                        0f,
                        2
                    )
                    val centered = h0.d_2.C
                    val columnPolicy = z.t_2.a(z.k_2.g(LocalSpacing.get(composer).sectionGap), centered, composer, 48)
                    val hash = composer.P
                    val locals = composer.l()
                    val materialized = G2.f_2.B(composer, screenModifier)
                    val constructor = H0.j_2.b
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    val setPolicy = H0.j_2.e
                    V.y_2.x(composer, columnPolicy, setPolicy)
                    val setLocals = H0.j_2.d
                    V.y_2.x(composer, locals, setLocals)
                    val setHash = H0.j_2.f
                    if (composer.O || composer.J() != hash) update(hash, composer, hash, setHash)
                    val setModifier = H0.j_2.c
                    V.y_2.x(composer, materialized, setModifier)
                    // This check is the reverse of the one in screen 0: the plan text is shown
                    // only when isConnected(plan) is true.
                    if (ConnectivityUtils.isConnected(plan)) {
                        composer.Y(-2013113886)
                        val planName: String
                        // Ordinals 0 to 2 each pick their own label. Ordinal 3 passes an empty
                        // name to the format at 364. Any other ordinal closes its group and then
                        // throws NoWhenBranchMatchedException.
                        when (plan.ordinal) {
                            0 -> {
                                composer.Y(1736182504)
                                planName = t5.h_2.k0(2131689904, composer)
                                composer.p(false)
                            }

                            1 -> {
                                composer.Y(1736185609)
                                planName = t5.h_2.k0(2131689701, composer)
                                composer.p(false)
                            }

                            2 -> {
                                composer.Y(1736188522)
                                planName = t5.h_2.k0(2131689772, composer)
                                composer.p(false)
                            }

                            3 -> {
                                composer.Y(-2012648454)
                                composer.p(false)
                                planName = ""
                            }

                            else -> {
                                // p(false) runs before the throw, so the group opened here is
                                // closed even on this path.
                                composer.Y(1736180381)
                                composer.p(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        R.m1_2.b(
                            t5.h_2.l0(2131689906, arrayOf<Any?>(planName), composer), null,
                            (composer.j(colorLocal) as R.z_2).b, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            131066
                        )
                    } else {
                        composer.Y(-2017437890)
                    }
                    composer.p(false)
                    val painter = b3.a_2.y(2131165251, composer)
                    val imageModifier = androidx.compose.ui.graphics.a_2.b(
                        androidx.compose.foundation.layout.d_2.i(modifier, 100f),
                        0f,
                        0f,
                        0.99f,
                        0f,
                        null,
                        false,
                        131067
                    )
                    // The draw lambda is keyed on nothing. It is built only while the slot holds
                    // the empty marker and is reused on every later pass.
                    var drawContent = composer.J()
                    if (drawContent == empty) {
                        drawContent = ContentDrawer(12)
                        composer.j0(drawContent)
                    }
                    R.a0_2.a(
                        painter,
                        null,
                        androidx.compose.ui.draw.a_2.b(imageModifier, drawContent as (Any?) -> Unit),
                        0L,
                        composer,
                        48,
                        8
                    )
                    spacer(null, 0f, composer, 0)
                    val offer = upgrade.plans
                    // When offer is null, planList is not shown, but a group with its own key is
                    // still opened and closed. This keeps both paths balanced.
                    if (offer == null) {
                        composer.Y(-2011828410)
                        composer.p(false)
                    } else {
                        composer.Y(-2011828409)
                        val selectedProduct = upgrade.selectedProduct
                        // This result feeds only the onSelect slot. The subscribe lambda at 426
                        // reads f(upgrade) again for its own slot.
                        val upgradeChanged = composer.f(upgrade)
                        var onSelect = composer.J()
                        if (upgradeChanged || onSelect == empty) {
                            onSelect = LambdaAdapter(upgrade, 3)
                            composer.j0(onSelect)
                        }
                        planList(null, offer, selectedProduct, onSelect as (Any?) -> Unit, composer, 0)
                        composer.p(false)
                    }
                    val footerPolicy = z.t_2.a(z.k_2.c, centered, composer, 48)
                    val footerHash = composer.P
                    val footerLocals = composer.l()
                    val footerModifier = G2.f_2.B(composer, modifier)
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    V.y_2.x(composer, footerPolicy, setPolicy)
                    V.y_2.x(composer, footerLocals, setLocals)
                    if (composer.O || composer.J() != footerHash) update(footerHash, composer, footerHash, setHash)
                    V.y_2.x(composer, footerModifier, setModifier)
                    val subscribeText = t5.h_2.k0(2131689548, composer)
                    // This check is separate from the one at 406 because each lambda occupies its
                    // own slot.
                    val upgradeChanged = composer.f(upgrade)
                    var onSubscribe = composer.J()
                    if (upgradeChanged || onSubscribe == empty) {
                        onSubscribe = PremiumAction(upgrade, 1)
                        composer.j0(onSubscribe)
                    }
                    appButton(subscribeText, null, false, null, null, onSubscribe as () -> Unit, composer, 0, 30)
                    t5.h_2.c(
                        composer,
                        androidx.compose.foundation.layout.d_2.c(modifier, LocalSpacing.get(composer).sectionGap)
                    )
                    val caption = t5.h_2.k0(2131689770, composer)
                    val captionStyle = S0.N_2.b(
                        (composer.j(R.q1.a) as R.p1).k,
                        0L,
                        t5.h_2.O(13),
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        16777213
                    )
                    R.m1_2.b(
                        caption, null, (composer.j(colorLocal) as R.z_2).s, 0L, 0L, d1.l_2(3), 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 65018
                    )
                    t5.h_2.c(
                        composer,
                        androidx.compose.foundation.layout.d_2.c(modifier, LocalSpacing.get(composer).itemGap)
                    )
                    // These two calls close the footer column opened at 419 and then the outer
                    // column opened at 320.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }

            4 -> {
                val locations = first as LocationsState
                val onSelect = second as (Any?) -> Unit
                val composer = composerArg as V.q_2
                val changed = changedArg as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // flag starts false for every call and becomes true only here, when
                    // selectedServer is null. It is then passed to selectableChip.
                    if (locations.selectedServer == null) {
                        flag = true
                    }
                    // This lambda is built only while the slot holds the empty marker, and no key
                    // is checked. The onSelect captured on the first build is the one it keeps.
                    var onClick = composer.J()
                    if (onClick == empty) {
                        onClick = SwitchSupplier(onSelect, 9)
                        composer.j0(onClick)
                    }
                    selectableChip(384, composer, null, onClick as () -> Unit, flag)
                } else {
                    composer.R()
                }
                return Unit
            }

            5 -> {
                val option = first as SelectableOption
                val handler = second as ChangeHandler
                val composer = composerArg as V.q_2
                val changed = changedArg as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The radio is shown as checked only when this option equals handler.selected.
                    R.D0_2.a(option == handler.selected, null, false, null, composer, 48)
                } else {
                    composer.R()
                }
                return Unit
            }

            6 -> {
                val event = first as ClickEvent
                val selection = second as ClickEventSelection
                val composer = composerArg as V.q_2
                val changed = changedArg as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The radio is shown as checked only when event equals selection.selected.
                    R.D0_2.a(event == selection.selected, null, false, null, composer, 48)
                } else {
                    composer.R()
                }
                return Unit
            }

            7 -> {
                // second comes from ref and first from arg. This matches the secondary
                // constructor's order.
                val onboarding = second as OnboardingState
                val plan = first as ActionEvent
                val padding = scope as z.O_2
                val composer = composerArg as V.q_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) changed = changed or if (composer.f(padding)) 4 else 2
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val scrolled = f7.u_2.Q(
                        androidx.compose.foundation.layout.b_2.e(modifier, padding),
                        f7.u_2.G(composer)
                    )
                    // The same 10f gap is used for the column padding at 525 and for the divider's
                    // top padding at 592.
                    val gap = 10f
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(scrolled, 0f, gap, 1)
                    val columnPolicy = z.t_2.a(z.k_2.g(5f), h0.d_2.B, composer, 6)
                    val hash = composer.P
                    val locals = composer.l()
                    val materialized = G2.f_2.B(composer, columnModifier)
                    val constructor = H0.j_2.b
                    composer.c0()
                    if (composer.O) composer.k(constructor) else composer.m0()
                    V.y_2.x(composer, columnPolicy, H0.j_2.e)
                    V.y_2.x(composer, locals, H0.j_2.d)
                    val setHash = H0.j_2.f
                    if (composer.O || composer.J() != hash) update(hash, composer, hash, setHash)
                    V.y_2.x(composer, materialized, H0.j_2.c)
                    sectionTitle(t5.h_2.k0(2131689546, composer), null, composer, 0)
                    val firstIcon = 2131165246
                    val firstTrailing = u8.a_2.J(1609365436, RadioHolder(onboarding, 1), composer)
                    val firstChanged = composer.f(onboarding)
                    var firstClick = composer.J()
                    if (firstChanged || firstClick == empty) {
                        firstClick = OnboardingAction(onboarding, 0)
                        composer.j0(firstClick)
                    }
                    iconButton(
                        null, firstIcon, firstRowTitle, firstTrailing, null, null, null,
                        firstClick as () -> Unit, composer, 3456, 113
                    )
                    val secondIcon = 2131165228
                    val secondChanged = composer.f(onboarding)
                    var secondClick = composer.J()
                    if (secondChanged || secondClick == empty) {
                        secondClick = OnboardingAction(onboarding, 1)
                        composer.j0(secondClick)
                    }
                    iconButton(
                        null, secondIcon, secondRowTitle, null, null, null, null,
                        secondClick as () -> Unit, composer, 384, 121
                    )
                    sectionTitle(t5.h_2.k0(2131689589, composer), null, composer, 0)
                    val thirdIcon = 2131165230
                    val thirdTrailing = u8.a_2.J(-357902796, RadioHolder(onboarding, 2), composer)
                    val thirdChanged = composer.f(onboarding)
                    var thirdClick = composer.J()
                    if (thirdChanged || thirdClick == empty) {
                        thirdClick = OnboardingAction(onboarding, 2)
                        composer.j0(thirdClick)
                    }
                    iconButton(
                        null, thirdIcon, thirdRowTitle, thirdTrailing, null, null, null,
                        thirdClick as () -> Unit, composer, 3456, 113
                    )
                    // The fourth row exists only when isConnected(plan) is true. The other path
                    // still opens a group with its own key, so p(false) at 591 always has one
                    // group to close.
                    if (ConnectivityUtils.isConnected(plan)) {
                        composer.Y(-1812861884)
                        val fourthIcon = 2131165226
                        val fourthChanged = composer.f(onboarding)
                        var fourthClick = composer.J()
                        if (fourthChanged || fourthClick == empty) {
                            fourthClick = OnboardingAction(onboarding, 3)
                            composer.j0(fourthClick)
                        }
                        iconButton(
                            null, fourthIcon, fourthRowTitle, null, null, null, null,
                            fourthClick as () -> Unit, composer, 384, 121
                        )
                    } else {
                        composer.Y(-1816775510)
                    }
                    composer.p(false)
                    val topPadded = androidx.compose.foundation.layout.b_2.j(modifier, 0f, gap, 0f, 0f, 13)
                    val centered = h0.d_2.C
                    divider(topPadded.X(HorizontalAlignElement(centered)), composer, 0)
                    // This closes the column opened by c0 at 531.
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }

            else -> {
                // Every screen value outside 0 to 7 lands here. This branch expects a text style
                // in arg, d0.e_2 content in ref, and a z.V_2 scope.
                val textStyle = first as S0.N_2
                val content = second as d0.e_2
                val rowScope = scope as z.V_2
                val composer = composerArg as V.q_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) changed = changed or if (composer.f(rowScope)) 4 else 2
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    R.m1_2.a(textStyle, u8.a_2.J(1219350537, ScreenContent(12, content, rowScope), composer), composer, 48)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
