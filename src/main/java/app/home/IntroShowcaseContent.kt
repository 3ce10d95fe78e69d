package app.home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.motion.MotionConfig as ShowcaseScope
import app.vpn2.SubscriptionState
import kotlinx.coroutines.CoroutineScope

/** Showcase body: the home content inside a modal drawer whose swipe gestures are off. */
@Composable
internal fun ShowcaseScope.IntroShowcaseContent(
    drawerState: DrawerState,
    state: HomeState,
    scope: CoroutineScope,
    modifier: Modifier,
    onPremium: () -> Unit,
    showGuide: Boolean,
    subscription: SubscriptionState,
) {
  // With gestures off, the drawer opens and closes only through drawerState. The drawer content and
  // HomeContent receive that same state.
  ModalNavigationDrawer(
      drawerContent = { HomeDrawerContent(state, scope, drawerState) },
      drawerState = drawerState,
      gesturesEnabled = false,
      content = {
        HomeContent(
            modifier,
            onPremium,
            scope,
            drawerState,
            state,
            this@IntroShowcaseContent,
            showGuide,
            subscription,
        )
      },
  )
}
