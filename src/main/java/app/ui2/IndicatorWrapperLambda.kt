/*
 * Packs a marker style, brushes, modifier, content and flag values into a Function2 whose invoke
 * hands them, with the Composer from p1, to a on k_2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class IndicatorWrapperLambda(val style: PointMarkerStyle, val brushes: IndicatorBrushes, private val modifier: Modifier, private val changed: Int, private val mask: Int, private val content: ComposableLambda, private val flags: Int) :
    Function2<Any?, Any?, Unit>
{
    /**
     * p2 is ignored, and flags gets its lowest bit set before updateChangedFlags.
     */
    override fun invoke(p1: Any?, p2: Any?) = kotlin.jvm.internal.k_2.a(style, brushes, modifier, changed, mask, content, p1 as Composer, updateChangedFlags(flags or 0b1))
}
