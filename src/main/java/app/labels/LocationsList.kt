package app.labels

import androidx.compose.foundation.lazy.LazyListScope
import app.locations.LocationItemContent
import app.locations.LocationsState
import app.locations.ServerContentType
import app.vpn2.SubscriptionState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.home.ScreenContent2
import V.scoped

/**
 * The locations list: the automatic choice first (ScreenContent2 branch 4), which hands null to
 * [onSelect], then one chip a server, locked for a subscription without premium.
 */
class LocationsList(
    private val subscription: SubscriptionState,
    private val state: LocationsState,
    private val onSelect: Function1<*, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item(content = composableLambdaInstance(1623312451, true, ScreenContent2(4, state, onSelect)).scoped())
        val servers = state.servers ?: return
        scope.items(servers.size, contentType = ServerContentType(servers)) { index ->
            LocationItemContent(servers, subscription, state, state.eventSink)(this, index)
        }
    }
}
