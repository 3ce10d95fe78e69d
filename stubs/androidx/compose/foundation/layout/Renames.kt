// Renamed-name adapter, not outside code: the release build's short holders for Compose
// foundation-layout's size and padding modifiers (`d_2` = SizeKt, `b_2` = PaddingKt), pointed at
// the real functions. Float arguments are dp values; a trailing Int
// is the `$default` mask of the real call (a set bit leaves that argument at its default).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** SizeKt. */
object d_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    @JvmStatic fun c(modifier: Modifier?, height: Int): Modifier = (modifier ?: Modifier).height(height.dp)

    @JvmStatic fun i(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)

    @JvmStatic fun n(modifier: Modifier?, min: Float, max: Float, mask: Int): Modifier = (modifier ?: Modifier).widthIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )
}

/** PaddingKt (the defaults of every padding are 0 dp, as the placeholders passed with a mask). */
object b_2 {
    @JvmStatic fun e(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)

    @JvmStatic fun f(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    @JvmStatic fun h(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        (modifier ?: Modifier).padding(horizontal.dp, vertical.dp)

    @JvmStatic fun j(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        (modifier ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp)
}
