/*
 * Lays out the intro in a Scaffold: a horizontal pager of pages, a page indicator and one button.
 * The page count, the page keys and the button's action come from helpers built here by index
 * (ProviderFactory, KeyFunctions, PagerActions). The button's action is given the coroutine scope,
 * the pager state and the presenter state, so it can both scroll the pager and reach the
 * presenter.
 */
@file:JvmName("IntroScreen")

package app.intro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.PagerActions
import app.factory.ProviderFactory
import app.keys.KeyFunctions
import app.widgets.DrawerWidgets
import com.quanerix.world.vpn.global.R

/** The intro: its pages in a pager, the page dots, and a button to the next page that ends the intro on the last. */
@Suppress("UNCHECKED_CAST")
@Composable
fun IntroContent(state: IntroState, modifier: Modifier) {
    // The pager reads the page count through a lambda, so the count is asked for again and not
    // fixed at the first composition.
    val pagerState = rememberPagerState(pageCount = ProviderFactory(6) as () -> Int)
    val scope = rememberCoroutineScope()
    Scaffold(modifier) { padding ->
        Column(Modifier.padding(padding).padding(vertical = 24.dp)) {
            // The pages take 0.7 of the height, the dots and the button the rest.
            HorizontalPager(
                pagerState,
                Modifier.weight(0.7f).fillMaxWidth(),
                PaddingValues(horizontal = 16.dp),
                pageSpacing = 16.dp,
                key = KeyFunctions(8),
                pageContent = IntroPages.pageContent,
            )
            Column(Modifier.padding(horizontal = 16.dp).weight(0.3f), horizontalAlignment = Alignment.CenterHorizontally) {
                // The two weighted spacers share the section's spare height equally, which puts
                // the indicator halfway between the section's top and the button.
                Spacer(Modifier.weight(1f))
                DrawerWidgets.pageIndicator(pagerState, null, currentComposer, 0)
                Spacer(Modifier.weight(1f))
                // Keyed on scope, pagerState and state, so the click handler is rebuilt only when
                // one of them changes and stays the same instance across other recompositions.
                Button(remember(scope, pagerState, state) { PagerActions(scope, pagerState, state, 1) }) {
                    // Only page 0 shows the next label; every later page shows get started.
                    Text(stringResource(if (pagerState.currentPage == 0) R.string.next else R.string.get_started))
                }
            }
        }
    }
}
