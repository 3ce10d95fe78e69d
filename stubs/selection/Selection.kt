// Stand-ins for Compose Foundation's text selection internals (internal to the served jar, with
// other members), under the names the code uses: only the members the code calls.
package selection

// Where the selection handles stand relative to each other.
enum class CrossState { NOT_CROSSED, CROSSED, COLLAPSED }

// One end of a selection: an offset in the text.
data class SelectionAnchor(val offset: Int)

data class SelectionRange(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)

// The selectable text under the handles, with the raw handle offsets.
class SelectableEntry(val text: String, val rawStartOffset: Int, val rawEndOffset: Int) {
    fun anchorAt(offset: Int): SelectionAnchor = SelectionAnchor(offset.coerceIn(0, text.length))
}

// What a selection change starts from: the current entry, the previous range and the dragged handle.
class SelectionSnapshot(val current: Any?, val previous: Any?, val isStartHandle: Boolean) {
    fun crossState(): CrossState {
        val entry = current as SelectableEntry
        return when {
            entry.rawStartOffset > entry.rawEndOffset -> CrossState.CROSSED
            entry.rawStartOffset == entry.rawEndOffset -> CrossState.COLLAPSED
            else -> CrossState.NOT_CROSSED
        }
    }
}

// Finds the boundary (word or paragraph) around an offset of a text.
fun interface SelectionAdjustments {
    fun boundary(text: String, offset: Int): IntRange

    companion object {
        // Words: runs of letters and digits.
        @JvmField
        val PRIMARY = SelectionAdjustments { text, offset -> around(text, offset) { it.isLetterOrDigit() } }

        // Paragraphs: runs without a line break.
        @JvmField
        val SECONDARY = SelectionAdjustments { text, offset -> around(text, offset) { it != '\n' } }

        private fun around(text: String, offset: Int, inside: (Char) -> Boolean): IntRange {
            var start = offset.coerceIn(0, text.length)
            var end = start
            while (start > 0 && inside(text[start - 1])) start--
            while (end < text.length && inside(text[end])) end++
            return start until end
        }
    }
}

fun interface SelectionAdjustment {
    fun resolve(layout: SelectionSnapshot): SelectionRange
}
