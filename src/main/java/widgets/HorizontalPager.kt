/*
 * Shows Compose's HorizontalPager for callers that pass a Composer and change flags. The dp values
 * arrive as plain floats, and each page is drawn by passing its index to the content lambda.
 */
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import V.compose

/** HorizontalPager in compiled form: its padding at the edges and between pages in dp, each page drawn by [content]. */
fun horizontalPager(
    state: PagerState, modifier: Modifier?, edgePadding: Float, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?,
    userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, nestedScroll: Any?, snapPosition: Any?, content: ComposableLambda,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = composer.compose {
    // A null modifier falls back to the empty Modifier, and edgePadding becomes horizontal content
    // padding only. Content is invoked with the pager's page scope as receiver, the page index,
    // the composer in use and 0 as its change flags.
    HorizontalPager(
        state,
        modifier ?: Modifier,
        contentPadding = PaddingValues(horizontal = edgePadding.dp),
        pageSpacing = pageSpacing.dp,
        userScrollEnabled = userScrollEnabled,
    ) { page -> content.invoke(this, page, currentComposer, 0) }
}
