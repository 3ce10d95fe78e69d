/*
 * Builds the home screen. ServerContent creates one MotionState and shares it two ways: Animated
 * reads the step at the current index and draws the guide over the scaffold, and the scaffold's
 * body, through MotionConfig, attaches positioned callbacks with that same state to the connect
 * button (step 0) and the location button (step 1). These steps are attached only while showGuide
 * is true, so otherwise Animated finds no step and draws nothing. The top bar works on the
 * Composer directly and reruns through a restart group.
 */
@file:JvmName("ServerScreens")

package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.isSubscribed
import app.locals.AppLocals
import app.message.LocalUiStateHolder
import app.modaldrawer.StateCard
import app.modaldrawer.TimeDisplay
import app.modaldrawer.TimeIncrementRow
import app.ui.components.FlagPlaceholder
import app.ui.components.LocationFlag
import app.vpn2.Server
import app.vpn2.Server as Location
import java.util.Locale
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import app.motion.Animated
import app.motion.ContainerStyle
import app.motion.MotionConfig
import app.motion.MotionState
import app.vpn2.SubscriptionState
import com.quanerix.world.vpn.global.R
import kotlinx.coroutines.CoroutineScope
import V.composable
import V.compose

/**
 * The home screen: the guide over the drawer and the home scaffold (IntroShowcaseContent), and the
 * snackbar; the guide's last step sends GuideFinished.
 */
@Composable
fun ServerContent(state: HomeState, modifier: Modifier) {
  val subscription = AppLocals.LocalSubscriptionState.current
  // Remembered so the registered steps and the current index survive recomposition; a new instance
  // would drop them and the guide would vanish.
  val guide = remember { MotionState() }
  // Remembered so the drawer keeps its open or closed value across recomposition; it goes with the
  // scope to the scaffold below.
  val drawerState = rememberDrawerState(DrawerValue.Closed)
  val scope = rememberCoroutineScope()
  Box(modifier.fillMaxSize()) {
    // Animated draws the scaffold first and the guide layer after it, so the layer lies on top;
    // its last lambda sends GuideFinished once the guide has run past its last step.
    Animated(guide, {
      MotionConfig(guide).IntroShowcaseContent(drawerState, state, scope, Modifier, { state.eventSink(PremiumClicked) }, state.showGuide, subscription)
    }) { state.eventSink(GuideFinished) }
    // As the Box's last child, messages are drawn above both the scaffold and the guide layer,
    // pinned to the bottom centre.
    SnackbarHost(LocalUiStateHolder.current, Modifier.align(Alignment.BottomCenter))
  }
}

@Composable
fun HomeContent(state: HomeState, modifier: Modifier) = ServerContent(state, modifier)

/** The home scaffold (its compiled body is ScreenContent3), the guide marking its buttons while [showGuide]. */
@Composable
fun HomeContent(
    modifier: Modifier, onPremium: () -> Unit, scope: CoroutineScope, drawerState: DrawerState, state: HomeState,
    guide: MotionConfig, showGuide: Boolean, subscription: SubscriptionState,
) = ScreenContent3(modifier, onPremium, scope, drawerState, state, guide, showGuide, subscription).composable()()

/** The drawer's items (ContentComposable kind 1): a picked item acts, and the drawer closes. */
@Composable
fun HomeDrawerContent(state: HomeState, scope: CoroutineScope, drawerState: DrawerState) =
    ContentComposable(state, scope, drawerState, 1).composable()()

/** The home body under the top bar (ScreenContent3's content slot). */
class ServerPickerContent(
    private val state: HomeState, private val guide: MotionConfig, private val showGuide: Boolean, private val subscription: SubscriptionState,
) : (PaddingValues, Composer, Int) -> Unit {
  // Runs Body against the composer it is given; the padding comes from the scaffold, so the column
  // starts below the top bar.
  override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.compose { Body(padding) }

  @Composable
  private fun Body(padding: PaddingValues) = Column(
      Modifier.padding(padding).fillMaxSize(),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    StatusHeader(subscription)
    // Progress is scaled to a percentage for the card, so 0.25 becomes 25f.
    StateCard(step(0, R.string.guide_connect, Modifier.testTag("connect_button")), state.connectionStatus, state.vpnConnectionProgress * 100f, state.isConnectedManually) {
      state.eventSink(ConnectClicked)
    }
    TimeDisplay(Modifier, state.trafficUpdate, state.duration)
    // Free users can add time for a rewarded ad; subscribers have no allowance.
    if (!subscription.isSubscribed()) TimeIncrementRow(onTimeIncrementClicked = ScreenEventHandler(state, 0))
    // Marked as step 1 only while showGuide holds; otherwise step() returns the modifier unchanged
    // and no callback is attached.
    ServerMessage(step(1, R.string.guide_location, Modifier), state.selectedServer) { state.eventSink(LocationClicked) }
  }

  /** [modifier], marked as guide step [index] with [text] while the guide shows. */
  private fun step(index: Int, text: Int, modifier: Modifier) = if (!showGuide) modifier else with(guide) {
    // White's packed colour bits go into both the container and border longs; Guide turns them
    // back with toULong, so the same white comes out.
    modifier.guideStep(index, ContainerStyle(Color.White.value.toLong(), Color.White.value.toLong(), CircleShape)) { Text(stringResource(text)) }
  }
}

/**
 * The home top bar, in compiled form (its restart is ThemedContent kind 0): the menu button
 * ([secondaryAction] opens the drawer), the title and, for free users, the premium button
 * (ScreenContent2 branch 0, opening [action]).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
fun ActionButton(modifier: Modifier?, action: () -> Unit, secondaryAction: () -> Unit, composer: Composer, changed: Int) {
  // Opens the group that endRestartGroup below closes; the two must stay paired around all the
  // content, or the composer's groups fall out of step.
  composer.startRestartGroup(-1420415542)
  composer.compose {
    val subscription = AppLocals.LocalSubscriptionState.current
    // Remembered under its key, so the actions slot gets the same lambda between recompositions;
    // ScreenContent2 branch 0 gets the subscription read above.
    val actions = rememberComposableLambda(-200305936, true, ScreenContent2(0, subscription, action))
    TopAppBar(
        title = { StatusContent(subscription) },
        modifier = modifier ?: Modifier,
        navigationIcon = { IconButton(secondaryAction, Modifier.testTag("menu_button")) { Icon(Icons.Filled.Menu, stringResource(R.string.open_menu)) } },
        actions = { actions.invoke(this, currentComposer, 0) },
    )
  }
  // endRestartGroup gives null when nothing in this scope can trigger a rerun; otherwise
  // ThemedContent kind 0 is registered to call this function again with the same arguments and
  // flags.
  composer.endRestartGroup()?.updateScope(ThemedContent(modifier, action, secondaryAction, changed, 0) as (Composer, Int) -> Unit)
}

/** The location button: the chosen server, or the automatic choice when none. */
@Composable
fun ServerMessage(modifier: Modifier, server: Server?, onClick: () -> Unit) {
  // RoundedCornerShape(50) rounds by 50 percent of the smaller side, which gives a pill shape.
  Surface(onClick, modifier.testTag("location_button"), shape = RoundedCornerShape(50)) {
    // The first configured locale names the server; when the list gives none, the device default
    // is used.
    LocationButtonContent(server, LocalConfiguration.current.locales[0] ?: Locale.getDefault())
  }
}

/** Location button body: flag (or a placeholder), localized name with a fallback text, trailing icon. */
@Composable
internal fun LocationButtonContent(location: Location?, locale: Locale) {
  Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
    // With no server, a placeholder takes the flag's place.
    if (location == null) {
      FlagPlaceholder()
    } else {
      Surface(modifier = Modifier.size(35.dp), shape = CircleShape) { LocationFlag(location) }
    }
    Spacer(Modifier.width(12.dp))
    // The fallback string shows both when no server is chosen and when localizedName returns null;
    // the minimum width keeps the button from shrinking for short names.
    Text(
        location?.localizedName(locale) ?: stringResource(2131689493),
        Modifier.widthIn(min = 195.dp),
        style = MaterialTheme.typography.labelLarge,
    )
    Spacer(Modifier.width(12.dp))
    // A null description leaves the icon out of accessibility; its 9dp end padding sits inside the
    // 17dp size, so the drawn icon is narrower.
    Icon(
        painterResource(2131165241),
        null,
        Modifier.size(17.dp).padding(end = 9.dp),
        tint = MaterialTheme.colorScheme.onBackground,
    )
  }
}

