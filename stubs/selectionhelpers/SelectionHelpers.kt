// Stand-in for Compose Foundation's selection adjustment helpers (internal to the served jar),
// under the name the code uses: only the members the code calls.
package selectionhelpers

import selection.CrossState
import selection.SelectableEntry
import selection.SelectionAdjustments
import selection.SelectionAnchor
import selection.SelectionRange
import selection.SelectionSnapshot

object SelectionHelpers {
    // Widens the raw selection to the boundaries around both handles.
    fun adjustSelection(layout: SelectionSnapshot, adjustment: SelectionAdjustments): SelectionRange {
        val entry = layout.current as SelectableEntry
        val crossed = layout.crossState() == CrossState.CROSSED
        val startRange = adjustment.boundary(entry.text, entry.rawStartOffset)
        val endRange = adjustment.boundary(entry.text, entry.rawEndOffset)
        val start = if (crossed) startRange.last + 1 else startRange.first
        val end = if (crossed) endRange.first else endRange.last + 1
        return SelectionRange(entry.anchorAt(start), entry.anchorAt(end), crossed)
    }

    // A collapsed range is widened by one character, so a selection never vanishes.
    fun ensureValid(range: SelectionRange, layout: SelectionSnapshot): SelectionRange {
        if (range.start.offset != range.end.offset) return range
        val entry = layout.current as SelectableEntry
        val end = entry.anchorAt(range.end.offset + 1)
        return if (end.offset != range.end.offset) range.copy(end = end, handlesCrossed = false)
        else range.copy(start = entry.anchorAt(range.start.offset - 1), handlesCrossed = false)
    }

    // The dragged handle's new anchor: its raw offset in the entry.
    fun updateAnchor(layout: SelectionSnapshot, entry: SelectableEntry, previous: SelectionAnchor): SelectionAnchor =
        entry.anchorAt(if (layout.isStartHandle) entry.rawStartOffset else entry.rawEndOffset)
}
