package app.ui.pricing

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.motion.GuideTarget
import app.motion.ItemInfo
import app.motion.MotionState

/**
 * Records the layout result of an item at [index]: either the measured height of a row
 * (converted to [Dp]) into a list of heights, or the item's [LayoutCoordinates] into a [MotionState].
 */
class ItemCallback : (Any?) -> Unit {
    /**
     * kind is 0 from the Density constructor and 1 from the MotionState one; invoke casts
     * target, extra and value by it.
     */
    val kind: Int
    val target: Any
    val extra: Any
    val index: Int

    constructor(density: Density, heights: SnapshotStateList<Dp>, index: Int) {
        kind = 0
        target = density
        extra = heights
        this.index = index
    }

    constructor(state: MotionState, index: Int, info: ItemInfo) {
        kind = 1
        target = state
        this.index = index
        extra = info
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val density = target as Density
                @Suppress("UNCHECKED_CAST")
                val heights = extra as SnapshotStateList<Dp>
                // Pixels to Dp at the current density, e.g. 63 px at density 3 gives 21.dp.
                val height = with(density) { (value as IntSize).height.toDp() }
                // A Dp is never null, so null means index is past the end. The height is then
                // appended, which puts it at index only when index equals the current size, so
                // rows must first report in index order.
                if (heights.getOrNull(index) == null) {
                    heights.add(height)
                } else {
                    heights[index] = height
                }
            }

            else -> {
                val state = target as MotionState
                val info = extra as ItemInfo
                val coordinates = value as LayoutCoordinates
                state.items[index] = GuideTarget(index, coordinates, info)
            }
        }
    }
}
