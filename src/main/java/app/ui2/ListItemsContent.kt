/*
 * Supplies composable content as a two-argument function object that takes a Composer and changed
 * flags, with `branch` choosing what to emit. Branch 0 builds a row layout node by hand and calls
 * the item content once per entry, tagging each with its track position. Branch 2 remembers a
 * click handler and passes it to SchemePicker. Branch 1 and the else case forward their captured
 * values to PlanList and `container.a`. Branches 0 and 2 skip their body when the composer reports
 * nothing to do, while the others always delegate.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.callbacks.SelectCallback
import app.layout.ComposeLayoutNodes
import app.navigation2.AnimatedStateContainer
import app.navigation2.DefaultAnimatedState
import app.navigation2.a
import app.nodes.NodeUpdates
import app.products.ProductDetailsModel
import app.scheme.SchemeOption
import app.scheme.SchemePicker
import app.scheme.SchemePickerState
import app.vpn2.ProductType as ProductKind
import kotlinx.collections.immutable.ImmutableMap
import premium.planList as PlanList

class ListItemsContent : (Any?, Any?) -> Unit {
    val branch: Int
    val first: Any
    val second: Any
    val third: Any
    /**
     * Typed as Function<*> so it can hold either a ComposableLambda or a plain callback such as
     * the (Any?) -> Unit handler of branch 1.
     */
    val fourth: Function<*>

    constructor(modifier: Modifier, padding: PaddingValues, items: ItemsHolder, itemContent: ComposableLambda) {
        branch = 0
        first = modifier
        second = padding
        third = items
        fourth = itemContent
    }

    /**
     * The only constructor that can yield branch 1 or the else branch. `flags` is ignored, and the
     * caller must pass values matching the casts of the chosen branch.
     */
    constructor(first: Any, second: Any, third: Any, fourth: Function<*>, flags: Int, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The option goes into `second` and the callback into `third`, matching the order in which
     * branch 2 reads them back.
     */
    constructor(state: SchemePickerState, content: ComposableLambda, option: SchemeOption, onSelect: () -> Unit) {
        branch = 2
        first = state
        fourth = content
        second = option
        third = onSelect
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            0 -> {
                val modifier = this.first as Modifier
                val padding = this.second as PaddingValues
                val items = (this.third as ItemsHolder).items
                val itemContent = this.fourth as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the composer reports no change, the body is skipped via skipToGroupEnd().
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val padded = modifier.padding(padding)
                    val measurePolicy = ComposeLayoutNodes.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 54)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started so they can be written onto it below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    // Emits the row layout node, then one child per item.
                    composer.startReusableNode()
                    // A new node is built from the factory only during insertion; on recomposition
                    // the existing node at this position is reused.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key update runs only when inserting or when the stored value differs
                    // from `keyHash`.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    composer.startReplaceGroup(-912688046)
                    // Despite its name this is the item count, used as the exclusive bound; an
                    // empty list emits the row with no children.
                    val lastIndex = items.size
                    for (itemIndex in 0 until lastIndex) {
                        val data = items[itemIndex]
                        // The last-index test comes first, so a single item gets END rather than
                        // START; with three items the positions are START, MIDDLE, END.
                        val position = when {
                            itemIndex == items.size - 1 -> TrackPosition.END
                            itemIndex == 0 -> TrackPosition.START
                            else -> TrackPosition.MIDDLE
                        }
                        // Each call gets the index, the item, its position and the shared
                        // composer, so children are emitted inside the row node opened above.
                        itemContent.invoke(itemIndex, data, position, composer, 6)
                    }
                    // These two calls pair with startReplaceGroup and startReusableNode above, and must stay in
                    // this order.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val modifier = this.first as Modifier
                val plans = this.second as ImmutableMap<ProductKind, ProductDetailsModel>
                val selected = this.third as ProductKind
                val onSelect = this.fourth as (Any?) -> Unit
                p2 as Int
                // Flags come from updateChangedFlags(1) rather than from `p2`, which is only cast.
                PlanList(
                    modifier,
                    plans,
                    selected,
                    onSelect,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            2 -> {
                val state = this.first as SchemePickerState
                val content = this.fourth as ComposableLambda
                val option = this.second as SchemeOption
                val onSelect = this.third as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Remembered click handler, rebuilt when its inputs change.
                    val invalid = composer.changed(option) or composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been stored yet, as on the first
                    // composition, so a handler is created in that case too.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SelectCallback(8, option, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered handler is passed instead of `onSelect` itself, so
                    // SchemePicker sees the same instance between rebuilds.
                    SchemePicker(state, content, onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val container = this.first as AnimatedStateContainer
                val scope = this.second as AnimatedContentScope
                val state = this.third as DefaultAnimatedState
                val content = this.fourth as ComposableLambda
                p2 as Int
                // All captured values are forwarded unchanged with a constant flag value; this
                // branch never skips.
                container.a(
                    scope,
                    state,
                    content,
                    p1 as Composer,
                    updateChangedFlags(385)
                )
            }
        }
    }
}
