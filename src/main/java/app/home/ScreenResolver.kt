package app.home

import app.screen.FeedbackScreen
import app.screen.FreeTrialScreen
import app.screen.HomeScreen
import app.screen.IntroScreen
import app.screen.LanguageScreen
import app.screen.LocationsScreen
import app.screen.ProtocolScreen
import app.screen.ReferrerScreen
import app.screen.SettingsScreen
import app.screen.SplitTunnelingScreen
import app.screen.UpgradeToPremiumScreen
import app.ui.compose.NavContext
import app.ui.compose.Screen
import app.ui.compose.ScreenFactory
import app.ui.compose.ScreenUi

/** Each instance, chosen by [kind], renders exactly one screen type and returns null for others. */
public class ScreenResolver(public val kind: Int) : ScreenFactory {

  /**
   * Returning null means this instance does not handle the screen, so only the one type matched by
   * kind ever gets a UI here.
   */
  override fun create(screen: Screen, context: NavContext): ScreenUi? =
      when (kind) {
        // Any kind outside 0..9 (say 11 or -1) falls to the last branch and builds
        // ScreenRenderer(10) for SplitTunnelingScreen.
        0 -> if (screen is HomeScreen) ScreenRenderer(0) else null
        1 -> if (screen is IntroScreen) ScreenRenderer(1) else null
        2 -> if (screen is ReferrerScreen) ScreenRenderer(2) else null
        3 -> if (screen is FreeTrialScreen) ScreenRenderer(3) else null
        4 -> if (screen is UpgradeToPremiumScreen) ScreenRenderer(4) else null
        5 -> if (screen is LocationsScreen) ScreenRenderer(5) else null
        6 -> if (screen is FeedbackScreen) ScreenRenderer(6) else null
        7 -> if (screen is LanguageScreen) ScreenRenderer(7) else null
        8 -> if (screen is ProtocolScreen) ScreenRenderer(8) else null
        9 -> if (screen is SettingsScreen) ScreenRenderer(9) else null
        else -> if (screen is SplitTunnelingScreen) ScreenRenderer(10) else null
      }
}
