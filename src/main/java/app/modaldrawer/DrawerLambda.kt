/*
 * Holds the bodies of several composable lambdas in one Function3 class. kind picks the branch in
 * invoke, and first, second and third carry that branch's captured values, each cast back to the
 * type the branch expects. Kind 0 fills the drawer sheet from DrawerContent. Kind 1 lays out an
 * intro pager with a page indicator and an action button, and kind 2 shows a lazy locations list.
 * Any other kind provides a back stack and per-record values around a provider's content. Every
 * branch follows the same compare, run-or-skip pattern on the Composer and changed bits.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.modaldrawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.platform.testTag
import app.actions.PagerActions
import app.components.ProviderLambda
import app.components.SharedLambda
import app.ui3.ButtonsKt
import app.ui3.LabeledButton
import app.intro.IntroPages
import app.intro.IntroState
import app.keys.KeyFunctions
import app.labels.LocationsList
import app.layout.ColumnScopeInstance
import app.layout.ComposeLayoutNodes
import app.locations.LocationsState
import app.nodes.NodeUpdates
import app.pager.PagerKt
import app.providers.provideValues
import app.providerui.ProviderScreenState
import app.resources.ResourceUtils
import app.runtime.ComposeRuntime
import app.subscription.SubscriptionChecks
import app.theme.AppTheme
import app.vpn2.SubscriptionState
import app.widgets.DrawerWidgets
import com.slack.circuit.backstack.BackStack
import com.slack.circuit.backstack.ProvidedValues
import com.slack.circuit.foundation.LocalBackStack
import com.slack.circuit.foundation.RecordContentProvider
import kotlinx.coroutines.CoroutineScope
import util.ComposableLambdas

/**
 * Composable content lambdas; [kind] selects which content is emitted.
 */
class DrawerLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. 0, 1 and 2 are matched explicitly, and every other value falls
     * through to the provider branch.
     */
    val kind: Int
    /**
     * These three fields are untyped, and their meaning depends on kind. For kind 1 they hold the
     * pager state, the coroutine scope and the intro state.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(state: SubscriptionState, locations: LocationsState, onClick: Function1<*, *>) {
        // This constructor takes its arguments in a different order than the generic one, because
        // the locations branch reads third as the LocationsState.
        kind = 2
        // With kind fixed at 2, DrawerLambda(state, locations, onClick) stores locations in third,
        // state in first and onClick in second.
        third = locations
        first = state
        second = onClick
    }

    /**
     * Each argument lands in the field of its name. Each branch casts these fields back to the
     * types it expects, so a caller must pass them in that order for the chosen kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * receiver is the lambda's receiver argument: padding for kinds 1 and 2, the content provider
     * for the last branch, and unused by kind 0. composerArg and changedArg are the current
     * Composer and change bits. Every branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Drawer sheet content: header, section titles and items
                val subscription = first as SubscriptionState
                val onItemClicked = second as Function1<*, *>
                val onClose = third as Function0<*>
                val composer = composerArg as Composer
                val flags = changedArg as Int
                // Mask 0x11 keeps bit 0 and bit 4. Flags of 16 allow skipping, while 17 or 0 make
                // the sheet content run.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    DrawerContent.showHeader(subscription, composer, 0)
                    // Reading itemsLazy.value builds the map on first use. Sections follow the
                    // map's iteration order, and the section keyed by null gets no title.
                    for ((titleId, items) in DrawerContent.itemsLazy.value.entries) {
                        if (titleId != null) {
                            // Titled and untitled sections open groups with different keys, so the
                            // two shapes never share a group.
                            composer.startReplaceGroup(-420606971)
                            DrawerContent.showTitle(ResourceUtils.stringResource(titleId, composer), composer, 0)
                        } else {
                            composer.startReplaceGroup(-423865691)
                        }
                        composer.endReplaceGroup()
                        // All items of one section share this replace group, which is closed after
                        // the section's last item.
                        composer.startReplaceGroup(-977245673)
                        val results = ArrayList<Unit>(items.size)
                        val count = items.size
                        for (index in 0 until count) {
                            val item = items[index]
                            // Only the first item of the untitled section is marked selected;
                            // items under a title never are.
                            val selected = index == 0 && titleId == null
                            // The label is resolved even for items that end up hidden.
                            val label = ResourceUtils.stringResource(item.labelId, composer)
                            // An item is hidden only when both flags disagree with the
                            // subscription state. For example, forPremiumOnly=true with
                            // forFreeOnly=false hides it from a free user. Items with both flags
                            // true, or both false, are always shown.
                            if (item.forPremiumOnly != SubscriptionChecks.isActive(subscription) &&
                                item.forFreeOnly != !SubscriptionChecks.isActive(subscription)
                            ) {
                                // A hidden item still opens and closes an empty group. Showing or
                                // hiding an item therefore swaps one group rather than shifting
                                // the groups after it.
                                composer.startReplaceGroup(925768360)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(929394709)
                                // Only ad items get a badge. The modifier carries a test tag only
                                // when the item defines one.
                                val badge = if (item.isAd) DrawerBadges.badge else null
                                val itemModifier: Modifier = item.testTag?.let { Modifier.testTag(it) } ?: Modifier
                                // Boolean or does not short-circuit, so all four comparisons run
                                // on every pass and their slots are read in a fixed order. Any
                                // single change rebuilds the click action.
                                val changed = composer.changed(selected) or composer.changed(onItemClicked) or
                                    composer.changedInstance(item) or composer.changed(onClose)
                                var onClick = composer.rememberedValue()
                                // Composer.Empty marks a slot that was never written, so the first
                                // composition always builds the action.
                                if (changed || onClick == Composer.Empty) {
                                    onClick = ItemClickAction(selected, onItemClicked, item, onClose)
                                    composer.updateRememberedValue(onClick)
                                }
                                // The button receives the modifier, label, selected state,
                                // remembered click action, an icon lambda built from the item and
                                // label, and the badge.
                                LabeledButton(
                                    itemModifier,
                                    label,
                                    selected,
                                    onClick as () -> Unit,
                                    ComposableLambdas.rememberComposableLambda(-1009403105, SharedLambda(2, item, label), composer),
                                    badge,
                                    composer,
                                    24576,
                                )
                                // Each path through the visibility check opens and closes exactly
                                // one group per item.
                                composer.endReplaceGroup()
                            }
                            results.add(Unit)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Intro pager with indicator and action button
                val pagerState = first as PagerState
                val scope = second as CoroutineScope
                val state = third as IntroState
                val innerPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                var flags = changedArg as Int
                // When bits 1 and 2 are both clear, the caller has not said whether the padding
                // changed, so it is compared here. Unchanged adds 2, and changed adds 4.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changed(innerPadding)) 2 else 4
                }
                // Mask 0x13 keeps bit 0 plus bits 1 and 4, and only a result of 18 allows
                // skipping. For example, flags of 2 alone give 2, not 18, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The outer column applies the scaffold padding first, then the theme's large
                    // vertical padding.
                    val columnModifier = Modifier.padding(innerPadding).padding(vertical = AppTheme.dimensions(composer).large)
                    val topArrangement = Arrangement.Top
                    val columnMeasurePolicy = ComposeLayoutNodes.columnMeasurePolicy(topArrangement, Alignment.Start, composer, 0)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val node = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(node, setModifier)
                    // Weights 0.7 and 0.3 split the outer column's height. With 1000px available,
                    // the pager gets 700px and the bottom block gets 300px.
                    val pagerModifier = ColumnScopeInstance.weight(Modifier, 0.7f).fillMaxWidth()
                    val contentPadding = PaddingValues(horizontal = AppTheme.dimensions(composer).medium)
                    val pageSpacing = AppTheme.dimensions(composer).medium
                    // The page key function is remembered once with no inputs, so it is not
                    // rebuilt while this branch stays in the composition.
                    var pageKey = composer.rememberedValue()
                    if (pageKey == Composer.Empty) {
                        pageKey = KeyFunctions(8)
                        composer.updateRememberedValue(pageKey)
                    }
                    PagerKt.HorizontalPager(
                        pagerState,
                        pagerModifier,
                        contentPadding,
                        null,
                        pageSpacing,
                        null,
                        null,
                        false,
                        pageKey as Function1<*, *>,
                        null,
                        null,
                        null,
                        IntroPages.pageContent,
                        composer,
                        100663296,
                        24582,
                        15064,
                    )
                    val bottomModifier = ColumnScopeInstance.weight(
                        Modifier.padding(horizontal = AppTheme.dimensions(composer).medium),
                        0.3f,
                    )
                    // The bottom block is a second column, centered horizontally and nested in the
                    // outer one. It reuses the constructor and setters captured above.
                    val columnMeasurePolicy2 = ComposeLayoutNodes.columnMeasurePolicy(topArrangement, Alignment.CenterHorizontally, composer, 48)
                    val currentCompositeKeyHash2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val node2 = composer.materialize(bottomModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy2, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                        NodeUpdates.updateCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(node2, setModifier)
                    // Equal-weight spacers above and below the page dots centre them vertically in the
                    // bottom block.
                    ComposeLayoutNodes.Spacer(composer, ColumnScopeInstance.weight(Modifier, 1.0f))
                    DrawerWidgets.pageIndicator(pagerState, null, composer, 0)
                    ComposeLayoutNodes.Spacer(composer, ColumnScopeInstance.weight(Modifier, 1.0f))
                    // The label uses one string on the first page and another on every later page,
                    // and it updates as currentPage changes.
                    val buttonLabel = ResourceUtils.stringResource(if (pagerState.currentPage == 0) 2131689593 else 2131689548, composer)
                    val changed = composer.changed(scope) or composer.changed(pagerState) or composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        // Rebuilt when the coroutine scope, pager state or intro state changes,
                        // so the button acts on the current pager.
                        onClick = PagerActions(scope, pagerState, state, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonsKt.TextButton(buttonLabel, null, false, null, null, onClick as Function0<*>, composer, 0, 30)
                    // The first endNode closes the bottom column and the second closes the outer
                    // column, matching the two startNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Locations list
                val state = third as LocationsState
                val subscription = first as SubscriptionState
                val onSelect = second as Function1<*, *>
                val innerPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                var flags = changedArg as Int
                // This is the same padding check as in the pager branch; an unknown status is
                // resolved by comparing the padding now.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changed(innerPadding)) 2 else 4
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val listModifier = Modifier.padding(innerPadding)
                    // The theme's content padding surrounds the list, and its small dimension is
                    // the gap between items.
                    val contentPadding = AppTheme.dimensions(composer).contentPadding
                    val arrangement = Arrangement.spacedBy(AppTheme.dimensions(composer).small)
                    // The list content is rebuilt only when the locations state, the
                    // subscription ordinal or the click callback changes.
                    val changed = composer.changed(state) or composer.changed(subscription.ordinal) or composer.changed(onSelect)
                    var content = composer.rememberedValue()
                    if (changed || content == Composer.Empty) {
                        content = LocationsList(subscription, state, onSelect)
                        composer.updateRememberedValue(content)
                    }
                    // The remembered content keeps the same instance across recompositions until
                    // one of its inputs changes.
                    DrawerWidgets.LazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, content as Function1<*, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Provides the back stack and the values registered for the provider's record
                val backStack = first as BackStack<*>
                // Any kind other than 0, 1 or 2 arrives here. first is the back stack, second maps
                // records to provided values, and third is the screen state.
                val valuesByRecord = second as Map<*, *>
                val screenState = third as ProviderScreenState
                val item = receiver as RecordContentProvider
                val composer = composerArg as Composer
                var flags = changedArg as Int
                if ((flags and 6) == 0) {
                    // The content provider takes the place of padding in the change check.
                    flags = flags or if (!composer.changed(item)) 2 else 4
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val record = item.record
                    // The record keys both the cached lookup below and the content lambda passed
                    // to the provider.
                    val recordChanged = composer.changed(record)
                    var rememberedValues = composer.rememberedValue()
                    // The lookup is cached per record. A record absent from the map yields null.
                    if (recordChanged || rememberedValues == Composer.Empty) {
                        rememberedValues = valuesByRecord[record] as ProvidedValues?
                        composer.updateRememberedValue(rememberedValues)
                    }
                    val values = rememberedValues as ProvidedValues?
                    val collection: Collection<ProvidedValue<*>>?
                    if (values == null) {
                        composer.startReplaceGroup(533855330)
                        composer.endReplaceGroup()
                        collection = null
                    } else {
                        composer.startReplaceGroup(-675515521)
                        collection = values.provideValues(composer)
                        composer.endReplaceGroup()
                    }
                    // The array is rebuilt only when changed reports a different collection, so an
                    // equal collection reuses the remembered array.
                    val collectionChanged = composer.changed(collection)
                    var rememberedArray = composer.rememberedValue()
                    if (collectionChanged || rememberedArray == Composer.Empty) {
                        // A null collection becomes an empty array, so only the back stack local is
                        // provided.
                        rememberedArray = collection?.toTypedArray() ?: arrayOf<ProvidedValue<*>>()
                        composer.updateRememberedValue(rememberedArray)
                    }
                    val provided = rememberedArray as Array<ProvidedValue<*>>
                    // LocalBackStack is listed first, followed by the record's values. The content
                    // is a remembered lambda built from the item, the record and the screen state.
                    ComposeRuntime.CompositionLocalProvider(
                        arrayOf(LocalBackStack.provides(backStack), *provided),
                        ComposableLambdas.rememberComposableLambda(-1214898832, ProviderLambda(item, record, screenState, 6), composer),
                        composer,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
