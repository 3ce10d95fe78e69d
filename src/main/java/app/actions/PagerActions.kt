package app.actions

import androidx.compose.foundation.pager.PagerState
import app.intro.IntroState
import app.intro.nextPageAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The intro's button (kind 1, the one kind built): on to the next page, or the intro's end on the last. */
class PagerActions(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val state: IntroState,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = nextPageAction(pagerState, state))
    }
}
