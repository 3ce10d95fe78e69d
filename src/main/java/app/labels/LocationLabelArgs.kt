package app.labels

import androidx.compose.foundation.lazy.LazyListScope
import app.locations.LocationItemContent
import app.locations.LocationsState
import app.locations.ServerItemLookup
import app.vpn2.SubscriptionState
import ui.chip.selectableChip

/**
 * The locations list: the automatic choice first, which hands null to [onSelect], then one chip a
 * server, locked for a subscription without premium.
 */
class LocationLabelArgs(
    private val subscription: SubscriptionState,
    private val state: LocationsState,
    private val onSelect: Function1<*, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item { selectableChip(selected = state.selectedServer == null) { (onSelect as (Any?) -> Unit)(null) } }
        val servers = state.servers ?: return
        scope.items(servers.size, contentType = ServerItemLookup(servers)) { index ->
            LocationItemContent(servers, subscription, state, state.eventSink)(this, index)
        }
    }
}
