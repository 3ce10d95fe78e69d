/*
 * Measures device-wide byte throughput from TrafficStats once per second while the VPN status is
 * connected and the screen is on, publishing each sample to speedFlow and a rolling 31-second
 * trafficHistory. A collector on statusFlow starts or stops the background sampling job.
 * Screen-off and screen-on receivers cancel and relaunch that job, and retrySignal resets the byte
 * and time baselines along with the running totals. All of these paths read and write the shared
 * samplingJob and last* baseline fields, and the sampler measures each interval against whatever
 * baseline was stored last.
 */
package app.notification

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.TrafficStats
import android.os.PowerManager
import android.os.SystemClock
import androidx.core.content.getSystemService
import app.dispatchers.AppDispatchers
import app.receivers.DispatchingReceiver
import app.traffic.TrafficSample
import app.vpn2.ConnectedState
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TrafficMonitor(
    private val context: Context,
    val scope: CoroutineScope,
    val vpnStateMonitor: VpnStateMonitor,
    val appDispatchers: AppDispatchers,
) {

    private val speedState = MutableStateFlow<TrafficSample?>(null)
    val speedFlow: StateFlow<TrafficSample?> = speedState.asStateFlow()
    var samplingJob: Job? = null
    val trafficHistory = MutableStateFlow<List<TrafficSample>>(emptyList())
    /**
     * Running sums of each per-second rate; only retrySignal zeroes them, so connect and
     * disconnect leave them growing.
     */
    private var rxRateTotal = 0L
    private var txRateTotal = 0L
    /**
     * Zero means no baseline has been taken yet, which makes sampleTraffic take one and wait a
     * second before measuring.
     */
    private var lastSampleTime: Long = 0
    private var lastRxBytes = 0L
    private var lastTxBytes = 0L

    init {
        scope.launch {
            vpnStateMonitor.statusFlow.collect { status ->
                val isConnected = status.state == ConnectedState
                // Each connected emission clears the old sample, history and job before launching
                // a new one, so a repeated ConnectedState restarts sampling instead of running two
                // loops.
                if (isConnected) {
                    speedState.value = null
                    samplingJob?.cancel()
                    samplingJob = null
                    trafficHistory.value = emptyList()

                    // only sample while the screen is on
                    val powerManager = context.getSystemService<PowerManager>()
                    // Without a PowerManager the screen is treated as on.
                    val isActive = powerManager?.isInteractive ?: true
                    if (isActive && samplingJob == null) {
                        samplingJob = scope.launch(appDispatchers.background) {
                            sampleTraffic()
                        }
                    }
                } else {
                    speedState.value = null
                    samplingJob?.cancel()
                    samplingJob = null
                    trafficHistory.value = emptyList()
                }
            }
        }
        scope.launch {
            vpnStateMonitor.retrySignal.collect {
                // Rebasing here makes the next measurement count only traffic after the retry, and
                // the all-zero sample shows zero speed at once.
                lastSampleTime = SystemClock.elapsedRealtime()
                lastRxBytes = TrafficStats.getTotalRxBytes()
                lastTxBytes = TrafficStats.getTotalTxBytes()
                rxRateTotal = 0
                txRateTotal = 0
                speedState.value = TrafficSample(0, 0, 0, 0, 0)
                trafficHistory.value = emptyList()
            }
        }

        // Handle app screen turning off and on
        context.registerReceiver(
            DispatchingReceiver { intent, context ->
                if (samplingJob != null) {
                    // This only stops sampling; the last sample and the history stay as they are
                    // until the status changes.
                    samplingJob?.cancel()
                    samplingJob = null
                }
            },
            IntentFilter(Intent.ACTION_SCREEN_OFF)
        )
        context.registerReceiver(
            DispatchingReceiver { intent, context ->
                // create the sampling job if the previous one has been cancelled while connected
                if (samplingJob == null && vpnStateMonitor.statusFlow.value.state == ConnectedState) {
                    samplingJob = scope.launch(appDispatchers.background) {
                        sampleTraffic()
                    }
                }
            },
            IntentFilter(Intent.ACTION_SCREEN_ON)
        )
    }

    suspend fun sampleTraffic() {
        val div = 2
        // Without a retry signal seen yet, the first sample measures from here, a second later.
        if (lastSampleTime == 0L) {
            lastSampleTime = SystemClock.elapsedRealtime()
            lastRxBytes = TrafficStats.getTotalRxBytes()
            lastTxBytes = TrafficStats.getTotalTxBytes()
            delay(1_000)
        }
        // When a baseline already exists from an earlier loop or a retry, the first pass measures
        // from it directly: a job restarted 60 s after the last sample gets deltaSec of about 60
        // and averages that minute's bytes.
        while (true) {
            val now = SystemClock.elapsedRealtime()
            val deltaSec = (now - lastSampleTime) / 1000f
            val rx = TrafficStats.getTotalRxBytes()
            val tx = TrafficStats.getTotalTxBytes()
            // A total below the stored baseline counts as zero bytes, so the rate never goes
            // negative.
            val rxDelta = if (rx >= lastRxBytes) rx - lastRxBytes else 0L
            val txDelta = if (tx >= lastTxBytes) tx - lastTxBytes else 0L
            // rxDelta / div is integer division.
            val rxBps = ((rxDelta / div) / deltaSec).toDouble().roundToLong()
            val txBps = ((txDelta / div) / deltaSec).toDouble().roundToLong()
            rxRateTotal += rxBps
            txRateTotal += txBps
            val sample = TrafficSample(
                timestamp = now,
                rxBps = rxBps,
                txBps = txBps,
                rxHistory = rxRateTotal,
                txHistory = txRateTotal
            )
            speedState.value = sample
            val history = trafficHistory.value + sample
            val windowMs = TimeUnit.SECONDS.toMillis(31)
            val cutoffTime = now - windowMs
            // keep only the samples of the last 31 seconds
            trafficHistory.value = history.takeLastWhile { it.timestamp > cutoffTime }
            // The new baseline is stored only after publishing, so each delta covers just the
            // interval since the previous iteration.
            lastRxBytes = rx
            lastTxBytes = tx
            lastSampleTime = now
            delay(1_000)
        }
    }
}
