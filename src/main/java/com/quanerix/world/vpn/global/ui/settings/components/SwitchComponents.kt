/*
 * Draws a custom switch. Switch adds toggle input and a fixed 50 by 25 dp size, then passes the
 * same interaction source to SwitchTrack. SwitchTrack picks colors from checked and enabled, and
 * draws a bordered, fully rounded track that holds one thumb box. The thumb's size and position
 * come from the ThumbElement modifier node, which gets that shared source so presses on the
 * toggleable area reach it. The top-level values are shared dimensions and animation specs.
 */
package com.quanerix.world.vpn.global.ui.settings.components

import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.switchColors

val snapSpec = SnapSpec<Float>()

val trackAnimationSpec = TweenSpec<Float>(durationMillis = 100)

val thumbSizeChecked = 20f

val borderWidth = 2f

val thumbSize = 18f

val thumbSizePressed = 16f

val trackWidth = 50f

/**
 * Used as the track's height, so with CircleShape the 50 by 25 dp track ends in half circles of
 * 12.5 dp radius.
 */
val thumbRadius = 25f

/**
 * (25 - 18) / 2 = 3.5, the space above and below an 18-unit thumb centered in the 25-unit tall
 * track.
 */
val thumbPadding: Float = (thumbRadius - thumbSize) / 2

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = switchColors(),
    interactionSource: MutableInteractionSource? = null,
) {
    // A caller-supplied source lets the caller observe presses. Otherwise a remembered source
    // keeps the same instance across recompositions.
    val inputSource =
        interactionSource ?: remember { MutableInteractionSource() }

    // With a null callback the switch only displays state: it gets no click handling, no role and
    // no enlarged touch target.
    val toggleableModifier =
        if (onCheckedChange != null) {
            // This widens the touch area to the Material minimum around the smaller drawn track. A
            // null indication means no ripple is drawn.
            Modifier.minimumInteractiveComponentSize()
                .toggleable(
                    value = checked,
                    interactionSource = inputSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChange,
                )
        } else {
            Modifier
        }

    // The order matters. The caller's modifier and the toggle area come first, then
    // wrapContentSize centers the track inside them. requiredSize then fixes the drawn track at 50
    // by 25 dp whatever the incoming constraints are.
    SwitchTrack(
        modifier =
            modifier.then(toggleableModifier)
                .wrapContentSize(Alignment.Center)
                .requiredSize(trackWidth.dp, thumbRadius.dp),
        checked = checked,
        enabled = enabled,
        colors = colors,
        interactionSource = inputSource,
        shape = CircleShape,
    )
}

@Composable
internal fun SwitchTrack(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColors,
    interactionSource: MutableInteractionSource,
    shape: Shape,
) {
    // Only the track color ignores enabled. For example, disabled and checked gives
    // checkedTrackColor with the disabled checked thumb and border colors.
    val trackColor =
        if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor

    val thumbColor =
        if (enabled) {
            if (checked) colors.checkedThumbColor else colors.uncheckedThumbColor
        } else {
            if (checked) colors.disabledCheckedThumbColor else colors.disabledUncheckedThumbColor
        }

    val borderColor =
        if (enabled) {
            if (checked) colors.checkedBorderColor else colors.uncheckedBorderColor
        } else {
            if (checked) colors.disabledCheckedBorderColor else colors.disabledUncheckedBorderColor
        }

    // The border is listed before the background, so it wraps it and is drawn over the track fill.
    val baseModifier =
        modifier
            .border(borderWidth.dp, borderColor, CircleShape)
            .background(trackColor, CircleShape)

    // The thumb's background comes after ThumbElement in the chain, so the fill matches whatever
    // size that node measures. The thumb has no content of its own.
    Box(modifier = baseModifier) {
        // The thumb node handles the thumb's size and position
        Box(
            modifier =
                Modifier.align(Alignment.CenterStart)
                    .then(
                        ThumbElement(
                            interactionSource = interactionSource,
                            checked = checked,
                        ),
                    )
                    .indication(
                        interactionSource = interactionSource,
                        indication = null,
                    )
                    .background(color = thumbColor, shape),
            contentAlignment = Alignment.Center,
        ) {}
    }
}
