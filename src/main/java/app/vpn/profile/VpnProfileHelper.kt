/*
 * A single helper object serves many unrelated callback roles: the integer `kind` fixed at
 * construction and the untyped `value` field decide which of its interface methods can be used.
 * Most methods cast `value` to the type their role needs, so calling a method on an instance built
 * for another role throws a ClassCastException. The roles cover a per-purpose consent source map,
 * a sorted set of styled range overrides, WebView message bridging, fragment activity results,
 * text selection drags, Play Services task callbacks, log routing, webview signal reporting and
 * periodic work scheduling. Serialized VPN profiles go through `loadProfile` and the static
 * `saveProfile`, which use matching `.vp` file names and both check for `.cp` and `.cpold` files.
 * `loadProfile` places the profile named "temporary-vpn-profile" in the companion's
 * `temporaryProfile` slot.
 */
package app.vpn.profile

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.autofill.AutofillId
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.text.input.TextFieldValue
import androidx.concurrent.futures.await
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import C5.H0_2
import C5.M0_2
import C5.W_2
import C5.Y1_2
import C5.Y_2
import C5.c2_2
import C5.q0_2
import C5.r0_2
import C5.y0_2
import H.v0_2
import H.v1_2
import H0.A_2
import H4.t_2
import J7.x_2
import M1.B_2
import M1.E_2
import O.c0_2
import R4.w_2
import S0.M_2
import com.quanerix.world.vpn.global.data.vpn.workers.ReEngagementNotificationWorker
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzcgu
import com.google.android.gms.internal.ads.zzgcx
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import coil.memory.MemoryCache
import j6.u0_2
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import app.vpn.profile.h_2
import app.vpn.profile.m_2
import androidx.work.WorkManager
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.PriorityQueue
import java.util.TreeSet
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.days
import kotlin.time.toJavaDuration

/**
 * The class implements callback interfaces from several libraries at once, and only the interface
 * that matches the instance's `kind` and `value` is meant to be called.
 */
class VpnProfileHelper : WebMessageListenerBoundaryInterface, zzr, c2_2, E1.c_2, zzcgu, W2.i, ActivityResultCallback<Any?>,
    OnCompleteListener<Any?>, O.l_2, zzgcx<Any?>, T2.h_2, Continuation<Any?, Any?> {

    // Selects which role this instance plays
    @JvmField
    val kind: Int

    // Role-specific state
    @JvmField
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 gets the TreeSet read by getOverrides and getMergedOverrides, and kind 15 gets a
        // ConcurrentHashMap. Every other kind gets the EnumMap that setSource, putSource and
        // toString expect.
        when (kind) {
            12 -> value = TreeSet<J7.l_2>()
            15 -> {
                value = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
            else -> value = EnumMap<M0_2, C5.h_2>(M0_2::class.java)
        }
    }

    /**
     * Leaves `value` null; the Boolean only selects this overload, so a role that needs state must
     * set `value` later.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the application context rather than the argument, so holding this helper does not
     * keep an Activity alive. checkNotNull throws if either context is null.
     */
    constructor(context: Context) {
        this.kind = 5
        Preconditions.checkNotNull(context)
        val applicationContext = context.applicationContext
        Preconditions.checkNotNull(applicationContext)
        this.value = applicationContext
    }

    /**
     * A general-purpose constructor for any role whose state is built elsewhere, such as
     * fromAutofillId's kind 16.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    // Consent Constructor
    constructor(map: EnumMap<M0_2, C5.h_2>) {
        this.kind = 1
        // The map is copied, so later setSource and putSource calls never change the caller's map.
        // Kind 1 makes toString produce the encoded form.
        val copy = EnumMap<M0_2, C5.h_2>(M0_2::class.java)
        this.value = copy
        copy.putAll(map)
    }

    /**
     * Kind 7 wraps a function that `e` invokes on each call.
     */
    constructor(callback: (E1.b_2) -> Any?) {
        this.kind = 7
        this.value = callback
    }

    /**
     * Kind 6 is the role that scheduleReEngagementNotification expects.
     */
    constructor(workManager: WorkManager) {
        this.kind = 6
        this.value = workManager
    }

    constructor(flag: Boolean) {
        this.kind = 10
        this.value = AtomicBoolean(flag)
    }

    /**
     * Lookups never hit, so callers always see a missing entry.
     */
    override fun a(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    /**
     * A null or empty appId makes the event be dropped after a warning on the owner's log, and
     * with no owner the drop is silent. Otherwise the event is passed on as a B4.c_2 built from
     * this helper and the arguments.
     */
    override fun b(appId: String?, name: String?, params: Bundle?) {
        val service = value as Y1_2
        if (TextUtils.isEmpty(appId)) {
            val owner = service.l
            if (owner != null) {
                val log = owner.f
                y0_2.k(log)
                log.f.b(name, "AppId not known when logging event")
            }
            return
        }
        service.b().q(B4.c_2(this, appId, name, params))
    }

    /**
     * The level is ignored.
     */
    override fun c(level: Int) {}

    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult
        val fragmentManager = value as E_2
        // pollFirst removes the oldest pending request, so results are matched to launches in
        // order. An empty queue only logs, and the result is lost.
        val request = fragmentManager.C.pollFirst() as B_2?
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = request.a
        val requestCode = request.b
        // The request has already been removed by this point, so a result for a fragment that no
        // longer exists is dropped, not retried.
        val fragment = fragmentManager.c.i(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        // Forwards the original request code with the result code and intent data.
        fragment.u(requestCode, result.resultCode, result.data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(arg: E1.b_2): Any? {
        return (value as (E1.b_2) -> Any?).invoke(arg)
    }

    override fun f(position: Long, adjustment: J3.a_2): Boolean {
        val manager = value as c0_2
        // The drag start is handled only when manager.i() is true, the text is not empty and the
        // state's d() is present. Otherwise false lets the caller pass the gesture on.
        if (manager.i() && manager.k().annotatedString.text.length != 0) {
            val state = manager.d
            if (state != null && state.d() != null) {
                val focus = manager.l
                if (focus != null) {
                    focus.requestFocus()
                }
                // Records the drag's anchor position and resets `t` to -1 before updateSelection
                // computes the range from it.
                manager.o = position
                manager.t = -1
                manager.f(true)
                updateSelection(manager.k(), manager.o, true, adjustment)
                return true
            }
        }
        return false
    }

    override fun g(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val flow = (value as L2.n_2).f
        return M8.m_2.j(A3.x_2(flow, 2), continuation)
    }

    /**
     * Advertises array-buffer messages, which is why onPostMessage accepts both string and byte
     * payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * The bitmap's allocationByteCount is passed as its size. For a reused bitmap this can be
     * larger than the bytes its current pixels use.
     */
    override fun h(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        (value as T2.i).e(key, bitmap, extras, bitmap.allocationByteCount)
    }

    override fun i() {}

    override fun j(position: Long, adjustment: J3.a_2): Boolean {
        val manager = value as c0_2
        if (manager.i() && manager.k().annotatedString.text.length != 0) {
            val state = manager.d
            if (state != null && state.d() != null) {
                // Unlike `f`, this keeps manager.o unchanged and passes isStart false, so the
                // anchor stored at drag start stays fixed while the drag moves.
                updateSelection(manager.k(), position, false, adjustment)
                return true
            }
        }
        return false
    }

    // Getters and Checkers
    fun getError(): Throwable? {
        // A null `value` yields null, and any non-Throwable value throws on the cast.
        return value as Throwable?
    }

    @Suppress("UNCHECKED_CAST")
    fun getOverrides(style: Boolean): Vector<J7.l_2> {
        val overrides = Vector<J7.l_2>()
        // Keeps the set's ordering and returns only the entries whose `c` equals the requested
        // flag.
        for (item in value as TreeSet<J7.l_2>) {
            if (item.c == style) overrides.add(item)
        }
        return overrides
    }

    // Splits overlapping entries so that each range keeps the style of the more specific one
    @Suppress("UNCHECKED_CAST")
    fun getMergedOverrides(): Vector<J7.l_2> {
        // The PriorityQueue is built from a sorted set, so it keeps that set's ordering. Entries
        // are consumed from it, while the set itself is never modified.
        val queue = PriorityQueue(value as TreeSet<J7.l_2>)
        val merged = TreeSet<J7.l_2>()
        // Each pass compares `current` with the next polled entry. Entries pushed back into the
        // queue are taken up again in order until the queue is empty.
        var current: J7.l_2? = queue.poll()
        if (current != null) {
            while (current != null) {
                val currentStyle = current.c
                val next: J7.l_2? = queue.poll()
                if (next != null) {
                    val nextStyle = next.c
                    val nextLength = next.b
                    // When current.h() is below next.e(), `current` is final and is kept.
                    // Otherwise the two entries are handled as overlapping.
                    if (current.h().compareTo(next.e()) != -1) {
                        // This branch runs when the `e()` values differ or `current` has the
                        // smaller `b`. Otherwise it falls to the equal-`e()` case below.
                        if (current.e() != next.e() || current.b < nextLength) {
                            // If the styles are the same, `next` is discarded and `current` is
                            // compared with the following entry.
                            if (currentStyle == nextStyle) {
                                continue
                            }
                            // With different styles, `current` is split in two and comparison
                            // continues with its first half. The second half is queued again
                            // unless its `b` equals next's `b`, in which case only `next` is
                            // queued.
                            val halves = current.l()
                            val upper = halves[1]
                            if (upper.b == nextLength) {
                                queue.add(next)
                            } else {
                                queue.add(upper)
                                queue.add(next)
                            }
                            current = halves[0]
                            continue
                        }
                        // With equal `e()` and `current` not shorter, a `next` of another style is
                        // split, and its halves are queued unless already present. The first half
                        // is also skipped when its h() equals current's.
                        if (currentStyle != nextStyle) {
                            val halves = next.l()
                            if (!queue.contains(halves[1])) {
                                queue.add(halves[1])
                            }
                            if (halves[0].h() == current.h() || queue.contains(halves[0])) {
                                continue
                            }
                            queue.add(halves[0])
                            continue
                        }
                    } else {
                        merged.add(current)
                    }
                } else {
                    merged.add(current)
                }
                // If equal `e()` entries share a style, this replaces `current` with `next`
                // without keeping `current`.
                current = next
            }
        }
        // Only the kept entries whose `c` is true are returned, in the TreeSet's order.
        val result = Vector<J7.l_2>()
        for (item in merged) {
            if (item.c) {
                result.add(item)
            }
        }
        return result
    }

    suspend fun scheduleReEngagementNotification() {
        // The builder takes the flex as the final part of each period, so the work may run
        // anywhere in the last day of each 7-day cycle.
        val repeatInterval = 7.days.toJavaDuration()
        val flexInterval = 1.days.toJavaDuration()
        // WorkManager's floor for a periodic interval is 15 minutes and flex is kept between 5
        // minutes and the interval; 7 days and 1 day pass unchanged.
        val request = PeriodicWorkRequest.Builder(ReEngagementNotificationWorker::class.java, repeatInterval, flexInterval).build()
        val workManager = value as WorkManager
        // The scheduled reminder is replaced, so it comes 7 days after the last start.
        val operation = workManager.enqueueUniquePeriodicWork(
            "ReEngagementNotificationWorker", ExistingPeriodicWorkPolicy.REPLACE, request
        )
        // await suspends until WorkManager has processed the request and rethrows if the operation
        // failed.
        operation.result.await()
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun loadProfile(context: Context, name: String) {
        var stream: ObjectInputStream? = null
        try {
            // A `.cp` or `.cpold` file for this name blocks loading. The exception is caught
            // below, so the `.vp` file is not read until saveProfile has deleted those files.
            val encryptedFile = context.getFileStreamPath("$name.cp")
            val oldEncryptedFile = context.getFileStreamPath("$name.cpold")
            if (encryptedFile.exists()) {
                throw GeneralSecurityException("encryption of file not supported in this build")
            }
            if (oldEncryptedFile.exists()) {
                throw GeneralSecurityException("encryption of file not supported in this build")
            }
            val input = context.openFileInput("$name.vp")
            // The file is closed here when its header cannot be read, as stream stays null.
            stream = try { ObjectInputStream(input) } catch (e: IOException) { input.close(); throw e }
            // An object of another class throws ClassCastException, which the handler below
            // rethrows. A profile whose `b` or B0 is null is ignored without a log entry.
            val profile = stream.readObject() as H7.b_2?
            if (profile == null || profile.b == null || profile.B0 == null) {
                return
            }
            // P() runs before the profile is stored, so both destinations only ever receive
            // processed profiles.
            profile.P()
            // This name matches the one saveProfile uses when `s0` is set, so that file goes to
            // the static slot. Others are keyed by B0's text, and a profile with the same key
            // replaces the earlier one.
            if (name == "temporary-vpn-profile") {
                temporaryProfile = profile
            } else {
                (value as HashMap<String, H7.b_2>).put(profile.B0.toString(), profile)
            }
        } catch (e: Exception) {
            // Only I/O, missing-class and GeneralSecurityException errors are absorbed; a missing
            // file arrives here as an IOException. Any other exception, such as a bad cast,
            // reaches the caller.
            if (e !is IOException && e !is ClassNotFoundException && e !is GeneralSecurityException) {
                throw e
            }
            // A missing or unreadable temporary profile is not logged.
            if (name != "temporary-vpn-profile") {
                x_2.l("Loading VPN List", e)
            }
        } finally {
            // The stream is closed even after an early return or an exception, and a failure to
            // close is only printed.
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The latch is counted down whether or not the task succeeded, so a waiting thread is
        // released either way.
        val latch = value as CountDownLatch
        FirebaseInstanceId.j
        latch.countDown()
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // Each boundary handler is turned into its typed interface first, because the support
        // layer passes plain InvocationHandlers.
        val messageBoundary = g9.b_2.h(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = messageBoundary.ports
        val compatPorts = arrayOfNulls<a3.b_2>(ports.size)
        for (index in ports.indices) {
            val portHandler = ports[index]
            val port = a3.b_2(0)
            port.a = g9.b_2.h(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
            compatPorts[index] = port
        }
        // When m_2.a.b() is false, only the message's string data is read.
        val messageCompat: u2.c_2?
        if (m_2.a.b()) {
            val payload = g9.b_2.h(
                WebMessagePayloadBoundaryInterface::class.java,
                messageBoundary.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            // 0 = string payload, 1 = array buffer payload
            val type = payload.type
            // A payload type other than 0 or 1 leaves the message null, and it is then dropped
            // without reaching the listener.
            if (type != 0) {
                if (type != 1) {
                    messageCompat = null
                } else {
                    val bytes = payload.asArrayBuffer
                    messageCompat = u2.c_2(bytes)
                }
            } else {
                val text = payload.asString
                messageCompat = u2.c_2(text)
            }
        } else {
            val data = messageBoundary.data
            messageCompat = u2.c_2(data)
        }
        if (messageCompat != null) {
            val replyBoundary = g9.b_2.h(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer lets one reply proxy be reused as the same peer object on later
            // messages. The listener then gets the converted message and the peer.
            val peer = replyBoundary.getOrCreatePeer(q0_2(replyBoundary, 7)) as h_2
            (value as u2.d_2).onPostMessage(view, messageCompat, sourceOrigin, isMainFrame, peer)
        }
    }

    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // Measurement is delegated entirely to the A_2 held in `value`.
        return (value as A_2).i(scope, measurable, constraints)
    }

    fun dispatch() {
        (value as M1.q_2).w.L()
    }

    fun getAutofillId(): AutofillId {
        return value as AutofillId
    }

    override fun then(task: Task<Any?>): Any? {
        // A failed task still produces a result, built from the placeholder "NO_RECAPTCHA", so the
        // chain continues. checkNotNull throws if a failed task has no exception.
        val wrapper = value as t5.h_2
        if (!task.isSuccessful) {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception!!.message +
                    "\n\n Failing open with a fake token."
            )
            return wrapper.r0("NO_RECAPTCHA")
        }
        // On success the task result must be a String, or the cast throws.
        return wrapper.r0(task.result as String)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        return when (kind) {
            // Kind 1 encodes "1" followed by each purpose's source `a`, in M0_2 declaration order.
            // A purpose with no entry is written as UNSET.
            1 -> {
                val data = this.value as EnumMap<M0_2, C5.h_2>
                "1" + M0_2.values().joinToString("") { (data[it] ?: C5.h_2.UNSET).a.toString() }
            }
            // Kind 21 prints the v1_2 array as a list. Every other kind uses Object's default
            // form.
            21 -> (value as Array<v1_2>).asList().toString()
            else -> super.toString()
        }
    }

    fun updateSelection(textValue: TextFieldValue, position: Long, isStart: Boolean, adjustment: J3.a_2) {
        // The result of c0_2.a is passed to M_2.c, which selects whether the manager's handle
        // state becomes Cursor or Selection.
        val manager = value as c0_2
        manager.o(
            if (M_2.c(c0_2.a(manager, textValue, position, isStart, false, adjustment, false))) v0_2.Cursor
            else v0_2.Selection
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun setSource(purpose: M0_2, code: Int) {
        // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any
        // other code, for example 5, stores UNSET.
        val source: C5.h_2 = when (code) {
            -30 -> C5.h_2.TCF
            -20 -> C5.h_2.API
            -10 -> C5.h_2.MANIFEST
            0 -> C5.h_2.API
            30 -> C5.h_2.INITIALIZATION
            else -> C5.h_2.UNSET
        }
        (value as EnumMap<M0_2, C5.h_2>).put(purpose, source)
    }

    @Suppress("UNCHECKED_CAST")
    fun putSource(purpose: M0_2, source: C5.h_2?) {
        (value as EnumMap<M0_2, C5.h_2?>).put(purpose, source)
    }

    override fun zza(level: Int, message: String?, args: List<Any?>, service: Boolean, internal: Boolean) {
        val owner: H0_2 = value as r0_2
        val log: Y_2 = (owner.a as y0_2).f
        y0_2.k(log)
        // The switch is on level - 1, so levels 1, 2, 4 and 5 pick dedicated writers, and level 3
        // or any level outside 1 to 5 uses log.l. For example, level 2 with service false and
        // internal true writes to log.f.
        val target: W_2 = when (level - 1) {
            0 -> log.m
            1 -> if (service) log.g else if (!internal) log.h else log.f
            3 -> log.n
            4 -> if (service) log.j else if (!internal) log.k else log.i
            else -> log.l
        }
        // One to three arguments are passed with the message. With zero or more than three, only
        // the message is written and the arguments are dropped.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.a(message)
                    return
                }
                target.d(message, args[0], args[1], args[2])
                return
            }
            target.c(message, args[0], args[1])
            return
        }
        // With a single argument, the argument comes before the message.
        target.b(args[0], message)
    }

    override fun zza(e: Throwable) {
        // Each failure is reported twice: once to the error tracker and once as an "sgf" event
        // that carries the failure reason.
        G4.n_2.D.h.zzw(e, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
        val generator = value as R4.m_2
        val reporter = generator.A
        val counter = generator.S
        // sgi_rn is read before the increment below, so it shows how many retries had been started
        // before this failure.
        val pairs = arrayOf<Pair<String, String?>>(
            Pair("sgf_reason", e.message),
            Pair("se", "query_g"),
            Pair("ad_format", "BANNER"),
            Pair("rtype", Integer.toString(6)),
            Pair("scar", "true"),
            Pair("sgi_rn", Integer.toString(counter.get()))
        )
        g9.b_2.Z(reporter, "sgf", *pairs)
        K4.L_2.b
        L4.j_2.e("Failed to initialize webview for loading SDKCore. ", e)
        val retryEnabledFlag = zzbdc.zzjV
        val config = t_2.d
        // Retries happen only while the remote flag is on and no success has been recorded. For
        // example, with a maximum of 3, failures seen at counter values 0, 1 and 2 call x() again,
        // and the fourth failure stops.
        if ((config.c.zzb(retryEnabledFlag) as Boolean) && !generator.R.get()) {
            val attempt = counter.getAndIncrement()
            val maxAttemptsFlag = zzbdc.zzjW
            if (attempt < (config.c.zzb(maxAttemptsFlag) as Int)) {
                generator.x()
            }
        }
    }

    override fun zza(success: Boolean, errorCode: Int, description: String?, url: String?) {
        // The callback's success flag, code, description and URL are ignored. Only the held
        // webview's zzaa() is called, and only if that webview exists.
        val webView = (value as J4.l_2).c
        if (webView != null) {
            webView.zzaa()
        }
    }

    override fun zzb(o: Any?) {
        o as w_2
        K4.L_2.b
        L4.j_2.b("Initialized webview successfully for SDKCore.")
        val enabledFlag = zzbdc.zzjV
        // A success is reported and recorded only when the same flag that controls retries is on.
        if (t_2.d.c.zzb(enabledFlag) as Boolean) {
            val generator = value as R4.m_2
            val reporter = generator.A
            val pairs = arrayOf<Pair<String, String?>>(
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", Integer.toString(6)),
                Pair("scar", "true"),
                Pair("sgi_rn", Integer.toString(generator.S.get()))
            )
            g9.b_2.Z(reporter, "sgs", *pairs)
            // Setting R stops zza from starting any further retry after a later failure.
            generator.R.set(true)
        }
    }

    companion object {
        @JvmField
        var instance: VpnProfileHelper? = null

        @JvmField
        var profile: H7.b_2? = null

        /**
         * loadProfile fills this when it reads "temporary-vpn-profile.vp".
         */
        @JvmField
        var temporaryProfile: H7.b_2? = null

        // Profiles are written unencrypted; leftover encrypted copies are deleted
        @JvmStatic
        fun saveProfile(context: Context, profile: H7.b_2) {
            u0_2.w(context).getBoolean("preferencryption", true)
            // A profile with `s0` set is always saved under the shared temporary name, so each
            // such save overwrites the last one.
            var fileName = profile.B0.toString()
            if (profile.s0) {
                fileName = "temporary-vpn-profile"
            }
            // The `.cpold` file is deleted before the write, so it is gone even if the write then
            // fails.
            val oldEncryptedFile = context.getFileStreamPath("$fileName.cpold")
            if (oldEncryptedFile.exists()) {
                oldEncryptedFile.delete()
            }
            try {
                // Mode 0 is Context.MODE_PRIVATE, so the file is created or truncated and can be
                // read only by this app.
                val output = context.openFileOutput("$fileName.vp", 0)
                val encryptedName = "$fileName.cp"
                // The file is closed whether or not the write succeeds.
                output.use {
                    val stream = ObjectOutputStream(output)
                    stream.writeObject(profile)
                    stream.flush()
                    stream.close()
                }
                // The `.cp` file is deleted only after a successful write, so loadProfile no
                // longer rejects this name.
                val encryptedFile = context.getFileStreamPath(encryptedName)
                if (encryptedFile.exists()) {
                    encryptedFile.delete()
                }
                return
            } catch (e: IOException) {
                // A write failure is logged and rethrown unchecked, which leaves any `.cp` file in
                // place.
                x_2.l("saving VPN profile", e)
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun fromAutofillId(id: AutofillId): VpnProfileHelper {
            // getAutofillId reads the id back from `value`.
            return VpnProfileHelper(id, 16)
        }
    }
}
