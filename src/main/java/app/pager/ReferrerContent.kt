/*
 * Draws one referral pager page as a column of text. An instance whose kind is not 0 wraps a new
 * kind 0 instance for the same item and passes it to Surfaces.surface as content, inside a
 * full-width Surface. The kind 0 path emits one layout node by hand. It starts a reusable node,
 * creates or reuses it, then sets the measure policy, composition locals, key hash and modifier.
 * It then adds the children and closes the node with endNode. The item's type picks the texts: a
 * MilestoneItem gets a formatted title and a plural count line, and an InfoItem gets only a title.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.ComposeLayoutNodes
import app.nodes.NodeUpdates
import app.resources.ResourceUtils
import app.ui3.Text
import material.Surfaces
import util.ComposableLambdas
import V.compose

/**
 * Kind 0 draws one item's column. Any other kind wraps that kind 0 content in a Surface.
 */
class ReferrerContent(
    private val item: ReferralPage,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                // When changed is 2, its low two bits are exactly 2, so shouldExecute gets false
                // as its first argument and may skip. When changed is 0, 1 or 3, it gets true.
                val changed = o1 as Int
                // When shouldExecute returns false, the group is skipped and nothing is drawn.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val alignment = Alignment.CenterHorizontally
                    // The column stacks its children from the top and centres each one
                    // horizontally.
                    val measurePolicy = ComposeLayoutNodes.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifierRoot = Modifier
                    val modifier = composer.materialize(modifierRoot)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode pairs with the endNode near the end of this block, and the
                    // Text and Spacer calls between them become this node's children.
                    composer.startReusableNode()
                    // On first composition the node is built with the constructor. On later passes
                    // the existing node is taken up again, and only its properties are set.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is passed on when the composer is inserting or when
                    // the stored value differs from it.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val current = item
                    val isMilestone = current is MilestoneItem
                    val title: String
                    if (isMilestone) {
                        // Each branch uses its own replace-group key, so the composer can tell the
                        // milestone, info and other cases apart between passes.
                        composer.startReplaceGroup(1623276005)
                        // requiredCount, for example 5, is passed as the single format argument of
                        // the title resource.
                        title = ResourceUtils.stringResource(2131689888, arrayOf<Any?>((current as MilestoneItem).requiredCount), composer)
                        composer.endReplaceGroup()
                    } else {
                        // Any other ReferralPage closes the group it just opened and then throws
                        // NoWhenBranchMatchedException, so the group calls stay paired.
                        if (current !is InfoItem) {
                            composer.startReplaceGroup(1623273313)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(1623279243)
                        title = ResourceUtils.stringResource(2131689593, composer)
                        composer.endReplaceGroup()
                    }
                    val typographyLocal = LocalTypography
                    // The title takes the theme's titleMedium style and its onBackground colour,
                    // both read from the current composition locals.
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    Text.draw(
                        title, null, (composer.consume(LocalColorScheme) as ColorScheme).onBackground, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 65530,
                    )
                    // The 6 dp gap between the title and the body line is drawn for both item
                    // types.
                    composer.compose { Spacer(modifierRoot.height(6.dp)) }
                    if (isMilestone) {
                        composer.startReplaceGroup(-1217595168)
                        val args = arrayOfNulls<Any>(1)
                        val quantity = (current as MilestoneItem).quantity
                        args[0] = quantity
                        // quantity is both the plural selector and the only format argument. With
                        // quantity 3, the resource's plural form for 3 is chosen and 3 is passed
                        // into it.
                        val quantityString = ResourceUtils.resources(composer).getQuantityString(2131558402, quantity, *args)
                        val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyLarge
                        Text.draw(
                            quantityString, null, 0L, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 65022,
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (current !is InfoItem) {
                            composer.startReplaceGroup(1623288247)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        // An InfoItem draws no body line, but it still opens and closes an empty
                        // group of its own.
                        composer.startReplaceGroup(1623304659)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    // Skipping leaves the node emitted on an earlier pass, and its children, as
                    // they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content lambda is remembered under a fixed key and holds a fresh kind 0
                    // instance for this item. The Surface fills the available width.
                    Surfaces.surface(
                        Modifier.fillMaxWidth(), null, 0L, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.rememberComposableLambda(-410454855, ReferrerContent(item, 0), composer), composer, 12582918, 126,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
