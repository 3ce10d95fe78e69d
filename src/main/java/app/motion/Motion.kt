/*
 * Draws the first-run guide. Animated looks up the step at MotionState's current index in the map
 * the screen fills and, if there is one, draws Guide over the content. Guide dims the screen, cuts
 * a hole around the target, pulses a ring around it and places the step's text near it. A tap on
 * the layer runs the dispatcher built from the state and the finish callback.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.modaldrawer.ActionDispatcher
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Shows [content] and, while the guide has a step at the current index, a dimmed layer over it
 * with a pulsing ring around the step's element and its text; a tap moves to the next step and,
 * past the last one, the layer fades and shrinks away before [onFinished].
 */
@Composable
fun Animated(state: MotionState, content: @Composable () -> Unit, onFinished: () -> Unit) {
    Box {
        content()
        // Kept outside the step's layer: the finish runs on after the last step has gone.
        val visible = remember { mutableStateOf(true) }
        // Alpha and scale start at 1, so the layer is fully shown until the finish animates them.
        val alpha = remember { Animatable(1f) }
        val scale = remember { Animatable(1f) }
        val scope = rememberCoroutineScope()
        val finish = remember(onFinished) { { scope.launch { TransitionCoordinator(onFinished, visible, alpha, scale) }; Unit } }
        // With no step at the index, no layer is drawn, for instance before the screen has
        // registered step 0 or once the index has passed the last registered step.
        val step = state.steps[state.currentIndex.intValue]
        if (step != null) Guide(step, alpha.value, scale.value, ActionDispatcher(8, state, finish))
    }
}

@Composable
private fun Guide(step: GuideTarget, alpha: Float, scale: Float, onNext: () -> Any?) {
    val reveal = remember(step) { Animatable(0f) }
    val pulse = remember(step) { Animatable(0.6f) }
    val textTop = remember(step) { Animatable(step.bounds.bottom) }
    // Keyed on the step: a new step cancels this coroutine, which ends the pulse loop, and starts
    // the sequence again with fresh animatables.
    LaunchedEffect(step) {
        DelayedScaleAnimation(0, reveal, tween(400))
        launch { ResetAnimation(textTop, step) }
        while (true) PulseAnimation(pulse)
    }
    val style = step.info.style
    val offset = remember(step) { mutableFloatStateOf(step.bounds.bottom) }
    val margin = with(LocalDensity.current) { 16.dp.toPx() }
    Box(
        Modifier.fillMaxSize()
            .graphicsLayer(alpha = alpha, scaleX = scale, scaleY = scale, compositingStrategy = CompositingStrategy.Offscreen)
            .clickable(remember { MutableInteractionSource() }, null) { onNext() }
            .drawBehind {
                // Half the target's larger side plus 12dp: a 100×40 px target at density 2 gives
                // 50 + 24 = 74 px.
                val radius = step.bounds.maxDimension / 2 + 12.dp.toPx()
                drawRect(Color(style.containerColor.toULong()).copy(alpha = style.alpha))
                // The ring grows with pulse and reveal: at pulse 0.6 and full reveal, a 74 px
                // radius becomes 74 × 1.18 ≈ 87 px.
                drawCircle(Color(style.borderColor.toULong()), radius * (1 + 0.3f * pulse.value) * reveal.value, step.bounds.center)
                // Clear erases the dim and the ring inside the base radius; the Offscreen strategy
                // above keeps the erase within this layer, so the screen beneath shows through.
                drawCircle(Color.Transparent, radius * reveal.value, step.bounds.center, blendMode = BlendMode.Clear)
            },
    ) {
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        // The text sits at the smaller of the offset the positioned callback computes and the
        // animated textTop.
        Box(
            Modifier.padding(horizontal = 24.dp)
                .onGloballyPositioned(remember(step) { ScreenOffsetLambda(density, configuration, step.bounds, margin, offset) })
                .offset { IntOffset(0, minOf(offset.floatValue, textTop.value).roundToInt()) },
        ) {
            // Text in the step picks up the style's content colour from LocalContentColor, so it
            // needs no colour of its own.
            CompositionLocalProvider(LocalContentColor provides Color(style.contentColor.toULong()), content = step.info.content)
        }
    }
}
