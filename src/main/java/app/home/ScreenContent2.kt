/*
 * Supplies the composable bodies of several screens from one function object: invoke switches on
 * screen, casts scope, arg and ref to the types that branch expects, and emits UI through the
 * Composer passed as the second argument. Branches that take padding or a row scope first fold the
 * composer's change check for that scope into the changed bits, then call shouldExecute and either
 * emit their content or call skipToGroupEnd. Columns are built by hand with startReusableNode, the
 * node setters and endNode, and optional content sits in replace groups whose keys differ per
 * path. Click handlers live in remembered slots and are rebuilt only when changed reports a change
 * for the state they capture, or when the slot still holds the Composer.Empty marker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import benefits.featureList
import benefits.spacer
import chip.selectableChip
import app.language.LanguageState
import common.divider
import app.ui3.ButtonsKt.TextButton as appButton
import app.ui3.Text
import app.ui3.TopBar as basicDialog
import components.settingsRow
import material.Material3
import app.ui.compose.ComposeLambda
import app.layout.ComposeLayoutNodes
import app.nodes.NodeUpdates
import app.resources.ResourceUtils
import app.scroll.ScrollModifiers
import drawing.ContentDrawer
import app.freetrial.FreeTrialLambda
import app.freetrial.FreeTrialState
import freetrial.freeTrialTitle
import freetrial.trialBadge
import app.locations.LocationsState
import app.vpn2.SubscriptionState
import model.Protocol
import app.language.LanguageItem
import app.subscription.SubscriptionChecks as ConnectivityUtils
import onboarding.SettingsRowClick
import app.settings.SettingsState
import onboarding.SettingsRowValue
import onboarding.firstRowTitle
import onboarding.fourthRowTitle
import onboarding.secondRowTitle
import onboarding.sectionTitle
import onboarding.thirdRowTitle
import app.pager.PagerContent
import app.pager.ReferrerItemRenderer
import app.pager.ReferrerState
import app.pager.ReferrerPageIndicator
import app.persistent.LambdaAdapter
import app.premium.PlanBackgroundDrawer
import premium.PremiumAction
import app.premium.UpgradeToPremiumState
import premium.planList
import app.protocol.ProtocolState
import app.ui2.ItemsHolder
import tabs.itemsContent
import text.concat
import theme.LocalSpacing
import theme.ThemeValues
import toolbar.headerIcon
import app.vpn.tunnel.SwitchSupplier
import widgets.horizontalPager
import util.ComposableLambdas
import V.compose

// Composable bodies of several screens, picked by [screen].
@Suppress("UNCHECKED_CAST")
class ScreenContent2(val screen: Int, val arg: Any?, val ref: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * Screen 7, the settings list: ref holds the SettingsState and arg holds the SubscriptionState,
     * which is the order branch 7 reads them in.
     */
    constructor(ref: SettingsState, arg: SubscriptionState) : this(7, arg, ref)

    /**
     * The casts on arg, ref and scope are the only link between a caller and each branch, so the
     * values passed must match the types the chosen branch expects; every branch that completes
     * returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every modifier chain below starts from this empty Modifier, so each branch adds only its
        // own elements.
        val modifier = Modifier
        // The empty marker is compared with rememberedValue() to tell an unfilled slot from a stored lambda.
        val empty = Composer.Empty
        // ref and arg are copied into locals named second and first, and each branch casts them to
        // its own types, so the same field holds different kinds of state for different screens.
        val second = ref
        val first = arg
        // Only screen 4 sets this, and it starts false on each invoke call, so it stays false in
        // every other branch.
        var flag = false
        when (screen) {
            // Screen 0 expects a SubscriptionState in arg and a click callback in ref, and it
            // ignores scope.
            0 -> {
                val plan = first as SubscriptionState
                val onPremiumClick = second as () -> Unit
                val composer = composerArg as Composer
                // No scope bits are folded into this mask, so only bit 0 and bit 4 reach the
                // check; for example changed = 17 gives 17 and a first argument of true with bit 0
                // passed as 1, while changed = 0 gives true with 0.
                val changed = changedArg as Int
                // The first argument is false only when changed and 0x11 equals exactly 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The header icon appears only when isConnected(plan) is false. Both paths
                    // open a group with a distinct key, and the single endReplaceGroup() closes
                    // whichever one was opened.
                    if (!ConnectivityUtils.isConnected(plan)) {
                        composer.startReplaceGroup(-200305936)
                        // The tag premium_button lets UI tests find the icon, and the click goes
                        // straight to the callback taken from ref.
                        headerIcon(
                            modifier.testTag("premium_button"),
                            onPremiumClick,
                            composer,
                            6
                        )
                    } else {
                        composer.startReplaceGroup(-210507261)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Skipping leaves the content emitted on the last run in place, including
                    // whichever replace group was chosen then.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Screen 1 expects a PagerState in arg, a ReferrerState in ref and PaddingValues as
            // scope.
            1 -> {
                val pagerState = first as PagerState
                val referrer = second as ReferrerState
                val padding = scope as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // The padding's change bits are read only when bits 1 and 2 (mask 6) are both clear.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(padding)) 4 else 2
                // After the fold, 0x13 checks bit 0, bit 1 and bit 4; for example changed = 0 with
                // unchanged padding becomes 2, and 2 and 0x13 is 2, so the first argument is true,
                // while changed = 18 gives exactly 18 and a false first argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The padding from scope wraps the whole column, so the items and the pager
                    // both sit inside it.
                    val paddedModifier = modifier.padding(padding)
                    val centered = Alignment.CenterHorizontally
                    // Children are stacked from the top and centred horizontally.
                    val columnPolicy = ComposeLayoutNodes.columnMeasurePolicy(Arrangement.Top, centered, composer, 48)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    // The key hash, the local map and the materialized modifier are all read
                    // before startReusableNode, and they are applied to the node only after it has
                    // been created or reused.
                    val materialized = composer.materialize(paddedModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Every nested column follows this same order: startReusableNode, then createNode
                    // or useNode depending on inserting, then the policy, locals, hash and modifier
                    // setters, in that order. A later endNode() closes it.
                    composer.startReusableNode()
                    // A new node is constructed only while the composer is inserting; on later
                    // runs the node already at this position is reused and only the setters below
                    // update it.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash setter runs only when inserting or when the remembered value
                    // differs from the current hash. Otherwise the stored hash is kept.
                    if (composer.inserting || composer.rememberedValue() != hash) NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The pages are read from ReferrerPageIndicator.pages.value each time this body runs.
                    val items = ItemsHolder(ReferrerPageIndicator.pages.value)
                    // PaddingValues takes start, top, end and bottom in that order, so each item
                    // gets 8 dp on the left and right and 16 dp above and below.
                    val vertical = 16f
                    val horizontal = 8f
                    // The item renderer is built with pagerState, and rememberComposableLambda
                    // stores it under a fixed key, so the same lambda slot is kept across runs.
                    itemsContent(
                        items,
                        null,
                        null,
                        PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp),
                        ComposableLambdas.rememberComposableLambda(-1183136026, ReferrerItemRenderer(pagerState), composer),
                        composer,
                        24576
                    )
                    // A fixed 25 dp gap separates the item row from the pager.
                    ComposeLayoutNodes.Spacer(composer, modifier.height(25.dp))
                    // The pager's edge padding and horizontal spacing both come from LocalSpacing,
                    // and each page is drawn by a PagerContent built with referrer and 0 and
                    // stored under its own fixed key.
                    horizontalPager(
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
                        ComposableLambdas.rememberComposableLambda(1595603266, PagerContent(referrer, 0), composer),
                        composer,
                        100663296,
                        24576,
                        16090
                    )
                    // This closes the column opened by startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Screen 2 expects a FreeTrialState in arg, a price string in ref and PaddingValues as
            // scope.
            2 -> {
                val trial = first as FreeTrialState
                val price = second as String
                val padding = scope as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) changed = changed or if (composer.changed(padding)) 4 else 2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Order matters in this chain: the scope padding is applied outside the
                    // scroll, so it stays fixed, while the horizontal screen padding comes after
                    // verticalScroll and so moves with the scrolled content.
                    val screenModifier = modifier.padding(padding)
                        .fillMaxSize()
                        .verticalScroll(ScrollModifiers.rememberScrollState(composer))
                        .padding(horizontal = LocalSpacing.get(composer).screenHorizontal.dp)
                    val centered = Alignment.CenterHorizontally
                    // The outer column centres its children vertically with Arrangement.Center,
                    // unlike the nested columns, which stack from the top.
                    val outerPolicy = ComposeLayoutNodes.columnMeasurePolicy(Arrangement.Center, centered, composer, 54)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = composer.materialize(screenModifier)
                    val constructor = ComposeUiNode.Constructor
                    // This opens the outer column; the body and header columns are opened inside
                    // it before any of the three is closed.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) NodeUpdates.updateCompositeKeyHash(outerHash, composer, outerHash, setHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(outerModifier, setModifier)
                    val top = Arrangement.Top
                    val bodyPolicy = ComposeLayoutNodes.columnMeasurePolicy(top, centered, composer, 48)
                    val bodyHash = composer.compoundKeyHash
                    val bodyLocals = composer.currentCompositionLocalMap
                    // The body column takes the plain Modifier, with no padding or size of its
                    // own.
                    val bodyModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(bodyPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(bodyLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != bodyHash) NodeUpdates.updateCompositeKeyHash(bodyHash, composer, bodyHash, setHash)
                    Updater<ComposeUiNode>(composer).set(bodyModifier, setModifier)
                    // The header column is the innermost of the three open nodes and holds the
                    // badge, the title and the subtitle.
                    val headerPolicy = ComposeLayoutNodes.columnMeasurePolicy(top, centered, composer, 48)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) NodeUpdates.updateCompositeKeyHash(headerHash, composer, headerHash, setHash)
                    Updater<ComposeUiNode>(composer).set(headerModifier, setModifier)
                    trialBadge(null, composer, 0)
                    // A 9 dp gap separates the badge from the title, and an 8 dp gap follows the
                    // title.
                    ComposeLayoutNodes.Spacer(composer, modifier.height(9.dp))
                    // offer decides which strings appear: a null offer switches the title and the
                    // button text to other ids and leaves the footer line out.
                    val product = trial.offer
                    // Both the title here and the button text below use 2131689887 when product
                    // is null. They use different ids when a product exists.
                    val title = ResourceUtils.stringResource(if (product == null) 2131689887 else 2131689877, composer)
                    val typographyLocal = LocalTypography
                    // The title keeps headlineLarge but has its colour replaced by
                    // ThemeValues.titleAccent; copy keeps every other field of the style.
                    val titleStyle = composer.consume(typographyLocal).headlineLarge.copy(color = ThemeValues.titleAccent)
                    // The array has one slot. It is filled after the title has been emitted, and
                    // read only by the subtitle format.
                    val formatArgs = arrayOfNulls<Any>(1)
                    Text.draw(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 65534)
                    ComposeLayoutNodes.Spacer(composer, modifier.height(8.dp))
                    // The single format argument is price, then "/", then a second string.
                    formatArgs[0] = concat(price, "/", ResourceUtils.stringResource(2131689903, composer))
                    // The subtitle string is formatted with formatArgs, whose single slot was
                    // filled on the line above, so the price appears inside this text rather than
                    // as its own element.
                    Text.draw(
                        ResourceUtils.stringResource(2131689478, formatArgs, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        composer.consume(typographyLocal).bodyLarge, composer, 0, 65534
                    )
                    // This closes the header column. The next endNode() closes the body column,
                    // so the order of these closing calls must mirror the order of the openings.
                    composer.endNode()
                    // 40 dp separates the header column from the feature list, and both sit inside
                    // the body column.
                    ComposeLayoutNodes.Spacer(composer, modifier.height(40.dp))
                    featureList(null, composer, 0)
                    // This closes the body column, leaving only the outer column open.
                    composer.endNode()
                    val gap = 10f
                    // Two 10 dp spacers in a row give 20 dp between the body column and the footer
                    // column.
                    ComposeLayoutNodes.Spacer(composer, modifier.height(gap.dp))
                    ComposeLayoutNodes.Spacer(composer, modifier.height(gap.dp))
                    // The footer column opens inside the outer column and holds the optional line,
                    // the button and the closing text.
                    val footerPolicy = ComposeLayoutNodes.columnMeasurePolicy(top, centered, composer, 48)
                    val footerHash = composer.compoundKeyHash
                    val footerLocals = composer.currentCompositionLocalMap
                    val footerModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(footerPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(footerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != footerHash) NodeUpdates.updateCompositeKeyHash(footerHash, composer, footerHash, setHash)
                    Updater<ComposeUiNode>(composer).set(footerModifier, setModifier)
                    // This line appears only when product is non-null. Otherwise an empty group
                    // with a different key is opened, and endReplaceGroup() closes either one.
                    if (product != null) {
                        composer.startReplaceGroup(-893825797)
                        // The number 7 is passed as the only format argument of this string.
                        Text.draw(
                            ResourceUtils.stringResource(2131689825, arrayOf<Any?>(7), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                            0, composer.consume(typographyLocal).bodyLarge, composer, 0, 65534
                        )
                    } else {
                        composer.startReplaceGroup(-898553359)
                    }
                    composer.endReplaceGroup()
                    ComposeLayoutNodes.Spacer(composer, modifier.height(12.dp))
                    val buttonText = ResourceUtils.stringResource(if (product == null) 2131689887 else 2131689823, composer)
                    val colorLocal = LocalColorScheme
                    // The button colours take onPrimary and onBackground from the current colour
                    // scheme, in that order.
                    val buttonColors = Material3.buttonColors(
                        composer.consume(colorLocal).onPrimary,
                        composer.consume(colorLocal).onBackground,
                        composer,
                        12
                    )
                    // changed(trial) compares trial with the value kept in its own slot and stores
                    // the new one, and the slot read next holds the click lambda.
                    val trialChanged = composer.changed(trial)
                    var onClick = composer.rememberedValue()
                    // The click lambda is stored in the slot and reused. It is rebuilt only when
                    // changed(trial) reports a change or the slot still holds the empty marker.
                    if (trialChanged || onClick == empty) {
                        onClick = FreeTrialLambda(trial, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button runs the remembered FreeTrialLambda built with trial and 0.
                    appButton(buttonText, null, false, null, buttonColors, onClick as () -> Unit, composer, 0, 14)
                    ComposeLayoutNodes.Spacer(
                        composer,
                        modifier.height(LocalSpacing.get(composer).itemGap.dp)
                    )
                    // This last text uses labelMedium and sits between two spacers of
                    // LocalSpacing's itemGap.
                    Text.draw(
                        ResourceUtils.stringResource(2131689769, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        composer.consume(typographyLocal).labelMedium, composer, 0, 65534
                    )
                    ComposeLayoutNodes.Spacer(
                        composer,
                        modifier.height(LocalSpacing.get(composer).itemGap.dp)
                    )
                    // These two calls close the footer column and then the outer column. Every
                    // startReusableNode in this branch is matched by exactly one endNode().
                    composer.endNode()
                    composer.endNode()
                    // The top bar actions are a ComposeLambda built with trial and 3, stored under
                    // a fixed key so the instance is kept across runs.
                    val topBarActions = ComposableLambdas.rememberComposableLambda(1247867083, ComposeLambda(trial, 3), composer)
                    // Color.value is an unsigned long, and toLong keeps its bits for the parameter
                    // that takes a Long.
                    val transparent = Color.Transparent.value.toLong()
                    // The top bar is emitted after both columns are closed, so it is a sibling of
                    // the outer column rather than a child of it.
                    basicDialog(freeTrialTitle, null, null, topBarActions, transparent, null, null, composer, 27654, 230)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Screen 3 expects a SubscriptionState in arg, an UpgradeToPremiumState in ref and
            // PaddingValues as scope.
            3 -> {
                val plan = first as SubscriptionState
                val upgrade = second as UpgradeToPremiumState
                val padding = scope as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) changed = changed or if (composer.changed(padding)) 4 else 2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // This fillMaxSize is built once and used both for the background spacer and
                    // for the scrolling column.
                    val fillMaxSize = Modifier.fillMaxSize()
                    val colorLocal = LocalColorScheme
                    val baseColor = composer.consume(colorLocal).primary
                    val accentColor = composer.consume(colorLocal).secondaryContainer
                    // The background spacer is emitted before the column, so it comes first among
                    // the siblings; PlanBackgroundDrawer receives the secondary container colour
                    // first and the primary colour second, and both are passed with fillMaxSize to
                    // a_2.a.
                    ComposeLayoutNodes.Spacer(
                        composer,
                        androidx.compose.ui.draw.a_2.a(fillMaxSize, PlanBackgroundDrawer(accentColor, baseColor))
                    )
                    // The scope padding is applied before fillMaxSize and the scroll, so the
                    // column fills only the space left inside that padding.
                    val screenModifier = modifier.padding(padding).then(fillMaxSize)
                        .verticalScroll(ScrollModifiers.rememberScrollState(composer))
                        .padding(horizontal = LocalSpacing.get(composer).screenHorizontal.dp)
                    val centered = Alignment.CenterHorizontally
                    // Arrangement.spacedBy puts sectionGap between every pair of children, so the
                    // explicit spacers further down add to that gap rather than replace it.
                    val columnPolicy = ComposeLayoutNodes.columnMeasurePolicy(Arrangement.spacedBy(LocalSpacing.get(composer).sectionGap.dp), centered, composer, 48)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(screenModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(locals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    // The plan label appears only when isConnected(plan) is true, and the other
                    // path opens an empty group with its own key.
                    if (ConnectivityUtils.isConnected(plan)) {
                        composer.startReplaceGroup(-2013113886)
                        val planName: String
                        // Ordinals 0 to 2 each pick their own label. Ordinal 3 passes an empty
                        // name to the format. Any other ordinal closes its group and then
                        // throws NoWhenBranchMatchedException.
                        when (plan.ordinal) {
                            // Each label lookup sits in its own group with a distinct key, so a
                            // change of plan swaps the group instead of reusing the previous slot.
                            0 -> {
                                composer.startReplaceGroup(1736182504)
                                planName = ResourceUtils.stringResource(2131689904, composer)
                                composer.endReplaceGroup()
                            }

                            1 -> {
                                composer.startReplaceGroup(1736185609)
                                planName = ResourceUtils.stringResource(2131689701, composer)
                                composer.endReplaceGroup()
                            }

                            2 -> {
                                composer.startReplaceGroup(1736188522)
                                planName = ResourceUtils.stringResource(2131689772, composer)
                                composer.endReplaceGroup()
                            }

                            3 -> {
                                composer.startReplaceGroup(-2012648454)
                                composer.endReplaceGroup()
                                planName = ""
                            }

                            else -> {
                                // endReplaceGroup() runs before the throw, so the group opened here is
                                // closed even on this path.
                                composer.startReplaceGroup(1736180381)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // The formatted label is drawn in onPrimary and passes no style of its
                        // own.
                        Text.draw(
                            ResourceUtils.stringResource(2131689906, arrayOf<Any?>(planName), composer), null,
                            composer.consume(colorLocal).onPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            131066
                        )
                    } else {
                        composer.startReplaceGroup(-2017437890)
                    }
                    composer.endReplaceGroup()
                    // The painter comes from a fixed drawable id, and its modifier starts from a
                    // 100 dp size.
                    val painter = ResourceUtils.painterResource(2131165251, composer)
                    val imageModifier = androidx.compose.ui.graphics.a_2.b(
                        modifier.size(100.dp),
                        0f,
                        0f,
                        0.99f,
                        0f,
                        null,
                        false,
                        131067
                    )
                    // This slot has no changed check, so the ContentDrawer built with 12 is
                    // created on the first run and kept while the slot holds it.
                    var drawContent = composer.rememberedValue()
                    if (drawContent == empty) {
                        drawContent = ContentDrawer(12)
                        composer.updateRememberedValue(drawContent)
                    }
                    Material3.Icon(
                        painter,
                        null,
                        androidx.compose.ui.draw.a_2.b(imageModifier, drawContent as (Any?) -> Unit),
                        0L,
                        composer,
                        48,
                        8
                    )
                    spacer(null, 0f, composer, 0)
                    // plans decides whether a plan list is shown; when it is null an empty group
                    // is opened and closed, and its key differs by one from the key of the list
                    // path.
                    val offer = upgrade.plans
                    if (offer == null) {
                        composer.startReplaceGroup(-2011828410)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2011828409)
                        // The selected product is passed to planList together with the plans, and
                        // selection goes back through a LambdaAdapter built with upgrade and 3.
                        val selectedProduct = upgrade.selectedProduct
                        // This result feeds only the onSelect slot. The subscribe lambda below
                        // reads changed(upgrade) again for its own slot.
                        val upgradeChanged = composer.changed(upgrade)
                        var onSelect = composer.rememberedValue()
                        if (upgradeChanged || onSelect == empty) {
                            onSelect = LambdaAdapter(upgrade, 3)
                            composer.updateRememberedValue(onSelect)
                        }
                        planList(null, offer, selectedProduct, onSelect as (Any?) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // The footer column stacks its children from the top inside the spaced outer
                    // column.
                    val footerPolicy = ComposeLayoutNodes.columnMeasurePolicy(Arrangement.Top, centered, composer, 48)
                    val footerHash = composer.compoundKeyHash
                    val footerLocals = composer.currentCompositionLocalMap
                    val footerModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(footerPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(footerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != footerHash) NodeUpdates.updateCompositeKeyHash(footerHash, composer, footerHash, setHash)
                    Updater<ComposeUiNode>(composer).set(footerModifier, setModifier)
                    val subscribeText = ResourceUtils.stringResource(2131689548, composer)
                    // This check is separate from the one above because each lambda occupies its
                    // own slot.
                    val upgradeChanged = composer.changed(upgrade)
                    var onSubscribe = composer.rememberedValue()
                    if (upgradeChanged || onSubscribe == empty) {
                        // PremiumAction is built with upgrade and 1 and reused until
                        // changed(upgrade) reports a change.
                        onSubscribe = PremiumAction(upgrade, 1)
                        composer.updateRememberedValue(onSubscribe)
                    }
                    // null is passed for the colours here, while screen 2 passes the result of
                    // Material3.buttonColors in the same position.
                    appButton(subscribeText, null, false, null, null, onSubscribe as () -> Unit, composer, 0, 30)
                    ComposeLayoutNodes.Spacer(
                        composer,
                        modifier.height(LocalSpacing.get(composer).sectionGap.dp)
                    )
                    val caption = ResourceUtils.stringResource(2131689770, composer)
                    // The caption keeps bodyMedium but with a font size of 13 sp, and it is drawn
                    // centred in onSurfaceVariant.
                    val captionStyle = composer.consume(LocalTypography).bodyMedium.copy(fontSize = 13.sp)
                    Text.draw(
                        caption, null, composer.consume(colorLocal).onSurfaceVariant, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 65018
                    )
                    ComposeLayoutNodes.Spacer(
                        composer,
                        modifier.height(LocalSpacing.get(composer).itemGap.dp)
                    )
                    // These two calls close the footer column and then the outer column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Screen 4 expects a LocationsState in arg and a selection callback in ref, and it
            // ignores scope.
            4 -> {
                val locations = first as LocationsState
                val onSelect = second as (Any?) -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // flag becomes true only when no server is selected, and it reaches
                    // selectableChip as its last argument.
                    if (locations.selectedServer == null) {
                        flag = true
                    }
                    // There is no changed check on onSelect here: the SwitchSupplier is built with
                    // the callback seen on the first run and with 9, and it is reused while the
                    // slot keeps it.
                    var onClick = composer.rememberedValue()
                    if (onClick == empty) {
                        onClick = SwitchSupplier(onSelect, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    selectableChip(384, composer, null, onClick as () -> Unit, flag)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Screen 5 expects a LanguageItem in arg and a LanguageState in ref.
            5 -> {
                val option = first as LanguageItem
                val handler = second as LanguageState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The button is selected when option equals handler.selected, and the null
                    // click handler means the radio button has no click action of its own.
                    composer.compose { RadioButton(option == handler.selected, null) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Screen 6 expects a Protocol in arg and a ProtocolState in ref.
            6 -> {
                val event = first as Protocol
                val selection = second as ProtocolState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Selection compares event with selection.selected, so only the protocol equal
                    // to the selected one shows as checked.
                    composer.compose { RadioButton(event == selection.selected, null) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Screen 7 expects a SubscriptionState in arg, a SettingsState in ref and
            // PaddingValues as scope.
            7 -> {
                val settings = second as SettingsState
                val plan = first as SubscriptionState
                val padding = scope as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) changed = changed or if (composer.changed(padding)) 4 else 2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The scope padding is applied outside the scroll, and the 10 dp vertical
                    // padding comes inside it, so that padding scrolls with the rows.
                    val scrolled = modifier.padding(padding).verticalScroll(ScrollModifiers.rememberScrollState(composer))
                    // The same 10f gap is used for the column padding and for the divider's top
                    // padding.
                    val gap = 10f
                    val columnModifier = scrolled.padding(vertical = gap.dp)
                    // Rows are placed 5 dp apart and aligned to the start edge.
                    val columnPolicy = ComposeLayoutNodes.columnMeasurePolicy(Arrangement.spacedBy(5.dp), Alignment.Start, composer, 6)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The section titles are read from string ids, while the row titles come from
                    // the imported values firstRowTitle to fourthRowTitle.
                    sectionTitle(ResourceUtils.stringResource(2131689546, composer), null, composer, 0)
                    val firstIcon = 2131165246
                    // Rows one and three get a trailing lambda built with SettingsRowValue,
                    // settings and 1 or 2; rows two and four get none.
                    val firstTrailing = ComposableLambdas.rememberComposableLambda(1609365436, SettingsRowValue(settings, 1), composer)
                    // Each row runs its own changed(settings) check, because each check and each
                    // click lambda take their own slots, one after another.
                    val firstChanged = composer.changed(settings)
                    var firstClick = composer.rememberedValue()
                    if (firstChanged || firstClick == empty) {
                        // The click handlers are SettingsRowClick built with settings and the
                        // indexes 0 to 3, one index per row.
                        firstClick = SettingsRowClick(settings, 0)
                        composer.updateRememberedValue(firstClick)
                    }
                    // Rows with a trailing lambda pass 3456 and 113 as the last two numbers, while
                    // rows without one pass 384 and 121.
                    settingsRow(
                        null, firstIcon, firstRowTitle, firstTrailing, null, null, null,
                        firstClick as () -> Unit, composer, 3456, 113
                    )
                    val secondIcon = 2131165228
                    val secondChanged = composer.changed(settings)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick == empty) {
                        secondClick = SettingsRowClick(settings, 1)
                        composer.updateRememberedValue(secondClick)
                    }
                    settingsRow(
                        null, secondIcon, secondRowTitle, null, null, null, null,
                        secondClick as () -> Unit, composer, 384, 121
                    )
                    sectionTitle(ResourceUtils.stringResource(2131689589, composer), null, composer, 0)
                    val thirdIcon = 2131165230
                    val thirdTrailing = ComposableLambdas.rememberComposableLambda(-357902796, SettingsRowValue(settings, 2), composer)
                    val thirdChanged = composer.changed(settings)
                    var thirdClick = composer.rememberedValue()
                    if (thirdChanged || thirdClick == empty) {
                        thirdClick = SettingsRowClick(settings, 2)
                        composer.updateRememberedValue(thirdClick)
                    }
                    settingsRow(
                        null, thirdIcon, thirdRowTitle, thirdTrailing, null, null, null,
                        thirdClick as () -> Unit, composer, 3456, 113
                    )
                    // The fourth row exists only when isConnected(plan) is true. The other path
                    // still opens a group with its own key, so endReplaceGroup() always has one
                    // group to close.
                    if (ConnectivityUtils.isConnected(plan)) {
                        composer.startReplaceGroup(-1812861884)
                        val fourthIcon = 2131165226
                        val fourthChanged = composer.changed(settings)
                        var fourthClick = composer.rememberedValue()
                        if (fourthChanged || fourthClick == empty) {
                            fourthClick = SettingsRowClick(settings, 3)
                            composer.updateRememberedValue(fourthClick)
                        }
                        settingsRow(
                            null, fourthIcon, fourthRowTitle, null, null, null, null,
                            fourthClick as () -> Unit, composer, 384, 121
                        )
                    } else {
                        composer.startReplaceGroup(-1816775510)
                    }
                    composer.endReplaceGroup()
                    // The divider reuses the 10 dp gap as its top padding and is centred by a
                    // HorizontalAlignElement with CenterHorizontally.
                    val topPadded = modifier.padding(top = gap.dp)
                    val centered = Alignment.CenterHorizontally
                    divider(topPadded.then(HorizontalAlignElement(centered)), composer, 0)
                    // This closes the column opened by startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Every screen value outside 0 to 7 lands here. This branch expects a text style
                // in arg, composable lambda content in ref, and a RowScope.
                val textStyle = first as TextStyle
                // The content is not called here: it is passed, together with the row scope, into
                // a ScreenContent built with 12.
                val content = second as ComposableLambda
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Here the row scope, not padding, goes through changed to fill bits 1 and 2 of
                // the mask.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(rowScope)) 4 else 2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // ProvideTextStyle makes textStyle current for the wrapped lambda, which is
                    // stored under a fixed key so the same instance is kept across runs.
                    Material3.ProvideTextStyle(textStyle, ComposableLambdas.rememberComposableLambda(1219350537, ScreenContent(12, content, rowScope), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
