package app.intro

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls to the following page, or completes the intro on the last one.
internal fun nextPageAction(pagerState: PagerState, state: IntroState): suspend CoroutineScope.() -> Unit = {
    if (pagerState.currentPage + 1 < pagerState.pageCount) {
        // With pageCount 3, page 1 scrolls to 2; on page 2, Complete is sent instead.
        pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = tween())
    } else {
        state.eventSink(IntroAction.Complete)
    }
}
