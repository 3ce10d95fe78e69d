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
    navState: DrawerState,
    owner: HomeState,
    scope: CoroutineScope,
    modifier: Modifier,
    onClose: () -> Unit,
    fullscreen: Boolean,
    introData: SubscriptionState,
) {
  // With gestures off, the drawer opens and closes only through navState. The drawer content and
  // HomeContent receive that same state.
  ModalNavigationDrawer(
      drawerContent = { HomeDrawerContent(owner, scope, navState) },
      drawerState = navState,
      gesturesEnabled = false,
      content = {
        HomeContent(
            modifier,
            onClose,
            scope,
            navState,
            owner,
            this@IntroShowcaseContent,
            fullscreen,
            introData,
        )
      },
  )
}
