/*
 * Modifier element that creates and updates the ThumbNode behind the switch thumb. Compose
 * compares successive elements with equals and calls update only when they differ. create leaves
 * both sizes as NaN; update then re-measures the node when checked flips and creates each size
 * Animatable once its size is known.
 */
package com.quanerix.world.vpn.global.ui.settings.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement

internal class ThumbElement(
    val interactionSource: MutableInteractionSource,
    val checked: Boolean,
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode {
        return ThumbNode().apply {
            this.interactionSource = this@ThumbElement.interactionSource
            this@apply.checked = this@ThumbElement.checked
            // NaN marks a size as not yet recorded. The isNaN checks in update skip creating an
            // Animatable until the size holds a real value.
            this.uncheckedSize = Float.NaN
            this.checkedSize = Float.NaN
        }
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // The comparison must run before the assignment below; assigning first would make them
        // always equal and skip re-measuring.
        if (node.checked != checked) {
            node.invalidateMeasurement()
        }
        node.checked = checked
        // The null check creates each Animatable only once, so its state survives later updates.
        // For example, a checkedSize of 20 gives Animatable(20).
        if (node.checkedSizeAnim == null && !node.checkedSize.isNaN()) {
            node.checkedSizeAnim = Animatable(node.checkedSize)
        }
        if (node.uncheckedSizeAnim == null && !node.uncheckedSize.isNaN()) {
            node.uncheckedSizeAnim = Animatable(node.uncheckedSize)
        }
    }

    /**
     * Two elements with the same source and checked value are equal, which lets Compose skip
     * update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) {
            return false
        }
        if (interactionSource != other.interactionSource) {
            return false
        }
        return checked == other.checked
    }

    /**
     * The hash mixes the same two fields as equals, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String =
        "ThumbElement(" + "interactionSource=$interactionSource, " + "checked=$checked)"
}
