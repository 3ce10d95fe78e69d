package profileinstaller

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory as V_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import clock.Clock
import androidx.datastore.core.CorruptionException
import datastore.CorruptionHandler
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import font.TypefaceFactory
import geometry.RectFactory
import io.AsyncTimeout
import okio.Buffer
import io.Watchdog
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import mathutil.RangeMath
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as Versions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Outline.Rectangle as RectangleOutline
import shape.Shape
import stream.BufferedStream
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import viewmodeldefaults.DefaultViewModelFactory
import java.util.Arrays
import java.util.concurrent.TimeUnit

open class ProfileInstallerHelper(@JvmField val variant: Int) :
    CorruptionHandler, TypefaceFactory, Clock, Shape, VersionPolicy, DiagnosticsCallback {

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    // Variant 20 prefers the remote module; the default picks the newer one
    override fun selectModule(context: Context, moduleId: String, versions: Versions): SelectionResult {
        when (variant) {
            20 -> {
                val result = SelectionResult()
                result.remoteVersion = versions.zzb(context, moduleId, true)
                // In this branch the local version is only read when no remote version is found.
                if (result.remoteVersion != 0) {
                    result.selection = 1
                } else {
                    result.localVersion = versions.zza(context, moduleId)
                    if (result.localVersion != 0) {
                        result.selection = -1
                    }
                }
                return result
            }
            else -> {
                val result = SelectionResult()
                result.localVersion = versions.zza(context, moduleId)
                val remoteVersion = versions.zzb(context, moduleId, true)
                result.remoteVersion = remoteVersion
                val localVersion = result.localVersion
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0
                    return result
                }
                // A tie goes to the local module. Local 3 and remote 3 gives -1, while local 2 and
                // remote 5 gives 1.
                result.selection = if (localVersion >= remoteVersion) -1 else 1
                return result
            }
        }
    }

    override fun createDefault(style: Int, weight: FontWeight): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun handleCorruption(exception: CorruptionException): Any {
        // Corruption is never recovered here; the exception always propagates to the caller.
        throw exception
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Code 9 and any unlisted code log an empty message at debug level.
        val message: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors. For those codes, data must be a Throwable or
        // null, or the cast fails.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        return createTypeface(family.name, weight, style)
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        // The outline is always a rectangle from the origin to size, whatever the layout direction
        // or density.
        return RectangleOutline(RectFactory.fromOffsetAndSize(0L, size))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // 64 is PackageManager.GET_SIGNATURES.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun toString(): String {
        return when (variant) {
            18 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {

        // Inserts the node into the queue, which is sorted by remaining time
        @JvmStatic
        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The head is a sentinel node created on first use, and the watchdog thread is started
            // once alongside it.
            val lock = AsyncTimeout.lock
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                Watchdog().start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins. For example, a 5 s timeout
            // with a deadline 2 s away gives timeoutAt = now + 2 s.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                // A zero timeout with no deadline has nothing to wait for, so callers must not
                // schedule it.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val remaining = node.timeoutAt - now
            var prev = AsyncTimeout.head!!
            var next: AsyncTimeout?
            while (true) {
                next = prev.next
                if (next == null || remaining < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // The node is now the earliest, so the watchdog has to be woken to shorten its current
            // wait.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }

        // Piecewise-linear lookup of a value in a sorted table, keeping the sign
        @JvmStatic
        fun convertWithTable(value: Float, fromTable: FloatArray, toTable: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // fromTable must be non-empty and sorted ascending, and toTable must be at least as
            // long. binarySearch returns -(insertionPoint) - 1 on a miss. For abs 3 in [1, 2, 4]
            // it returns -3, which gives upper 2 and lower 1.
            var index = Arrays.binarySearch(fromTable, abs)
            if (index >= 0) {
                return signum * toTable[index]
            }
            index++
            val upper = -index
            val lower = upper - 1
            val last = fromTable.size - 1
            var startTo = 0.0f
            // Past the last entry, the value is scaled by the last ratio, and the signed value
            // keeps the sign. For [1, 2, 4] to [10, 20, 40], the value 8 gives 40 / 4 * 8 = 80.
            if (lower >= last) {
                val lastFrom = fromTable[fromTable.size - 1]
                val lastTo = toTable[fromTable.size - 1]
                if (lastFrom == 0.0f) {
                    return 0.0f
                }
                return lastTo / lastFrom * value
            }
            val endFrom: Float
            val endTo: Float
            val startFrom: Float
            // Below the first entry, interpolate from (0, 0) up to the first pair.
            if (lower == -1) {
                endFrom = fromTable[0]
                endTo = toTable[0]
                startFrom = 0.0f
            } else {
                startFrom = fromTable[lower]
                endFrom = fromTable[upper]
                startTo = toTable[lower]
                endTo = toTable[upper]
            }
            return RangeMath.mapRange(startTo, endTo, startFrom, endFrom, abs) * signum
        }

        @JvmStatic
        fun newBufferedStream(size: Int): BufferedStream {
            // The size is clamped to between 4096 and 1048576. A request of 100 gives 4096, and
            // 2,000,000 gives 1048576.
            val clamped = Math.min(1048576, Math.max(4096, size))
            return BufferedStream(Buffer(), clamped)
        }

        // Returns the timed-out node, the head after an idle wait, or null
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            val head = AsyncTimeout.head!!
            val node = head.next
            // If the queue is empty, wait for the idle timeout. Returning the head means the queue
            // stayed empty the whole time. Returning null means something woke the wait early, so
            // the caller should check again.
            if (node == null) {
                val start = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val currentHead = AsyncTimeout.head!!
                if (currentHead.next == null && System.nanoTime() - start >= AsyncTimeout.idleTimeoutNanos) {
                    return AsyncTimeout.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // The earliest node is not due yet. Wait only until it is, then return null, because
            // the queue may have changed during the wait.
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = AsyncTimeout.head!!
            // A due node is unlinked from the front and marked with state 2 before it is handed
            // back.
            currentHead.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        // Bit 2 of the mask means no factory was given: use the owner's default one
        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, factory: V_2?, defaultMask: Int): ViewModelProvider {
            var providerFactory: ViewModelProvider.Factory? = factory
            // When bit 2 is set, any factory passed in is ignored. When it is clear, factory must
            // be non-null, or the !! below throws.
            if ((defaultMask and 2) != 0) {
                if (owner is HasDefaultViewModelProviderFactory) {
                    providerFactory = owner.defaultViewModelProviderFactory
                } else {
                    providerFactory = DefaultViewModelFactory.INSTANCE
                }
            }
            val extras: CreationExtras
            // Creation extras come from the owner whenever it has defaults, whatever the mask
            // says.
            if (owner is HasDefaultViewModelProviderFactory) {
                extras = owner.defaultViewModelCreationExtras
            } else {
                extras = EmptyCreationExtras
            }
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // Normal weight, style 0 and no family name use the shared default typeface without
            // creating a new one.
            if (style == 0 && weight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // The weight-and-italic overload of Typeface.create needs API 28 or later. Style 1
            // means italic.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.weight,
                style == 1
            )
        }
    }
}
