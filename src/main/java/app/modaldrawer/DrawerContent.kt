/*
 * Builds the modal navigation drawer. showDrawerSheet reads the subscription state and colors from
 * composition locals and sizes a scrollable sheet, then hands the sheet body to a kind 0
 * DrawerLambda. That lambda calls back into showHeader and, for every titled section of itemsLazy,
 * into showTitle. Each of the three functions folds the caller's changed bits with its own
 * parameter comparisons, then either runs or skips its body. It then registers a restart lambda on
 * the scope returned by endRestartGroup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.modaldrawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.components.HeaderLambda
import app.components.SharedLambda
import app.factory.ProviderFactory
import app.graphics.Shapes
import app.layout.ComposeLayoutNodes
import app.layout.DrawerInsets
import app.layout.SideInsets
import app.locals.AppLocals
import app.modifiers.ModifierSupport
import app.nodes.NodeUpdates
import app.scroll.ScrollModifiers
import app.ui3.ColorLocals
import app.ui3.ColorScheme
import app.ui3.Divider
import app.ui3.ModalDrawer
import app.ui3.Text
import app.ui3.TypographyLocals
import app.ui3.TypographyProvider
import app.vpn2.SubscriptionState
import material.Surfaces
import util.ComposableLambdas

/**
 * Navigation drawer content for the modal drawer.
 */
object DrawerContent {

    // Drawer items grouped by optional section title resource
    @JvmField
    val itemsLazy: Lazy<Map<Int?, List<DrawerItem>>> = lazy(ProviderFactory(5) as () -> Map<Int?, List<DrawerItem>>)

    /**
     * Draws a full-width surface in the primary color, padded by side insets and by 20dp below,
     * whose content lambda captures the subscription.
     */
    @JvmStatic
    fun showHeader(subscription: SubscriptionState?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-718863219)
        // The subscription is compared by ordinal, with null mapped to -1, so two nulls count as
        // equal. An unchanged value gives 2 and a changed one gives 4.
        val flags = (if (composer.changed(subscription?.ordinal ?: -1)) 4 else 2) or changed
        // With changed=0 and an unchanged subscription, flags is 2 and flags and 3 is 2, so the
        // body may be skipped. A changed subscription gives 4, which is not 2, so the body runs.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            val primary = (composer.consume(ColorLocals.LocalColors) as ColorScheme).primary
            Surfaces.surface(
                ModifierSupport.insetsPadding(Modifier.fillMaxWidth(), SideInsets(3, 1)).padding(bottom = 20.dp),
                null,
                primary,
                0L,
                0.0f,
                0.0f,
                null,
                ComposableLambdas.rememberComposableLambda(220340050, HeaderLambda(subscription, 1, 0.toByte()), composer),
                composer,
                12582912,
                122,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The restart lambda keeps the caller's original changed bits, not the local flags.
        composer.endRestartGroup()?.updateScope(HeaderLambda(subscription, changed))
    }

    @JvmStatic
    fun showDrawerSheet(
        onItemClicked: (DrawerItem) -> Unit,
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1571422430)
        val flags = (if (composer.changedInstance(onItemClicked)) 4 else 2) or changed or
            (if (composer.changedInstance(onClose)) 32 else 16)
        // Mask 0x13 keeps bit 0 and each callback's low bit. Both callbacks unchanged gives 2 or
        // 16 = 18, so skipping is allowed. A new onItemClicked gives 20, and 20 and 0x13 is 16, so
        // the sheet recomposes.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val subscription = composer.consume(AppLocals.LocalSubscriptionState) as SubscriptionState
            // The sheet is at most 290dp wide, fills the full height and scrolls vertically.
            val menuModifier = Modifier.widthIn(max = 290.dp).fillMaxHeight(1.0f)
                .verticalScroll(ScrollModifiers.rememberScrollState(composer))
            val background = (composer.consume(ColorLocals.LocalColors) as ColorScheme).background
            val insets = DrawerInsets()
            // The body is a kind 0 DrawerLambda, so the argument order subscription,
            // onItemClicked, onClose must match the casts in that branch.
            ModalDrawer.draw(
                0,
                1597488,
                background,
                0L,
                composer,
                ComposableLambdas.rememberComposableLambda(2081662338, DrawerLambda(subscription, onItemClicked, onClose, 0), composer),
                menuModifier,
                Shapes.Rectangle,
                insets,
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(SharedLambda(onItemClicked, changed, 1, onClose))
    }

    /**
     * Emits a section heading as a column with 12dp vertical padding: a divider, an 8dp spacer,
     * then the title in labelMedium and onSurfaceVariant.
     */
    @JvmStatic
    fun showTitle(title: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(774511306)
        val flags = changed or (if (composer.changed(title)) 4 else 2)
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            val columnModifier = Modifier.padding(vertical = 12.dp)
            val columnMeasurePolicy = ComposeLayoutNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val node = composer.materialize(columnModifier)
            val constructor = ComposeUiNode.Constructor
            // A node is created only while inserting and reused otherwise; its measure policy,
            // locals, key hash and modifier are set before its children are emitted.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion or when the remembered hash differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(node, ComposeUiNode.SetModifier)
            Divider.draw(null, 0.0f, 0L, composer, 0, 7)
            ComposeLayoutNodes.Spacer(composer, Modifier.height(8.dp))
            val style = (composer.consume(TypographyLocals.LocalTypography) as TypographyProvider).labelMedium
            // Masking with 0xe forwards the title's change bits to Text, so Text can skip when the
            // title is unchanged.
            Text.draw(
                title,
                Modifier.padding(horizontal = 15.dp),
                (composer.consume(ColorLocals.LocalColors) as ColorScheme).onSurfaceVariant,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                flags and 0xe or 0x30,
                65528,
            )
            // Closes the column node opened above; the divider, spacer and text emitted before
            // this call are its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(TitleLambda(title, changed))
    }
}
