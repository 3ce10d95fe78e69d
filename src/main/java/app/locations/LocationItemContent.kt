/*
 * Draws one server row of a lazy list as a chip. The row is marked selected when its server equals
 * the state's selected server. It is marked locked when the server is premium and the subscription
 * lacks premium. A tap sends an event through the event sink chosen from those two flags.
 */
package app.locations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.model.ServerWithPing
import app.subscription.SubscriptionChecks
import app.vpn2.SubscriptionState
import ui.chip.localizedChip

internal class LocationItemContent(
    private val items: List<ServerWithPing>,
    private val subscriptionState: SubscriptionState,
    private val state: LocationsState,
    private val eventSink: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws when index lies outside items.
        val item = items[index]
        // A non-premium server is never locked, whatever the subscription state.
        val isLocked = item.server.premium && SubscriptionChecks.hasPremium(subscriptionState).not()
        val isSelected = item.server == state.selectedServer

        localizedChip(
            modifier = Modifier.testTag("server"),
            item = item,
            isSelected = isSelected,
            isLocked = isLocked,
            onChipClick = remember(isLocked, state, item) {
                {
                    when {
                        // Locked or already-selected items send IgnoredSelection, which the presenter ignores.
                        // Only other items trigger SelectServerEvent.
                        isLocked || item.server == state.selectedServer -> eventSink.invoke(IgnoredSelection(item.server))
                        else -> eventSink.invoke(SelectServerEvent(item.server))
                    }
                }
            },
        )
    }
}
