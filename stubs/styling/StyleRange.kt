// Stand-in for the highlight of Compose foundation's TextFieldCharSequence (internal): a style and the
// range it covers.
package styling

data class StyleRange(val style: Any?, val range: Any?)
