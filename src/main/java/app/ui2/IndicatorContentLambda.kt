/*
 * Hands a set of captured arguments to one of two calls when Compose invokes this two-argument
 * function back. The Composer arrives as p1, and p2 is ignored. A kind of 0 calls b on k_2, and
 * any other kind calls PageScreens.Page.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import app.pager.ReferrerPageIndicator as PageScreens
import app.pager.ReferralPage as PageState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Each argument is kept untyped here and cast in invoke, so a wrong type for the chosen kind
 * throws ClassCastException only on that call.
 */
class IndicatorContentLambda(private val modifier: Modifier, private val style: Any?, private val lastIndex: Int, private val index: Int, private val content: Any?, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // 0 casts the style to PointMarkerStyle; any other value calls Page, which needs a
        // TrackPosition and a PageState.
        when(kind)
        {
            0 -> {
                // The lowest bit is set in changed before it goes through updateChangedFlags.
                kotlin.jvm.internal.k_2.b(modifier, style as PointMarkerStyle, lastIndex, index, content as ComposableLambda, p1 as Composer, updateChangedFlags(changed or 0b1))
            }
            else -> PageScreens.Page(modifier, style as TrackPosition, lastIndex, index, content as PageState, p1 as Composer, updateChangedFlags(changed or 0b1))
        }
    }
}
