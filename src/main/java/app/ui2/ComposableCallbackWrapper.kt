/*
 * Stores captured arguments for a composable call and replays that call when invoked with a
 * Composer as the first argument and an Int as the second. The first constructor feeds branches 0
 * to 2. Those branches hand the stored style, line, third value and content to one of three
 * functions on k_2, with flags built from the stored `fifth`. The second constructor fixes
 * `branch` to 3. The else branch passes the stored list, depth, modifier and content to
 * `decoration.a` with a constant flag value. The Int argument is only cast, never read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.slack.circuit.backstack.NavDecoration
import kotlinx.collections.immutable.ImmutableList
import l7.a

class ComposableCallbackWrapper : (Any?, Any?) -> Unit {
    val branch: Int
    /**
     * Positional slots shared by all branches. `third` holds a Modifier, MarkerOption or
     * ProgressAnimationSpec depending on `branch`, and a mismatch throws ClassCastException only
     * when invoked.
     */
    val first: Any
    val second: Any
    val third: Any
    val fourth: ComposableLambda
    /**
     * Holds changed flags for branches 0 to 2 but the back stack depth for the else branch.
     */
    val fifth: Int

    constructor(
        style: PointMarkerStyle,
        line: TimelineStyle,
        option: Any,
        content: ComposableLambda,
        changed: Int,
        branch: Int,
    ) {
        // Only 0, 1 and 2 are handled for these arguments. Any other value reaches the else
        // branch, which casts `first` to NavDecoration and fails.
        this.branch = branch
        first = style
        second = line
        third = option
        fourth = content
        fifth = changed
    }

    constructor(
        decoration: NavDecoration,
        args: ImmutableList<Any?>,
        backStackDepth: Int,
        modifier: Modifier,
        content: ComposableLambda,
        flags: Int,
    ) {
        // `flags` is not stored, and the else branch always passes updateChangedFlags(3073)
        // instead.
        branch = 3
        first = decoration
        second = args
        fifth = backStackDepth
        third = modifier
        fourth = content
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            0 -> {
                val style = this.first as PointMarkerStyle
                val line = this.second as TimelineStyle
                val modifier = this.third as Modifier
                val content = this.fourth
                // The cast result is discarded; it only throws if the second argument is not an
                // Int.
                p2 as Int
                // Sets the lowest bit of the stored flags before passing them through
                // updateChangedFlags; branches 1 and 2 do the same.
                kotlin.jvm.internal.k_2.g(
                    style,
                    line,
                    modifier,
                    content,
                    p1 as Composer,
                    updateChangedFlags(fifth or 1)
                )
            }
            1 -> {
                val style = this.first as PointMarkerStyle
                val line = this.second as TimelineStyle
                val alignment = this.third as MarkerOption
                val content = this.fourth
                p2 as Int
                kotlin.jvm.internal.k_2.d(
                    style,
                    line,
                    alignment,
                    content,
                    p1 as Composer,
                    updateChangedFlags(fifth or 1)
                )
            }
            2 -> {
                val style = this.first as PointMarkerStyle
                val line = this.second as TimelineStyle
                val animation = this.third as ProgressAnimationSpec
                val content = this.fourth
                p2 as Int
                kotlin.jvm.internal.k_2.e(
                    style,
                    line,
                    animation,
                    content,
                    p1 as Composer,
                    updateChangedFlags(fifth or 1)
                )
            }
            else -> {
                val decoration = this.first as NavDecoration
                val args = this.second as ImmutableList<Any?>
                val modifier = this.third as Modifier
                val content = this.fourth
                p2 as Int
                decoration.a(
                    args,
                    fifth,
                    modifier,
                    content,
                    p1 as Composer,
                    updateChangedFlags(3073)
                )
            }
        }
    }
}
