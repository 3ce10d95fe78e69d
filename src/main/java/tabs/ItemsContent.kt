@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui2.ItemsHolder
import app.ui2.TrackPosition
import V.compose

/**
 * The timeline's items in a lazy row, as JetLime's row is, each drawn by [itemContent] with its
 * index and its place on the line (in compiled form); an item is as wide as its content.
 */
fun itemsContent(items: ItemsHolder, modifier: Modifier?, state: Any?, padding: PaddingValues, itemContent: ComposableLambda, composer: Composer, changed: Int) =
    composer.compose {
        LazyRow(modifier ?: Modifier, contentPadding = padding) {
            itemsIndexed(items.items) { index, item ->
                val position = when (index) {
                    items.items.size - 1 -> TrackPosition.END
                    0 -> TrackPosition.START
                    else -> TrackPosition.MIDDLE
                }
                itemContent.invoke(RowScopeInstance, index, item, position, currentComposer, 0)
            }
        }
    }
