/*
 * Chooses the server a connection should use from the data source's list, limited by subscription.
 * selectServer keeps the stored selected server while it is still in that list, and otherwise asks
 * pickRandomServer, which also writes its pick as activeServerIp. Failures go to the errors flow
 * rather than being thrown. selection hands out the same mutable flow, so a screen can clear it.
 */
package app.vpn

import android.content.Context
import app.auth.AuthRepository
import app.billing.BillingRepository
import app.dispatchers.AppDispatchers
import app.notification.ServerDataSource
import app.model.ServerWithPing
import app.settings.VpnSettingsStore
import app.vpn2.SubscriptionState
import com.quanerix.world.vpn.global.R
import com.quanerix.world.vpn.global.data.vpn.models.ServerResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ServerSelector constructor(
        val context: Context,
        val serverDataSource: ServerDataSource,
        val appDispatchers: AppDispatchers,
        val vpnSettings: VpnSettingsStore,
        private val billingDataSource: BillingRepository,
        val authRepository: AuthRepository
) {
    val serverList = serverDataSource.servers
    val selectedServer = serverDataSource.selectedServer
    val activeServer = serverDataSource.activeServer
    /**
     * Null means no error. Only selectServer sets it in this class.
     */
    private val errorMessage = MutableStateFlow<String?>(null)
    val errors = errorMessage.asStateFlow()
    /** The error under the name the home screen's message effect clears it by. */
    val selection get() = errorMessage

    suspend fun selectServer(): ServerResponse? {
        // All three values are snapshot reads, so the choice reflects the state at the time of the
        // call.
        val subscriptionState: SubscriptionState = billingDataSource.subscriptionState.value
        val serverList = serverList.value
        val serverResponse = selectedServer.value

        // Free users only get the non-premium servers
        val filteredServerList = when (subscriptionState) {
            SubscriptionState.SubscriptionYearly,
            SubscriptionState.SubscriptionMonthly -> serverList
            SubscriptionState.Free -> serverList?.filterNot { it.server.premium }
        }

        // A missing list and a list emptied by the premium filter both set the localized message
        // and return null.
        if (filteredServerList.isNullOrEmpty()) {
            errorMessage.value = context.getString(R.string.vpn_no_players)
            return null
        } else {
            if (serverResponse != null) {
                // Matching is by IP address, so the stored choice holds only while an available
                // server still has that address.
                val selected = filteredServerList
                        .firstOrNull { it.server.ipAddress == serverResponse.ipAddress }
                        ?.server
                if (selected != null) return selected
            }

            val randomServer = pickRandomServer(filteredServerList)
            if (randomServer != null || filteredServerList.isEmpty()) return randomServer

            // Remember the first server and try again
            val fallbackServer = filteredServerList.first().server
            // The settings write finishes on the IO dispatcher before selectServer runs again with
            // fresh snapshots.
            withContext(appDispatchers.io) {
                vpnSettings.updateData { it.copy(activeServerIp = fallbackServer.ipAddress) }
            }
            return selectServer()
        }

    }

    /**
     * A null or empty list gives null, and that null is still written as activeServerIp.
     */
    suspend fun pickRandomServer(servers: List<ServerWithPing>?): ServerResponse? {
        // For a single-element list, the pick is always that element.
        val randomServer = servers?.randomOrNull()?.server

        vpnSettings.updateData { it.copy(activeServerIp = randomServer?.ipAddress) }
        return randomServer
    }

    /** Measures each server's round-trip time. */
    fun pingServers() = serverDataSource.pingServers()

}
