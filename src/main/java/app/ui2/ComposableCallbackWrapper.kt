package app.ui2

import V.y_2
import l7.a

/**
 * A two-argument function that forwards to one of four composable calls by `branch`. p1 is the
 * composer, and p2 is cast to Int but not otherwise used.
 */
class ComposableCallbackWrapper : (Any?, Any?) -> Unit {
    val branch: Int
    val first: Any
    val second: Any
    val third: Any
    val fourth: d0.e_2
    val fifth: Int

    constructor(
        style: PointMarkerStyle,
        marker: ComposeStateFactory,
        option: Any,
        content: d0.e_2,
        changed: Int,
        branch: Int,
    ) {
        this.branch = branch
        first = style
        second = marker
        third = option
        fourth = content
        fifth = changed
    }

    /**
     * This constructor always selects the `else` branch of invoke.
     */
    constructor(
        decoration: l7.c_2,
        args: D8.b_2,
        backStackDepth: Int,
        modifier: h0.q_2,
        content: d0.e_2,
        flags: Int,
    ) {
        branch = 3
        first = decoration
        second = args
        // In the `else` branch, `fifth` holds the back stack depth and is passed as is, not
        // combined with 1.
        fifth = backStackDepth
        third = modifier
        fourth = content
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            0 -> {
                val onEvent = this.first as PointMarkerStyle
                val products = this.second as ComposeStateFactory
                val selectedPlan = this.third as h0.q_2
                val activity = this.fourth
                p2 as Int
                // `fifth or 1` sets the lowest bit of the stored flags before they are passed on.
                kotlin.jvm.internal.k_2.g(
                    onEvent,
                    products,
                    selectedPlan,
                    activity,
                    p1 as V.q_2,
                    y_2.A(fifth or 1)
                )
            }
            1 -> {
                val onEvent = this.first as PointMarkerStyle
                val products = this.second as ComposeStateFactory
                val selectedPlan = this.third as MarkerOption
                val activity = this.fourth
                p2 as Int
                kotlin.jvm.internal.k_2.d(
                    onEvent,
                    products,
                    selectedPlan,
                    activity,
                    p1 as V.q_2,
                    y_2.A(fifth or 1)
                )
            }
            2 -> {
                val onEvent = this.first as PointMarkerStyle
                val products = this.second as ComposeStateFactory
                val selectedPlan = this.third as ProgressAnimationSpec
                val activity = this.fourth
                p2 as Int
                kotlin.jvm.internal.k_2.e(
                    onEvent,
                    products,
                    selectedPlan,
                    activity,
                    p1 as V.q_2,
                    y_2.A(fifth or 1)
                )
            }
            else -> {
                val onEvent = this.first as l7.c_2
                val products = this.second as D8.b_2
                val selectedPlan = this.third as h0.q_2
                val activity = this.fourth
                p2 as Int
                onEvent.a(
                    products,
                    fifth,
                    selectedPlan,
                    activity,
                    p1 as V.q_2,
                    y_2.A(3073)
                )
            }
        }
    }
}
