// Stand-in for Compose foundation's TextFieldBuffer (internal to the text field's state): the text,
// selection, composition and highlight being edited, and the list of changes made to them.
package textfield

import styling.StyleRange
import textrange.TextRange

class TextFieldValue(initial: TextFieldCharSequence) {
    val text: CharSequence = initial.text
    var selection: Long = initial.selection
        private set
    var composition: TextRange? = initial.composition
        private set
    val styleRange: StyleRange? = initial.styleRange
    val annotations: List<Any?>? = initial.annotations
    private val changes = ChangeTracker()

    fun changeTracker(): ChangeTracker = changes

    fun updateSelection(selection: Long) {
        this.selection = selection
    }

    fun updateComposition(composition: TextRange?) {
        this.composition = composition
    }

    fun toCharSequence(): TextFieldCharSequence =
        TextFieldCharSequence(text, selection, composition, styleRange, annotations)
}
