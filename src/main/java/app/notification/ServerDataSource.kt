/*
 * Holds the list of active servers fetched from Firestore, each with an optional ping time, and
 * derives the selected and active server from stored settings. refreshServers replaces the list
 * and can then call pingServers, which measures each non-premium server with the system ping
 * command and writes the results back. Both writers read a snapshot and publish with
 * compareAndSet, retrying when another write has landed in between. selectedServer and
 * activeServer combine the settings flow with the list, match by IP address and give null when
 * nothing matches.
 */
package app.notification

import app.settings.VpnSettingsStore
import app.input.KeyboardHolder
import app.logging.Logs
import app.model.ServerWithPing
import com.quanerix.world.vpn.global.data.vpn.models.ServerResponse
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import java.io.BufferedReader
import java.io.InputStreamReader

class ServerDataSource(
    private val firestore: FirebaseFirestore,
    appScope: CoroutineScope,
    serverDataStore: VpnSettingsStore
) {

    /**
     * Null means not loaded yet, which is distinct from an empty result of the query.
     */
    private val serversState = MutableStateFlow<List<ServerWithPing>?>(null)
    val servers = serversState.asStateFlow()

    /**
     * Eager sharing in appScope keeps this value current even while nothing collects it.
     */
    val selectedServer: StateFlow<ServerResponse?> = serverDataStore.data.combine(serversState) { settings, servers ->
            if (settings.selectedServerIp != null && servers != null)
                // A stored IP that matches no server in the list gives null.
                servers.firstOrNull { it.server.ipAddress == settings.selectedServerIp }?.server
            else null
        }.stateIn(appScope, SharingStarted.Eagerly, null)

    /**
     * Prefers selectedServer and falls back to the server matching activeServerIp.
     */
    val activeServer: StateFlow<ServerResponse?> = combine(serverDataStore.data, serversState) { settings, servers -> selectedServer.value ?: if (settings.activeServerIp != null && servers != null)
                // selectedServer is read as a snapshot and is not a combine source, so a change to
                // it alone does not rerun this block; the flow starts on the first subscriber.
                servers.firstOrNull { it.server.ipAddress == settings.activeServerIp }?.server
            else null }.stateIn(appScope, SharingStarted.Lazily, null)

    /**
     * Fetches with every ping set to null and publishes only if the list still equals the
     * snapshot; otherwise it fetches again.
     */
    suspend fun refreshServers(ping: Boolean) {
        try {
            while (true) {
                val oldValue = serversState.value
                val newServers = fetchServers().map { server ->
                    ServerWithPing(server = server, null)
                }
                if (serversState.compareAndSet(oldValue, newServers)) {
                    // pingServers is not suspending and waits on each ping process, so this call
                    // blocks its thread until every ping ends.
                    if (ping) pingServers()
                    break
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it keeps propagating. Other failures are logged,
            // KeyboardHolder.reset() runs and the previous list stays in place.
            if (e is CancellationException) throw e
            Logs.error("ServerDataSource", e)
            KeyboardHolder.reset()
        }
    }

    /**
     * Copies the snapshot, fills in a ping per entry and publishes with compareAndSet; on conflict
     * all pings run again. A null list publishes null and exits.
     */
    fun pingServers() {
        while (true) {
            val oldValue = serversState.value
            val servers = oldValue?.toMutableList()
            if (servers != null) {
                serversState.value?.forEachIndexed { index, serverWithPing ->
                    val server = serverWithPing.server
                    // Average round-trip time from the ping output; premium servers get a fixed value
                    val ping = when {
                        !server.premium -> {
                            // Sends two echo requests and reads the output line by line until the
                            // process closes it.
                            val processBuilder = Runtime.getRuntime().exec("ping -c 2 ${server.ipAddress}")
                            val reader = BufferedReader(InputStreamReader(processBuilder.inputStream))
                            val pingList = mutableListOf<Float>()
                            var line: String?
                            while (reader.readLine().also { line = it } != null) {
                                if (line!!.contains("time=")) {
                                    val timeIndex = line!!.indexOf("time=")
                                    // For "64 bytes from host: icmp_seq=1 ttl=57 time=23.4 ms",
                                    // the text after time= is "23.4 ms", and the part before the
                                    // first space gives 23.4.
                                    val timeValue = if (timeIndex != -1) line!!.substring(timeIndex + 5) else line!!
                                    val spaceIndex = timeValue.indexOf(" ")
                                    pingList.add(if (spaceIndex != -1) timeValue.substring(0, spaceIndex).toFloat() else timeValue.toFloat())
                                }
                            }
                            reader.close()
                            processBuilder.waitFor()
                            // Times of 20.0 and 30.0 average to 25.0; with no parsed lines, as for
                            // an unreachable host, the result is null.
                            if (pingList.isEmpty()) null else pingList.sum() / pingList.size
                        }
                        else -> 1f
                    }
                    servers[index] = ServerWithPing(server, ping)
                }
            }
            if (serversState.compareAndSet(oldValue, servers)) break
        }
    }

    /**
     * Only documents with isActive true are returned, ordered by index; await suspends on the
     * query task and throws if it fails, and refreshServers catches that.
     */
    private suspend fun fetchServers(): List<ServerResponse> {
        return firestore.collection("servers")
            .whereEqualTo("isActive", true)
            .orderBy("index")
            .get()
            .await()
            .toObjects(ServerResponse::class.java)
    }
}
