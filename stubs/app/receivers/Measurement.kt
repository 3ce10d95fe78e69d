// Stand-ins for internal classes of Google Analytics for Firebase measurement (not served at
// this version; measurement is not rebuilt), under the names the code uses: only the members the
// code calls. Events and properties stay in memory.
package app.receivers

import android.os.Bundle
import android.util.Log
import com.google.android.gms.common.util.Clock
import com.google.android.gms.common.util.DefaultClock
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

interface MeasurementHook {
    fun reportError(str: String?, str2: String?, bundle: Bundle?)
}

interface MeasurementCallback {
    fun onResponse(str: String?, i: Int, th: Throwable?, bArr: ByteArray?, map: Map<*, *>?)
}

enum class ConsentState { UNINITIALIZED, DENIED, GRANTED }

object ConsentSettings {
    // '0' denies, '1' grants; any other character leaves consent unset.
    @JvmStatic
    fun fromCode(code: Char): ConsentState = when (code) {
        '0' -> ConsentState.DENIED
        '1' -> ConsentState.GRANTED
        else -> ConsentState.UNINITIALIZED
    }
}

class MeasurementLog {
    class Channel(private val priority: Int) {
        fun log(message: String) {
            Log.println(priority, "FA", message)
        }

        fun logValue(value: Long, message: String) {
            log("$message: $value")
        }
    }

    @JvmField
    val info = Channel(Log.INFO)

    @JvmField
    val error = Channel(Log.ERROR)
}

class MeasurementPrefs {
    @JvmField
    val newSessionPending = AtomicBoolean()

    @JvmField
    val lastActiveTime = AtomicLong()

    @JvmField
    val sessionId = AtomicLong()

    @JvmField
    val firstOpenReferrer = AtomicReference<String?>()

    // A new session is due after 30 minutes without activity.
    fun shouldStartSession(time: Long): Boolean = time - lastActiveTime.get() > 30 * 60 * 1000L
}

class EventLogger(@JvmField var runtime: Any?) {
    val events = mutableListOf<Pair<String, Bundle?>>()
    val userProperties = mutableMapOf<String, Any?>()

    /**
     * Only the event name and its params are kept, in the order logged, and logEvent below does
     * the same; the origin, the time and both flags are dropped, unlike Google Analytics for
     * Firebase, which records each event with its time and uploads it.
     */
    fun logEventDetailed(origin: String, name: String, params: Bundle?, a: Boolean, b: Boolean, time: Long) {
        events += name to params
    }

    fun logEvent(params: Bundle, origin: String, name: String, time: Long) {
        events += name to params
    }

    fun setUserProperty(time: Long, value: Any?, origin: String, name: String) {
        userProperties[name] = value
    }
}

class SessionStore {
    val values = mutableMapOf<String, Any?>()

    fun reset() {
        values.clear()
    }
}

class MeasurementRuntime {
    @JvmField
    val clock: Clock = DefaultClock.getInstance()

    @JvmField
    val prefs: MeasurementPrefs? = MeasurementPrefs()

    @JvmField
    val log: MeasurementLog? = MeasurementLog()

    @JvmField
    val eventLogger: EventLogger? = EventLogger(this)

    @JvmField
    var enabled = true

    private val sessionStore = SessionStore()

    fun isEnabled(): Boolean = enabled

    fun sessionStore(): SessionStore = sessionStore

    companion object {
        @JvmStatic
        fun ensurePrefs(prefs: MeasurementPrefs?) = requireCreated(prefs)

        @JvmStatic
        fun ensureLog(log: MeasurementLog?) = requireCreated(log)

        @JvmStatic
        fun ensureEventLogger(logger: EventLogger?) = requireCreated(logger)

        private fun requireCreated(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

class LifecycleComponent(@JvmField var runtime: Any?) {
    // One thread runs everything here, so any thread will do.
    fun checkThread() {}

    fun checkInitialized() {
        checkNotNull(runtime) { "Not initialized" }
    }
}

class UploadManager {
    var lastResponseCode = 0

    fun handleResponse(url: String?, code: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        lastResponseCode = code
    }
}

class DatabaseHandle(@JvmField var database: Any?, @JvmField var config: Any?) {
    var writable = false

    fun prepare(writable: Boolean) {
        this.writable = writable
    }
}

enum class MeasurementFlags { TRIGGER_NOTIFICATIONS }

class AppMeasurementService {
    class Flags {
        val enabled = mutableSetOf<MeasurementFlags>()

        fun isFlagEnabled(appId: String?, flag: MeasurementFlags): Boolean = flag in enabled
    }

    @JvmField
    val logger = MeasurementLog()

    @JvmField
    val flags = Flags()

    // Runs each task on the calling thread.
    @JvmField
    val taskExecutor = java.util.concurrent.Executor { it.run() }

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

// Measurement is not rebuilt: the task only logs that it ran.
class ReceiverTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        Log.i("FA", "Receiver task $kind ran")
    }
}
