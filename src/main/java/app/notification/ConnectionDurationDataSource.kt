package app.notification

import androidx.datastore.core.DataStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.AuthRepository
import app.dispatchers.AppDispatchers
import app.vpn2.DisconnectedState
import app.vpn2.VpnSettings
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** The name the VPN manager, the service and the home screen give this class. */
typealias VpnSessionMonitor = ConnectionDurationDataSource

/**
 * Holds the remaining connection allowance. Helper tasks read and write it through these public
 * members.
 */
class ConnectionDurationDataSource(
    val authRepository: AuthRepository,
    val vpnSettings: DataStore<VpnSettings>,
    val appDispatchers: AppDispatchers,
    val appScope: CoroutineScope,
    val firestore: FirebaseFirestore,
    private val vpnStatusProviderUI: VpnTrafficViewModel
): LifecycleEventObserver {

    /**
     * Stays null until a duration is loaded or computed.
     */
    val mutableDuration = MutableStateFlow<Duration?>(null)
    val durationFlow = mutableDuration.asStateFlow()
    val remainingTime get() = durationFlow

    /** Publishes the stored allowance, then the one in the user's document. */
    suspend fun launchSessionMonitor() = MaxDurationFetcher(this)()

    /** A session that comes up is charged from now on. */
    suspend fun setStatus(connected: Boolean) {
        if (connected) ReadyWaiter(this)()
    }

    /** The allowance ran out: it is stored as zero, here and in the user's document. */
    suspend fun refreshStatus() = StatusRefreshTask(this)()

    fun launchDurationCheck(forceRefresh: Boolean) {
        appScope.launch(appDispatchers.io) {
            ConnectionTimeRecorder(this@ConnectionDurationDataSource, forceRefresh)()
        }
    }

    /**
     * On resume, remaining time is recomputed only when the VPN shows disconnected; all other
     * events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.tag("ConnectionDurationDataSource").i("Lifecycle event: $event")

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val uiState = vpnStatusProviderUI.uiState.value

                if (uiState.state == DisconnectedState) {
                    // forceRefresh makes the recorder clear the stored start, so no session is
                    // left open after the deduction.
                    launchDurationCheck(forceRefresh = true)
                }
            }
            else -> Unit
        }
    }
}
