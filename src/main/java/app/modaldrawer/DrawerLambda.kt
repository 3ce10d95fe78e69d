@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.modaldrawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import app.actions.PagerActions
import app.components.ProviderLambda
import app.components.SharedLambda
import app.coroutines.CoroutineHandle
import app.drawer.ModalDrawerState
import app.drawer.index
import app.ui3.ButtonsKt
import app.ui3.LabeledButton
import app.intro.IntroPages
import app.intro.IntroState
import app.keys.KeyFunctions
import app.labels.LocationLabelArgs
import app.layout.ColumnScopeInstance
import app.layout.ComposeLayoutNodes
import app.locations.LocationsState
import app.modifiers.ModifierSupport
import app.network.JsonStreams
import app.nodes.NodeUpdates
import app.pager.PagerKt
import app.providers.ProviderContext
import app.providers.ProviderValues
import app.providers.collect
import app.providerui.ProviderItem
import app.providerui.key
import app.providerui.ProviderLocals
import app.providerui.ProviderScreenState
import app.resources.ResourceUtils
import app.runtime.RuntimeUpdates
import app.subscription.SubscriptionChecks
import app.theme.ThemeSpacers
import app.vpn2.SubscriptionState
import app.widgets.DrawerWidgets

/**
 * Composable content lambdas; [kind] selects which content is emitted.
 */
class DrawerLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the content branch in invoke; the primary constructor fixes it at 2, and the
     * four-argument constructor takes it from the caller.
     */
    val kind: Int
    val contentLambda: Any?
    val senderExport: Any?
    val receiverExport: Any?

    constructor(state: SubscriptionState, locations: LocationsState, onClick: Function1<*, *>) {
        // This constructor fills the fields in a different order than the generic one, because the
        // locations branch reads contentLambda as the LocationsState.
        kind = 2
        contentLambda = locations
        senderExport = state
        receiverExport = onClick
    }

    /**
     * Each argument lands in a fixed field: first in senderExport, second in receiverExport, third
     * in contentLambda. Each branch casts these fields back to the types it expects, so a caller
     * must pass them in that order for the chosen kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        senderExport = first
        receiverExport = second
        contentLambda = third
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Drawer sheet content: header, section titles and items
                val e_ = senderExport as SubscriptionState
                val c_ = receiverExport as Function1<*, *>
                val a_ = contentLambda as Function0<*>
                val q_ = composerArg as Composer
                val flags = changedArg as Int
                // The body is skipped only when the change flags report no change and the composer
                // permits skipping. Otherwise all content is emitted again.
                if (q_.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    DrawerContent.renderIcon(e_, q_, 0)
                    // Sections come in map iteration order. A null key means an untitled section,
                    // so its title is not drawn.
                    for ((key3, backStack19) in DrawerContent.itemsLazy.value.entries) {
                        if (key3 != null) {
                            // Both branches open a group with a distinct key, and the single
                            // endReplaceGroup below closes whichever one was opened. This keeps
                            // titled and untitled sections in separate slots.
                            q_.startReplaceGroup(-420606971)
                            DrawerContent.showTitle(ResourceUtils.labelFor(key3, q_), q_, 0)
                        } else {
                            q_.startReplaceGroup(-423865691)
                        }
                        q_.endReplaceGroup()
                        q_.startReplaceGroup(-977245673)
                        val itemCount52 = ArrayList<Unit>(backStack19.size)
                        val size13 = backStack19.size
                        for (i18 in 0 until size13) {
                            val stackEntry106 = backStack19[i18]
                            // Only the first item of the untitled section is marked selected.
                            val selected = i18 == 0 && key3 == null
                            val labelFor95 = ResourceUtils.labelFor(stackEntry106.labelId, q_)
                            // An item is hidden only when both flags disagree with the
                            // subscription state. For example, forActive=true with
                            // forInactive=false hides it while inactive. Items with both flags
                            // true, or both false, are always shown.
                            if (stackEntry106.forPremiumOnly != SubscriptionChecks.isActive(e_) &&
                                stackEntry106.forFreeOnly != !SubscriptionChecks.isActive(e_)
                            ) {
                                // A hidden item still opens and closes an empty group, so the
                                // slots of later items stay aligned when visibility changes.
                                q_.startReplaceGroup(925768360)
                                q_.endReplaceGroup()
                            } else {
                                q_.startReplaceGroup(929394709)
                                val badge = if (stackEntry106.isAd) DrawerBadges.badge else null
                                val itemModifier: Modifier = stackEntry106.testTag?.let { Modifier.testTag(it) } ?: Modifier
                                val changed27 = q_.changed(selected) or q_.changed(c_) or
                                    q_.changedInstance(stackEntry106) or q_.changed(a_)
                                var rememberedValue118 = q_.rememberedValue()
                                // The click action is rebuilt whenever the selection, either
                                // callback or the item changes, so a click never runs with stale
                                // values.
                                if (changed27 || rememberedValue118 == Composer.Empty) {
                                    rememberedValue118 = ItemClickAction(selected, c_, stackEntry106, a_)
                                    q_.updateRememberedValue(rememberedValue118)
                                }
                                LabeledButton(
                                    itemModifier,
                                    labelFor95,
                                    selected,
                                    rememberedValue118 as () -> Unit,
                                    JsonStreams.composableLambda(-1009403105, SharedLambda(2, stackEntry106, labelFor95), q_),
                                    badge,
                                    q_,
                                    24576,
                                )
                                q_.endReplaceGroup()
                            }
                            itemCount52.add(Unit)
                        }
                        q_.endReplaceGroup()
                    }
                } else {
                    q_.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Intro pager with indicator and action button
                val childProducer15 = senderExport as ModalDrawerState
                val key2 = receiverExport as CoroutineHandle
                val cont70 = contentLambda as IntroState
                val o29 = receiver as PaddingValues
                val q_ = composerArg as Composer
                var i10 = changedArg as Int
                // When the caller left the receiver's state bits unset, they are filled in here: 4
                // if the padding changed, 2 if it is the same.
                if ((i10 and 6) == 0) {
                    i10 = i10 or if (!q_.changed(o29)) 2 else 4
                }
                if (q_.shouldExecute((i10 and 0x13) != 18, i10 and 1)) {
                    // The outer column fills the scaffold padding, with extra large vertical
                    // padding from the theme.
                    val empty4 = Modifier.padding(o29).padding(vertical = ThemeSpacers.current(q_).large)
                    val topArrangement = Arrangement.Top
                    val columnMeasurePolicy = ComposeLayoutNodes.columnMeasurePolicy(topArrangement, Alignment.Start, q_, 0)
                    val currentCompositeKeyHash = q_.compoundKeyHash
                    val currentCompositionLocalMap = q_.currentCompositionLocalMap
                    val node = ModifierSupport.materializeModifier(q_, empty4)
                    val constructor = ComposeUiNode.Constructor
                    // Emitting a layout node always runs in this order: start the node, create it
                    // on first insert or reuse it afterwards, then set the measure policy, locals,
                    // key hash and modifier.
                    q_.startNode()
                    if (q_.inserting) {
                        q_.createNode(constructor)
                    } else {
                        q_.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    RuntimeUpdates.set(q_, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    RuntimeUpdates.set(q_, currentCompositionLocalMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the stored
                    // one. This avoids a node update on every recomposition.
                    if (q_.inserting || q_.rememberedValue() != currentCompositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(currentCompositeKeyHash, q_, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    RuntimeUpdates.set(q_, node, setModifier)
                    // The pager takes 0.7 of the column height and the bottom block takes 0.3.
                    val pagerModifier = ColumnScopeInstance.weight(Modifier, 0.7f).fillMaxWidth()
                    val padding2 = PaddingValues(horizontal = ThemeSpacers.current(q_).medium)
                    val size2 = ThemeSpacers.current(q_).medium
                    var prelRef16 = q_.rememberedValue()
                    // Created once and kept for the lifetime of this slot, since no input is
                    // compared.
                    if (prelRef16 == Composer.Empty) {
                        prelRef16 = KeyFunctions(8)
                        q_.updateRememberedValue(prelRef16)
                    }
                    PagerKt.invokeDrawer(
                        childProducer15,
                        pagerModifier,
                        padding2,
                        null,
                        size2,
                        null,
                        null,
                        false,
                        prelRef16 as Function1<*, *>,
                        null,
                        null,
                        null,
                        IntroPages.pageContent,
                        q_,
                        100663296,
                        24582,
                        15064,
                    )
                    val materializeModifier3 = ColumnScopeInstance.weight(
                        Modifier.padding(horizontal = ThemeSpacers.current(q_).medium),
                        0.3f,
                    )
                    // Inner column for the bottom block, with its content centred horizontally.
                    val columnMeasurePolicy2 = ComposeLayoutNodes.columnMeasurePolicy(topArrangement, Alignment.CenterHorizontally, q_, 48)
                    val currentCompositeKeyHash2 = q_.compoundKeyHash
                    val currentCompositionLocalMap2 = q_.currentCompositionLocalMap
                    val node2 = ModifierSupport.materializeModifier(q_, materializeModifier3)
                    q_.startNode()
                    if (q_.inserting) {
                        q_.createNode(constructor)
                    } else {
                        q_.useNode()
                    }
                    RuntimeUpdates.set(q_, columnMeasurePolicy2, setMeasurePolicy)
                    RuntimeUpdates.set(q_, currentCompositionLocalMap2, setLocals)
                    if (q_.inserting || q_.rememberedValue() != currentCompositeKeyHash2) {
                        NodeUpdates.updateCompositeKeyHash(currentCompositeKeyHash2, q_, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    RuntimeUpdates.set(q_, node2, setModifier)
                    // Equal-weight spacers above and below the header centre it vertically in the
                    // bottom block.
                    ResourceUtils.spacer(q_, ColumnScopeInstance.weight(Modifier, 1.0f))
                    DrawerWidgets.header(childProducer15, null, q_, 0)
                    ResourceUtils.spacer(q_, ColumnScopeInstance.weight(Modifier, 1.0f))
                    // The button label depends on whether the pager is on its first page.
                    val labelFor98 = ResourceUtils.labelFor(if (childProducer15.index() == 0) 2131689593 else 2131689548, q_)
                    val changed29 = q_.changed(key2) or q_.changed(childProducer15) or q_.changed(cont70)
                    var rememberedValue120 = q_.rememberedValue()
                    if (changed29 || rememberedValue120 == Composer.Empty) {
                        // Rebuilt when the coroutine handle, drawer state or intro state changes,
                        // so the button acts on the current pager.
                        rememberedValue120 = PagerActions(key2, childProducer15, cont70, 1)
                        q_.updateRememberedValue(rememberedValue120)
                    }
                    ButtonsKt.TextButton(labelFor98, null, false, null, null, rememberedValue120 as Function0<*>, q_, 0, 30)
                    // Closes the inner column first, then the outer column, mirroring the two
                    // startNode calls.
                    q_.endNode()
                    q_.endNode()
                } else {
                    q_.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Locations list
                val k_ = contentLambda as LocationsState
                val e_2 = senderExport as SubscriptionState
                val c_2 = receiverExport as Function1<*, *>
                val o_ = receiver as PaddingValues
                val q_2 = composerArg as Composer
                var i21 = changedArg as Int
                if ((i21 and 6) == 0) {
                    i21 = i21 or if (!q_2.changed(o_)) 2 else 4
                }
                if (q_2.shouldExecute((i21 and 0x13) != 18, i21 and 1)) {
                    val j_ = Modifier.padding(o_)
                    val n_ = ThemeSpacers.current(q_2).contentPadding
                    val startArrangement = Arrangement.Start
                    val size14 = Arrangement.spacedBy(ThemeSpacers.current(q_2).small)
                    // The label arguments are rebuilt only when the locations state, the
                    // subscription ordinal or the click callback changes.
                    val changed30 = q_2.changed(k_) or q_2.changed(e_2.ordinal) or q_2.changed(c_2)
                    var rememberedValue121 = q_2.rememberedValue()
                    if (changed30 || rememberedValue121 == Composer.Empty) {
                        rememberedValue121 = LocationLabelArgs(e_2, k_, c_2)
                        q_2.updateRememberedValue(rememberedValue121)
                    }
                    DrawerWidgets.drawerColumn(j_, null, n_, size14, null, null, false, null, rememberedValue121 as Function1<*, *>, q_2, 0)
                } else {
                    q_2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Provides the values registered for the provider's key
                val context = senderExport as ProviderContext
                val valuesByKey = receiverExport as Map<*, *>
                val screenState = contentLambda as ProviderScreenState
                val item = receiver as ProviderItem
                val q_ = composerArg as Composer
                var flags = changedArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (!q_.changed(item)) 2 else 4
                }
                if (q_.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val key = item.key
                    val keyChanged = q_.changed(key)
                    var rememberedValues = q_.rememberedValue()
                    // The lookup is cached per item key. A key absent from the map yields null.
                    if (keyChanged || rememberedValues == Composer.Empty) {
                        rememberedValues = valuesByKey[key] as ProviderValues?
                        q_.updateRememberedValue(rememberedValues)
                    }
                    val values = rememberedValues as ProviderValues?
                    val collection: Collection<ProvidedValue<*>>?
                    if (values == null) {
                        // With no values registered, an empty group is still emitted, so the slot
                        // layout matches the non-null branch.
                        q_.startReplaceGroup(533855330)
                        q_.endReplaceGroup()
                        collection = null
                    } else {
                        q_.startReplaceGroup(-675515521)
                        collection = values.collect(q_)
                        q_.endReplaceGroup()
                    }
                    val collectionChanged = q_.changed(collection)
                    var rememberedArray = q_.rememberedValue()
                    if (collectionChanged || rememberedArray == Composer.Empty) {
                        // A null collection becomes an empty array, so only the context local is
                        // provided.
                        rememberedArray = collection?.toTypedArray() ?: arrayOf<ProvidedValue<*>>()
                        q_.updateRememberedValue(rememberedArray)
                    }
                    val provided = rememberedArray as Array<ProvidedValue<*>>
                    RuntimeUpdates.provideLocals(
                        arrayOf(ProviderLocals.local.provides(context), *provided),
                        JsonStreams.composableLambda(-1214898832, ProviderLambda(item, key, screenState, 6), q_),
                        q_,
                        56,
                    )
                } else {
                    q_.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
