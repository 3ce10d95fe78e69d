package app.motion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import app.ui.pricing.ItemCallback

/** How the guide shows a step, and what it says there. */
class ItemInfo(val style: ContainerStyle, val content: @Composable () -> Unit)

/** An element the guide points at: its place on screen and its [info]. */
class GuideTarget(val index: Int, val coordinates: LayoutCoordinates, val info: ItemInfo) {
    val bounds: Rect get() = coordinates.boundsInRoot()
}

/** The guide's progress: the step shown, and the steps the screen has registered by index. */
class MotionState(initialIndex: Int = 0) {
    val currentIndex = mutableIntStateOf(initialIndex)
    val steps = mutableStateMapOf<Int, GuideTarget>()
    val items get() = steps
}

/** What a screen shown under the guide uses to register the elements it points at. */
class MotionConfig(val state: MotionState) {
    fun Modifier.guideStep(index: Int, style: ContainerStyle, content: @Composable () -> Unit): Modifier =
        onGloballyPositioned(ItemCallback(state, index, ItemInfo(style, content)))
}
