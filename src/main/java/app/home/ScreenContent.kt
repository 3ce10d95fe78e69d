/*
 * Composable glue between the home module and its hosts. Drawer icons get a fixed 26 dp size, plus
 * an accent highlight only for premium-coloured items. The activity's router is drawn with a back
 * callback that pops the navigator. Each back-stack record is rendered through ScreenHost using
 * the host's settings. Two helpers wrap a scoped composable lambda, together with its receiver,
 * into a plain composable, so it can be passed where no scope is available.
 */
package app.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.Record
import app.backstack.SaveableRecord
import app.modaldrawer.DrawerEntry
import app.content.ContentHost
import app.content.ScreenHost
import app.ui.components.LocationFlag
import app.navigation.AppNavigator
import app.theme.AppColors
import app.ui.components.FlagPlaceholder
import app.ui.components.highlight
import app.ui.compose.ContentScope
import app.vpn2.Server as Location
import com.quanerix.world.vpn.global.MainActivity
import java.util.Locale

/** Drawer item icon; items drawn in the premium colour get the accent highlight behind it. */
@Composable
internal fun DrawerItemIcon(item: DrawerEntry, contentDescription: String) {
  // Other items add an empty Modifier, which leaves the size chain unchanged.
  Icon(
      painterResource(item.iconId),
      contentDescription,
      Modifier.size(26.dp)
          .then(if (item.premiumColor) Modifier.highlight(AppColors.accent) else Modifier),
  )
}

@Composable
internal fun MainActivityContent(activity: MainActivity, navigator: AppNavigator) {
  // Keying remember on navigator keeps the same back lambda across recompositions and rebuilds it
  // only when a different navigator arrives.
  val onBack = remember<() -> Unit>(navigator) { { navigator.pop() } }
  // The router content receives onBack as its callback, and calling it runs navigator.pop().
  activity.appRouter.Content(onBack)
}

@Composable
internal fun RecordContent(record: Record, host: ContentHost) {
  // This cast throws ClassCastException for any record that is not a SaveableRecord, so callers
  // must pass only saveable records.
  val saveableRecord = record as SaveableRecord
  // The screen and key come from the record and the rest from the host, while the third argument
  // is always null here.
  ScreenHost(
      saveableRecord.screen,
      host.config,
      null,
      host.decoration,
      host.unavailableContent,
      saveableRecord.key,
  )
}

/** Runs [content] in the row scope it was created in. */
internal fun rowScopeContent(
    content: @Composable RowScope.() -> Unit,
    scope: RowScope,
): @Composable () -> Unit = { scope.content() }

/** Runs [content] in the given [ContentScope]. */
internal fun contentScopeContent(
    content: @Composable ContentScope.() -> Unit,
    scope: ContentScope,
): @Composable () -> Unit = { scope.content() }
