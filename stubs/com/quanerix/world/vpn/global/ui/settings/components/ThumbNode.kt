// Stand-in for Material3's internal Switch thumb node (not public API), which ThumbElement
// creates: it sizes the thumb (pressed, checked or unchecked) and moves it to its end of the track.
package com.quanerix.world.vpn.global.ui.settings.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class ThumbNode : Modifier.Node(), LayoutModifierNode {
    lateinit var interactionSource: MutableInteractionSource
    var checked = false

    /** The thumb diameter (px) last measured in the checked and in the unchecked state. */
    var checkedSize = Float.NaN
    var uncheckedSize = Float.NaN

    /** Animate the diameter toward the current state's size once both are known (see ThumbElement). */
    var checkedSizeAnim: Animatable<Float, AnimationVector1D>? = null
    var uncheckedSizeAnim: Animatable<Float, AnimationVector1D>? = null

    private var pressed = false

    override fun onAttach() {
        coroutineScope.launch {
            var presses = 0
            interactionSource.interactions.collect {
                when (it) {
                    is PressInteraction.Press -> presses++
                    is PressInteraction.Release, is PressInteraction.Cancel -> presses--
                }
                if (pressed != presses > 0) {
                    pressed = presses > 0
                    invalidateMeasurement()
                }
            }
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val target = when {
            pressed -> thumbSizePressed
            checked -> thumbSizeChecked
            else -> thumbSize
        }.dp.toPx()
        if (checked) checkedSize = target else uncheckedSize = target
        val anim = if (checked) checkedSizeAnim else uncheckedSizeAnim
        if (anim != null && anim.targetValue != target) {
            coroutineScope.launch { anim.animateTo(target, if (pressed) snapSpec else trackAnimationSpec) }
        }
        val size = (anim?.value ?: target).roundToInt()
        val placeable = measurable.measure(Constraints.fixed(size, size))
        // The thumb keeps the same gap to the track's ends as the resting thumb's padding.
        val gap = thumbPadding.dp.toPx()
        val x = if (checked) trackWidth.dp.toPx() - gap - size else gap
        return layout(size, size) { placeable.placeRelative(x.roundToInt(), 0) }
    }
}
