/*
 * Shows the referral screen in a Scaffold and keeps a pager in step with the page index that the
 * presenter puts in ReferrerState. The body lambda gets both the pager and the state, and the back
 * button sends NavigateBack.
 */
package app.referrer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.ScreenContent2
import app.pager.NavigateBack
import app.pager.ReferrerPageIndicator
import app.pager.ReferrerState
import app.ui3.BackButton
import com.quanerix.world.vpn.global.R

/** The referral screen: the timeline of milestones, and the pager on the page the presenter picks. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferrerContent(state: ReferrerState, modifier: Modifier = Modifier) {
    // The initial page comes from state.pageIndex only on first composition, and the page count is
    // read from ReferrerPageIndicator.pages each time the pager asks.
    val pager = rememberPagerState(state.pageIndex) { ReferrerPageIndicator.pages.value.size }
    // Each later change of pageIndex restarts this effect and animates the pager to the new page.
    LaunchedEffect(state.pageIndex) { pager.animateScrollToPage(state.pageIndex) }
    val body = rememberComposableLambda(-1183136025, true, ScreenContent2(1, pager, state))
    Scaffold(
        modifier,
        topBar = { TopAppBar({ Text(stringResource(R.string.referral_share_title)) }, navigationIcon = { BackButton { state.eventSink(NavigateBack) } }) },
    ) { padding: PaddingValues -> body.invoke(padding, currentComposer, 0) }
}
