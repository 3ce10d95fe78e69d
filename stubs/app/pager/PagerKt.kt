// Renamed-name adapter, not outside code: Compose foundation's HorizontalPager called in compiled
// form (the release build's argument order, nulls for defaults) by the drawer code.
package app.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import V.compose

object PagerKt {
    @Suppress("UNCHECKED_CAST")
    fun HorizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues, pageSize: Any?, pageSpacing: Dp,
        verticalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, key: Function1<*, *>, nestedScroll: Any?,
        snapPosition: Any?, overscroll: Any?, pageContent: Any, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.compose {
        androidx.compose.foundation.pager.HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSpacing = pageSpacing,
            reverseLayout = reverseLayout,
            key = key as (Int) -> Any,
            // A composable-lambda object is called through its own invoke (see V.scoped).
            pageContent = if (pageContent is ComposableLambda) {
                val body: ComposableLambda = pageContent
                { page -> body.invoke(this, page, currentComposer, 0); Unit }
            } else {
                pageContent as @Composable PagerScope.(Int) -> Unit
            },
        )
    }
}
