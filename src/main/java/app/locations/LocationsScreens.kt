/*
 * Builds the locations screen. LocationsContent wires the presenter's eventSink into the top bar,
 * for close and reload, and into LocationsList, which fills the LazyColumn with the automatic chip
 * and the server chips. The top bar, LocationsActions, works on the Composer directly and reruns
 * through ThemedContent kind 1.
 */
@file:JvmName("LocationsScreens")

package app.locations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.home.ThemedContent
import V.compose
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.labels.LocationsList
import app.locals.AppLocals
import app.ui3.BackButton
import app.vpn2.Server
import com.quanerix.world.vpn.global.R

/** The locations screen: back and refresh in the top bar, then the automatic choice and the servers. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationsContent(state: LocationsState, modifier: Modifier) {
    // Read here so the remembered list content is rebuilt when the subscription changes, for
    // example when premium unlocks locked servers.
    val subscription = AppLocals.LocalSubscriptionState.current
    // The automatic chip hands null here, for the automatic choice.
    val onSelect = remember(state) { { server: Any? -> state.eventSink(SelectServerEvent(server as Server?)) } }
    // The top bar gets a null modifier, which LocationsActions turns into a plain Modifier.
    Scaffold(
        modifier,
        topBar = { LocationsActions(null, { state.eventSink(CloseEvent) }, { state.eventSink(LoadServersEvent) }, currentComposer, 0) },
    ) { padding ->
        LazyColumn(
            Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(state, subscription) { LocationsList(subscription, state, onSelect) },
        )
    }
}

/** The locations top bar, in compiled form (its restart is ThemedContent kind 1): back ([action]) and refresh ([secondaryAction]). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
fun LocationsActions(modifier: Modifier?, action: () -> Unit, secondaryAction: () -> Unit, composer: Composer, changed: Int) {
    // Paired with endRestartGroup below; the key keeps this group apart from others in the slot
    // table.
    composer.startRestartGroup(1209530394)
    composer.compose {
        TopAppBar(
            title = { Text(stringResource(R.string.locations_title)) },
            modifier = modifier ?: Modifier,
            navigationIcon = { BackButton(action) },
            actions = { AppBarActions(secondaryAction)(this) },
        )
    }
    // When the scope can rerun, ThemedContent kind 1 calls LocationsActions again with the same
    // modifier, actions and flags.
    composer.endRestartGroup()?.updateScope(ThemedContent(modifier, action, secondaryAction, changed, 1) as (Composer, Int) -> Unit)
}
