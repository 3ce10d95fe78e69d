// Renamed-name adapter, not outside code: foundation's PagerState under the release build's short
// name (`i` is its page count).
@file:Suppress("ClassName")

package D

import androidx.compose.foundation.pager.PagerState

typealias O_2 = PagerState

fun PagerState.i(): Int = pageCount
