/*
 * Wraps LazyColumn for callers that pass their composer and change flags directly.
 */
package app.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import V.compose

object LazyLists {
    /** LazyColumn in compiled form; nulls leave the state, alignment and behaviours at their defaults. */
    @Suppress("UNCHECKED_CAST")
    fun column(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues, arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) = composer.compose {
        // A null state gives a list state remembered here, so scroll position lasts only while
        // this call stays in composition; the content lambda is cast to the list-scope receiver
        // type LazyColumn expects.
        LazyColumn(modifier, state ?: rememberLazyListState(), contentPadding, reverseLayout, arrangement, alignment ?: Alignment.Start, content = content as LazyListScope.() -> Unit)
    }
}
