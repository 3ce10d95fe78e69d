package app.locations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.model.ServerWithPing as ServerListItem
import app.subscription.SubscriptionChecks as ConnectivityUtils
import app.vpn2.SubscriptionState
import ui.chip.localizedChip

internal class LocationItemContent(
    private val items: List<ServerListItem>,
    private val subscriptionState: SubscriptionState,
    private val state: LocationsState,
    private val eventSink: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only premium servers can be locked, when the subscription lacks premium.
        val isLocked = item.server.premium && ConnectivityUtils.hasPremium(subscriptionState).not()
        // Uses equality with the selected server, not identity.
        val isSelected = item.server == state.selectedServer

        localizedChip(
            modifier = Modifier.testTag("server"),
            item = item,
            isSelected = isSelected,
            isLocked = isLocked,
            onChipClick = remember(isLocked, state, item) {
                {
                    when {
                        // Locked or already-selected items send Race, which the presenter ignores.
                        // Only other items trigger SelectServerEvent.
                        isLocked || item.server == state.selectedServer -> eventSink.invoke(Race(item.server))
                        else -> eventSink.invoke(SelectServerEvent(item.server))
                    }
                }
            },
        )
    }
}
