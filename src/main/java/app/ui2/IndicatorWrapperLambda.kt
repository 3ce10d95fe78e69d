package app.ui2

import androidx.compose.runtime.Composer

class IndicatorWrapperLambda(val state: PointMarkerStyle, val spec: IndicatorBrushes, private val modifier: h0.q_2, private val `$$changed`: Int, private val switching: Int, private val currentPageCount: d0.e_2, private val `$$changed1`: Int) :
    Function2<Any?, Any?, Unit>
{
    /**
     * p2 is ignored, and p1 must be a Composer; otherwise the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) = kotlin.jvm.internal.k_2.a(state, spec, modifier, `$$changed`, switching, currentPageCount, p1 as Composer, V.y_2.A(`$$changed1` or 0b1))
}
