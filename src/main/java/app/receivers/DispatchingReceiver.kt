/*
 * Routes several unrelated broadcasts through one receiver: the constructor fixes an integer kind,
 * and onReceive switches on it to pick a body that casts target to the object that body needs.
 * Kinds 0 to 5 each expect one particular target type: a measurement service, a status tracker, a
 * receiver registry, a screen tracker, a context holder or a network monitor. A kind paired with
 * the wrong target fails with a cast exception on the first broadcast. Kind 4 is the only path
 * with its own setup call: registerForConnectivity must run first, and the receiver unregisters
 * itself and drops its target after the first connected broadcast.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.measurement.zzql
import com.google.firebase.iid.FirebaseInstanceId
import monitoring.ReceiverRegistry
import monitoring.ScreenStateTracker
import app.notification.NetworkMonitor
import network.NetworkState
import orbot.OrbotStatusTracker
import proxy.ProxyLog
import sync.ContextHolder
import java.util.Objects

// One receiver for several unrelated broadcasts: `kind` selects the body that runs in
// onReceive and `target` holds the object that body works on.
// Only kind 4 reassigns target (it is cleared after the first connected sync).
class DispatchingReceiver(
    var target: Any?,
    val kind: Int,
) : BroadcastReceiver() {

    /**
     * With a null target, onReceive does nothing, and registerForConnectivity fails its non-null
     * cast, so a holder must be assigned to target before registering.
     */
    constructor() : this(null, 4)

    constructor(service: AppMeasurementService) : this(service, 0)

    // The else branch: the block gets each broadcast with its context.
    constructor(onReceive: (Intent?, Context?) -> Unit) : this(onReceive, 6)

    // Kind 4: listen for connectivity changes on behalf of the sync holder
    fun registerForConnectivity() {
        // Guarded by isLoggable, so the debug line is written only when the tag is enabled at
        // DEBUG.
        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Connectivity change received registered")
        }
        // The receiver registers itself on the holder's context, the same context kind 4 later
        // unregisters from, so registration and removal stay paired.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        (target as ContextHolder).getContext().registerReceiver(this, intentFilter)
    }

    /**
     * Kinds 1, 2 and 3 assert intent with !!, so a null intent throws there, while kind 0 logs the
     * problem and returns.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            // Measurement app receiver: triggers and batches notifications
            0 -> {
                val service = target as AppMeasurementService
                // A null intent or a null action is logged as an error and ignored rather than
                // thrown; each branch checks requireInitialized on the logger or executor before
                // using it.
                if (intent == null) {
                    val logger = service.logger
                    AppMeasurementService.requireInitialized(logger)
                    logger.error.log("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    val logger = service.logger
                    AppMeasurementService.requireInitialized(logger)
                    logger.error.log("App receiver called with null action")
                    return
                }
                when (action) {
                    "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                        zzql.zza()
                        // Trigger broadcasts are acted on only while this flag is enabled;
                        // otherwise the action is dropped without any log line.
                        if (service.flags.isFlagEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                            val logger = service.logger
                            AppMeasurementService.requireInitialized(logger)
                            logger.info.log("App receiver notified triggers are available")
                            val exec = service.taskExecutor
                            AppMeasurementService.requireInitialized(exec)
                            // Work goes to taskExecutor, so onReceive returns without running the
                            // task itself.
                            exec.execute(ReceiverTask(service, 6))
                        }
                    }
                    "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                        val logger = service.logger
                        AppMeasurementService.requireInitialized(logger)
                        logger.info.log("[sgtm] App Receiver notified batches are available")
                        val exec = service.taskExecutor
                        AppMeasurementService.requireInitialized(exec)
                        exec.execute(ReceiverTask(this, 5))
                    }
                    else -> {
                        val logger = service.logger
                        AppMeasurementService.requireInitialized(logger)
                        // Unrecognised actions are only logged; no task is scheduled.
                        logger.error.log("App receiver called with unknown action")
                    }
                }
            }

            // Orbot status broadcasts
            1 -> {
                val tracker = target as OrbotStatusTracker
                // TextUtils.equals is null-safe, so a null action compares unequal and returns
                // early.
                if (!TextUtils.equals(
                        intent!!.action,
                        "org.torproject.android.intent.action.STATUS"
                    )
                ) {
                    return
                }
                // The extras are rebuilt and logged once per listener, so with no listeners
                // nothing is logged; an intent without extras throws at the !! below.
                for (listener in tracker.listeners) {
                    val buf = StringBuilder()
                    for (key in intent.extras!!.keySet()) {
                        val value = intent.extras!!.get(key)
                        buf.append("$key - '$value'")
                    }
                    ProxyLog.info("Got Orbot status: $buf")
                }
                // A missing status matches neither case and falls to the empty branch.
                val status = intent.getStringExtra(
                    "org.torproject.android.intent.extra.STATUS"
                )
                when {
                    TextUtils.equals(status, "ON") -> {
                        // Example: STATUS=ON with no port extra and an empty host gives port 9050
                        // and the fixed default host, so connect receives that host and "9050".
                        val port = intent.getIntExtra(
                            "org.torproject.android.intent.extra.SOCKS_PROXY_PORT",
                            9050
                        )
                        val host = intent.getStringExtra(
                            "org.torproject.android.intent.extra.SOCKS_PROXY_HOST"
                        )
                        val hostValue = if (TextUtils.isEmpty(host)) "127.0.0.1" else host
                        for (listener in tracker.listeners) {
                            val orbotProxy = listener.proxy
                            // Removing the pending connectTimeout first keeps the timeout from
                            // firing on a proxy that is now connecting.
                            orbotProxy.handler.removeCallbacks(orbotProxy.connectTimeout)
                            orbotProxy.connect(hostValue, 3, port.toString(), false)
                            // Each listener is removed from the singleton after connecting, so one
                            // ON broadcast serves it once.
                            OrbotStatusTracker.getInstance().removeListener(listener)
                        }
                    }
                    TextUtils.equals(status, "STARTS_DISABLED") -> {
                        for (listener in tracker.listeners) {
                            ProxyLog.warn(
                                "Orbot integration for external applications is disabled. " +
                                    "Waiting %ds before connecting to the default port. " +
                                    "Enable external app integration in Orbot or use " +
                                    "Socks v5 config instead of Orbot to avoid this delay."
                            )
                        }
                    }
                    else -> {}
                }
            }

            // Forward to every registered receiver whose filter matches the action
            2 -> {
                val registry = target as ReceiverRegistry
                // Matches are collected first and dispatched afterwards, all while the registry
                // lock is held, so the map cannot change during the pass; nested receivers run on
                // this thread under that lock.
                synchronized(registry) {
                    val matched = ArrayList<BroadcastReceiver>()
                    for ((key, value) in registry.receivers) {
                        if (value.hasAction(intent!!.action)) matched.add(key)
                    }
                    matched.forEach { it.onReceive(context, intent) }
                }
            }

            // Track whether the user is present (unlocked) or the screen went off
            3 -> {
                val tracker = target as ScreenStateTracker
                // Objects.equals is null-safe; any action other than user-present or screen-off
                // leaves userPresent unchanged.
                if (Objects.equals(intent!!.action, Intent.ACTION_USER_PRESENT)) {
                    tracker.userPresent = true
                } else if (Intent.ACTION_SCREEN_OFF == intent.action) {
                    tracker.userPresent = false
                }
            }

            // Start a background sync once connected, then stop listening
            4 -> {
                // After the first sync target is null, so the safe-call chain makes ctx, cm and
                // info null, and the branch is skipped.
                val holder = target as ContextHolder?
                val ctx = holder?.getContext()
                val cm = ctx?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val info: NetworkInfo? = cm?.activeNetworkInfo
                // A broadcast that reports no connected network leaves the receiver registered, so
                // it keeps waiting for a later one.
                if (info != null && info.isConnected) {
                    if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                        Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.")
                    }
                    // The sync call runs before unregistering and clearing target, because both of
                    // those steps still need the holder.
                    FirebaseInstanceId.d(target as ContextHolder, 0L)
                    (target as ContextHolder).getContext().unregisterReceiver(this)
                    // One-shot: later broadcasts find no holder and do nothing.
                    target = null
                }
            }

            // Report the current network state to every registered callback
            5 -> {
                val monitor = target as NetworkMonitor
                val cm = monitor.connectivityManager
                // The checks run in order: with no active network the result is Disconnected, and
                // metering is not consulted; an active metered network gives Metered; any other
                // active network gives Unmetered.
                val state = when {
                    cm.activeNetwork == null -> NetworkState.Disconnected
                    cm.isActiveNetworkMetered -> NetworkState.Metered
                    else -> NetworkState.Unmetered
                }
                // Each element is cast without a check; one that is not a one-argument function
                // throws here, and with an empty list the computed state reaches no one.
                for (item in monitor.callbacks) {
                    @Suppress("UNCHECKED_CAST")
                    val block = item as (NetworkState) -> Unit
                    block.invoke(state)
                }
            }

            // Any other kind hands the intent and context to the callback.
            else -> {
                // Every kind outside 0 to 5, including 6 from the lambda constructor, lands here;
                // a target that is not a two-argument function fails at the cast.
                @Suppress("UNCHECKED_CAST")
                (target as (Intent?, Context?) -> Unit).invoke(intent, context)
            }
        }
    }
}
