/*
 * Wraps a CharSequence together with a packed selection, an optional composition range, an
 * optional style range and annotations. Every range is clamped to the text length at construction,
 * so offsets never point past the end. Character access and subSequence go straight to the wrapped
 * text, and equality compares the text by content.
 */
package textfield

import rangeutils.TextRangeUtils
import styling.StyleRange
import textrange.TextRange

class TextFieldCharSequence(
    text: CharSequence,
    selection: Long,
    composition: TextRange? = null,
    styleRange: StyleRange? = null,
    val annotations: List<Any?>? = null
) : CharSequence {

    val text: CharSequence

    init {
        // Unwrapping one level is enough: any existing instance already holds unwrapped text, so
        // wrapping one instance in another never nests.
        this.text = if (text is TextFieldCharSequence) text.text else text
    }

    /** The currently selected range in the text, packed into a long. */
    val selection: Long = TextRangeUtils.coerceRange(text.length, selection)

    /**
     * The composition range, or null if there is none.
     */
    val composition: TextRange? = composition?.let {
        // Rebuilds the composition from its clamped packed value, so a composition reaching past
        // the end is cut back to fit the text.
        TextRange(TextRangeUtils.coerceRange(text.length, it.packedValue))
    }

    val styleRange: StyleRange? = styleRange?.let {
        // Keeps the style but clamps its range the same way; the range must be a TextRange or the
        // cast fails.
        val fixedTargetRange = TextRange(TextRangeUtils.coerceRange(text.length, (it.range as TextRange).packedValue))
        StyleRange(it.style, fixedTargetRange)
    }

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class keeps a plain CharSequence with the same characters from
        // ever comparing equal.
        if (other == null || this::class != other::class) return false

        other as TextFieldCharSequence

        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (styleRange != other.styleRange) return false
        if (annotations != other.annotations) return false
        // contentEquals compares characters, so two different CharSequence types holding the same
        // text count as equal; this check comes last, after the cheaper field comparisons.
        if (!text.contentEquals(other.text)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        // Hashes the packed long of the composition instead of the TextRange object.
        result = 31 * result + (composition?.packedValue?.hashCode() ?: 0)
        result = 31 * result + (styleRange?.hashCode() ?: 0)
        result = 31 * result + (annotations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return text.toString()
    }
}
