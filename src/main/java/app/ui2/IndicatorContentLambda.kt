package app.ui2

import app.pager.ReferrerPageIndicator as PageScreens
import app.pager.ReferralPage as PageState

import androidx.compose.runtime.Composer

class IndicatorContentLambda(private val modifier: h0.q_2, private val `$marker`: Any?, private val `$$dirty`: Int, private val `$pageCount`: Int, private val `$state`: Any?, private val `$$dirty1`: Int, private val switching: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * p2 is ignored, and p1 must be a Composer; otherwise the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // 0 casts the marker to PointMarkerStyle; any other value calls PageIndicator, which needs
        // a TrackPosition and a PageState.
        when(switching)
        {
            0 -> {
                kotlin.jvm.internal.k_2.b(modifier, `$marker` as PointMarkerStyle, `$$dirty`, `$pageCount`, `$state` as d0.e_2, p1 as Composer, V.y_2.A(`$$dirty1` or 0b1))
            }
            else -> PageScreens.Page(modifier, `$marker` as TrackPosition, `$$dirty`, `$pageCount`, `$state` as PageState, p1 as Composer, V.y_2.A(`$$dirty1` or 0b1))
        }
    }
}
