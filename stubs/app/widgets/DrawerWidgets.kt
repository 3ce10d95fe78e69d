// Renamed-name adapter, not outside code: the intro pager's page dots and Compose foundation's
// LazyColumn, called in compiled form (with the composer passed in) by the drawer code.
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import V.compose

object DrawerWidgets {
    /** One dot per page, the current page's in the primary colour. */
    fun pageIndicator(state: PagerState, modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(state.pageCount) {
                val color = if (it == state.currentPage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                Spacer(Modifier.size(8.dp).background(color, CircleShape))
            }
        }
    }

    fun LazyColumn(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues, arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int,
    ) = composer.compose {
        @Suppress("UNCHECKED_CAST")
        val items = content as LazyListScope.() -> Unit
        // The fling behaviour and overscroll arguments are taken but never passed on, so this list
        // always uses LazyColumn's defaults for both, whatever the caller gives.
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = arrangement,
            horizontalAlignment = alignment ?: Alignment.Start,
            content = items,
        )
    }
}
