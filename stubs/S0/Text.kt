// Renamed-name adapter, not outside code: the release build's short names for Compose ui-text:
// SpanStyle's fields (`a`..`n` by declaration order), AnnotatedString (`g_2`, `c` its span styles), its Range
// (`e_2`) and the builder's MutableRange (`c_2`, `a` closes it at an end).
@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "FunctionName")

package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** The foreground, whose `b()` is its colour packed. */
class ForegroundColor(private val color: Color) {
    fun b(): Long = color.value.toLong()
}

val SpanStyle.a: ForegroundColor get() = ForegroundColor(color)
val SpanStyle.b: Long get() = fontSize.packedValue
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: Long get() = letterSpacing.packedValue
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.l: Long get() = background.value.toLong()
val SpanStyle.m: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow

val FontWeight.a: Int get() = weight
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value
val BaselineShift.a: Float get() = multiplier
val TextGeometricTransform.a: Float get() = scaleX
val TextGeometricTransform.b: Float get() = skewX
val TextDecoration.a: Int get() = mask
val Shadow.a: Long get() = color.value.toLong()
val Shadow.b: Long get() = offset.packedValue
val Shadow.c: Float get() = blurRadius

typealias g_2 = AnnotatedString

@Suppress("UNCHECKED_CAST")
fun g_2(text: String, spanStyles: List<Any?>): AnnotatedString = AnnotatedString(text, spanStyles as List<AnnotatedString.Range<SpanStyle>>)

val AnnotatedString.c: List<AnnotatedString.Range<SpanStyle>>? get() = spanStylesOrNull

typealias e_2 = AnnotatedString.Range<*>

val AnnotatedString.Range<*>.a: Any? get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end

/** The builder's open range; `a(end)` closes it there. */
class c_2(private val item: Any?, private val start: Int) {
    fun a(end: Int): AnnotatedString.Range<Any?> = AnnotatedString.Range(item, start, end)
}
