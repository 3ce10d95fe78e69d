/*
 * Handles the four referrer screen events, one per branch of the when. NavigateBack pops the
 * navigator. RetryEvent starts a refresh coroutine in the given scope and moves the page index on
 * by one. CopyEvent puts referrerText on the system clipboard and turns any span styles into
 * encoded Annotation spans. ShareEvent opens a share chooser with a message built around
 * referrerText. The page index state is shared with ReferrerScreenFactory and
 * ReferrerLoadFunction, and both also write it.
 */
@file:Suppress("DEPRECATION")

package app.pager

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.SpanStyle
import app.density.TextUnitCodec
import com.slack.circuit.runtime.internal.StableCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import S0.*

/**
 * Turns each ReferrerEvent into its side effect and always returns Unit. Copy and share both
 * use the referrerText passed in at construction, not a value read later.
 */
class ReferrerEventHandler(
    private val presenter: ReferrerScreenFactory,
    private val scope: StableCoroutineScope,
    private val clipboardHost: ClipboardManager,
    private val context: Context,
    private val referrerText: String,
    private val pageIndexState: MutableIntState,
) : (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? {
        // Any argument that is not a ReferrerEvent fails this cast with ClassCastException.
        val event = o1 as ReferrerEvent
        when (event) {
            NavigateBack -> {
                presenter.navigator.pop(null)
            }
            RetryEvent -> {
                // launch returns at once, so the index below changes before the refresh finishes,
                // and a failing refresh does not undo it.
                scope.launch(block = ReferrerRefreshFunction(presenter, null) as suspend CoroutineScope.() -> Unit)
                // Adds one to the current page, so page 1 becomes page 2. There is no clamp here.
                pageIndexState.intValue = pageIndexState.intValue + 1
            }
            CopyEvent -> {
                val builder = StringBuilder(16)
                val annotations = ArrayList<Any?>()
                // The builder holds only referrerText, so the copied text equals it character for
                // character.
                builder.append(referrerText)
                val text = builder.toString()
                val built: CharSequence = text
                val spanStyles = ArrayList<Any?>(annotations.size)
                for (i in annotations.indices) {
                    spanStyles.add((annotations[i] as S0.c_2).a(builder.length))
                }
                val annotated = S0.g_2(text, spanStyles)
                val clipboard = clipboardHost.nativeClipboard
                // A null span list counts as empty, and when the list is empty the plain text is
                // copied with no spans.
                val spans: List<*> = annotated.c ?: emptyList<Any?>()
                val content: CharSequence = if (spans.isEmpty()) {
                    built
                } else {
                    // Each span style is parcel-encoded into an Annotation so the copied text keeps its styling.
                    val spanned = SpannableString(built)
                    val wrapper = g5.i(10)
                    wrapper.b = Parcel.obtain()
                    val styles = annotated.c
                    val sourceSpans: List<*> = styles ?: emptyList<Any?>()
                    for (sourceSpan in sourceSpans) {
                        val range = sourceSpan as S0.e_2
                        val rawStyle = range.a as SpanStyle
                        // start and end are the span's range in the copied text and are passed to
                        // setSpan unchanged.
                        val start = range.b
                        val end = range.c
                        (wrapper.b as Parcel).recycle()
                        // The Parcel from the previous span is recycled and a new one is obtained,
                        // so each span's bytes hold only that span's fields.
                        wrapper.b = Parcel.obtain()
                        val foreground = rawStyle.a
                        val background = rawStyle.l
                        val letterSpacing = rawStyle.h
                        val fontSize = rawStyle.b
                        val color = foreground.b()
                        val unspecified = Color.Unspecified.value.toLong()
                        // Each optional field is written only when it is set, after a call to
                        // wrapper.g with its own number. The numbers run 1 to 12 in a fixed order:
                        // colour, font size, weight, style, synthesis, feature settings, letter
                        // spacing, baseline shift, geometric transform, background, decoration and
                        // shadow.
                        if (color != unspecified) {
                            wrapper.g(1)
                            val spanColorValue = rawStyle.a.b()
                            (wrapper.b as Parcel).writeLong(spanColorValue)
                        }
                        val unit = TextUnitCodec.Unspecified
                        // Font size, and letter spacing below, are compared with
                        // TextUnitCodec.Unspecified, and only other values are written.
                        if (fontSize != unit) {
                            wrapper.g(2)
                            wrapper.j(fontSize)
                        }
                        val fontWeight = rawStyle.c
                        if (fontWeight != null) {
                            wrapper.g(3)
                            (wrapper.b as Parcel).writeInt(fontWeight.a)
                        }
                        val fontStyle = rawStyle.d
                        if (fontStyle != null) {
                            val value = fontStyle.a
                            wrapper.g(4)
                            // Style value 0 maps to 0 and 1 maps to 1. Any other value also maps
                            // to 0.
                            wrapper.g((if (value == 0) 0 else if (value == 1) 1 else 0).toByte())
                        }
                        val fontSynthesis = rawStyle.e
                        if (fontSynthesis != null) {
                            val value = fontSynthesis.a
                            wrapper.g(5)
                            // Synthesis values map 0 to 0, 65535 to 1, 1 to 2 and 2 to 3. Anything
                            // else becomes 0.
                            wrapper.g(
                                (if (value == 0) 0 else if (value == 65535) 1 else if (value == 1) 2 else if (value == 2) 3 else 0).toByte(),
                            )
                        }
                        val fontFeatureSettings = rawStyle.g
                        if (fontFeatureSettings != null) {
                            wrapper.g(6)
                            (wrapper.b as Parcel).writeString(fontFeatureSettings)
                        }
                        if (letterSpacing != unit) {
                            wrapper.g(7)
                            wrapper.j(letterSpacing)
                        }
                        val baselineShift = rawStyle.i
                        if (baselineShift != null) {
                            val value = baselineShift.a
                            wrapper.g(8)
                            wrapper.h(value)
                        }
                        val geometricTransform = rawStyle.j
                        if (geometricTransform != null) {
                            wrapper.g(9)
                            wrapper.h(geometricTransform.a)
                            wrapper.h(geometricTransform.b)
                        }
                        if (background != unspecified) {
                            wrapper.g(10)
                            (wrapper.b as Parcel).writeLong(background)
                        }
                        val textDecoration = rawStyle.m
                        if (textDecoration != null) {
                            wrapper.g(11)
                            (wrapper.b as Parcel).writeInt(textDecoration.a)
                        }
                        val shadow = rawStyle.n
                        if (shadow != null) {
                            wrapper.g(12)
                            (wrapper.b as Parcel).writeLong(shadow.a)
                            val offset = shadow.b
                            // The shadow offset is two floats packed into one Long, with the first
                            // in the high 32 bits. For example, 0x3F80000040000000 gives 1.0 and
                            // then 2.0.
                            wrapper.h(Float.fromBits((offset shr 32).toInt()))
                            wrapper.h(Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
                            wrapper.h(shadow.c)
                        }
                        val markup = wrapper.b as Parcel
                        // marshall copies the Parcel's bytes, and Base64 with default flags turns
                        // them into the annotation's value under the SpanStyle key.
                        val bytes = markup.marshall()
                        val annotation = Annotation(
                            "androidx.compose.text.SpanStyle",
                            Base64.encodeToString(bytes, 0),
                        )
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
                        // either edge does not join the span.
                        spanned.setSpan(annotation, start, end, 33)
                    }
                    spanned
                }
                // The clip is plain text under a fixed label. When spans exist, its text is the
                // SpannableString.
                clipboard.setPrimaryClip(ClipData.newPlainText("plain text", content))
            }
            ShareEvent -> {
                // referrerText is the format argument of the share message resource.
                val content = context.getString(2131689807, referrerText)
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, content)
                    type = "text/plain"
                }
                val title = context.getString(2131689809)
                // createChooser makes the user pick a target app each time, under a title taken
                // from a second resource string.
                context.startActivity(Intent.createChooser(shareIntent, title))
            }
        }
        return Unit
    }
}
