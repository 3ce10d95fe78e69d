/*
 * Gathers unrelated callbacks and static helpers in one place. A single class implements clock,
 * font, shape, module-selection, datastore-corruption and profile-installer callbacks, and the
 * variant number chooses behavior where it differs. In the companion, scheduleTimeout inserts
 * nodes into the time-ordered AsyncTimeout list and awaitTimeout takes out the due one. Both read
 * AsyncTimeout.head and signal or wait on AsyncTimeout.condition. The other helpers map values
 * through lookup tables, size buffered streams, build ViewModelProviders and create typefaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profileinstaller

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import clock.Clock
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import font.TypefaceFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import io.AsyncTimeout
import okio.Buffer
import io.Watchdog
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.unit.fontscaling.MathUtils
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import stream.BufferedStream
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory
import java.util.Arrays
import java.util.concurrent.TimeUnit

/**
 * variant is fixed at construction and only changes behavior in selectModule and toString; every
 * other override ignores it.
 */
open class ProfileInstallerHelper(@JvmField val variant: Int) :
    CorruptionHandler<Any>, TypefaceFactory, Clock, Shape, VersionPolicy, DiagnosticsCallback {

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    // Variant 20 prefers the remote module; the default picks the newer one
    override fun selectModule(context: Context, moduleId: String, versions: IVersions): SelectionResult {
        // Variant 20 reads the local version only when the remote one is 0, so with remote 5 the
        // local version is never queried; if both are 0 the selection keeps SelectionResult's
        // default.
        when (variant) {
            20 -> {
                val result = SelectionResult()
                result.remoteVersion = versions.zzb(context, moduleId, true)
                if (result.remoteVersion != 0) {
                    result.selection = DynamiteModule.REMOTE
                } else {
                    result.localVersion = versions.zza(context, moduleId)
                    if (result.localVersion != 0) {
                        result.selection = DynamiteModule.LOCAL
                    }
                }
                return result
            }
            else -> {
                val result = SelectionResult()
                // Example: local 3 and remote 5 gives REMOTE, local 4 and remote 4 gives LOCAL,
                // and local 0 and remote 0 gives NONE.
                result.localVersion = versions.zza(context, moduleId)
                val remoteVersion = versions.zzb(context, moduleId, true)
                result.remoteVersion = remoteVersion
                val localVersion = result.localVersion
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = DynamiteModule.NONE
                    return result
                }
                // A tie goes to the local module.
                result.selection = if (localVersion >= remoteVersion) DynamiteModule.LOCAL else DynamiteModule.REMOTE
                return result
            }
        }
    }

    override fun createDefault(style: Int, weight: FontWeight): Typeface {
        return createTypeface(null, weight, style)
    }

    override suspend fun handleCorruption(exception: CorruptionException): Any {
        // Rethrows instead of returning replacement data, so the corruption surfaces to whoever
        // triggered the read.
        throw exception
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        val message: String = when (code) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the three failure results are logged as errors, with data passed as the Throwable;
        // every other code, including unknown ones with an empty message, is logged at debug
        // level.
        if (code != ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND && code != ProfileInstaller.RESULT_IO_EXCEPTION &&
            code != ProfileInstaller.RESULT_PARSE_EXCEPTION
        ) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        return createTypeface(family.name, weight, style)
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Always a rectangle from the origin covering the whole size; layout direction and density
        // do not affect it.
        return Outline.Rectangle(Rect(Offset.Zero, size))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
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
            // The first call creates an empty head node and starts a Watchdog; later calls reuse
            // that head.
            val lock = AsyncTimeout.lock
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                Watchdog().start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins.
            if (timeoutNanos != 0L && hasDeadline) {
                // Example: with now 1000, timeoutNanos 500 and a deadline at 1300, min(500, 300) +
                // 1000 gives timeoutAt 1300; with neither a timeout nor a deadline, an
                // AssertionError is thrown.
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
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
                // Nodes are ordered by time remaining from now, compared as differences so
                // nanoTime wraparound keeps the order; the strict less-than places a node after
                // existing ones due at the same time.
                if (next == null || remaining < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only a new front node changes the earliest wake-up time, so the condition is
            // signalled only then, letting the waiter recompute its wait.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }

        // Piecewise-linear lookup of a value in a sorted table, keeping the sign
        @JvmStatic
        fun convertWithTable(value: Float, fromTable: FloatArray, toTable: FloatArray): Float {
            // Example with fromTable [1, 2, 4] and toTable [10, 20, 40]: 2 matches exactly and
            // gives 20; -3 misses with binarySearch returning -3, so upper is 2 and lower 1, and 3
            // is mapped from 2..4 onto 20..40 for 30, then signed to -30.
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // fromTable must be non-empty and sorted ascending, and toTable must be at least as
            // long. binarySearch returns -(insertionPoint) - 1 on a miss.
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
            // keeps the sign.
            if (lower >= last) {
                // For the same tables, 8 lands past the last index 2 and returns 40 / 4 * 8 = 80.
                val lastFrom = fromTable[fromTable.size - 1]
                val lastTo = toTable[fromTable.size - 1]
                // A last fromTable entry of 0 would divide by zero, so 0 is returned instead.
                if (lastFrom == 0.0f) {
                    return 0.0f
                }
                return lastTo / lastFrom * value
            }
            val endFrom: Float
            val endTo: Float
            val startFrom: Float
            // Below the first entry, interpolation starts from (0, 0): with the same tables, 0.5
            // maps onto 0..10 and gives 5.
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
            return MathUtils.constrainedMap(startTo, endTo, startFrom, endFrom, abs) * signum
        }

        /**
         * Example: a requested size of 100 becomes 4096, 2000000 becomes 1048576, and 65536 is
         * kept.
         */
        @JvmStatic
        fun newBufferedStream(size: Int): BufferedStream {
            // The size is clamped to between 4096 and 1048576.
            val clamped = Math.min(1048576, Math.max(4096, size))
            return BufferedStream(Buffer(), clamped)
        }

        // Returns the timed-out node, the head after an idle wait, or null
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            // On an empty queue, the head is returned only if the queue is still empty and the
            // full idle time has passed, since await can return early on a signal. A node not yet
            // due is waited for and yields null, so the caller checks again.
            val head = AsyncTimeout.head!!
            val node = head.next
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
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = AsyncTimeout.head!!
            currentHead.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        // Bit 2 of the mask means no factory was given: use the owner's default one
        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, defaultMask: Int): ViewModelProvider {
            // Mask value 2 replaces any given factory with the owner's default factory, or with
            // DefaultViewModelProviderFactory when the owner has none; without that bit, a null
            // factory makes the !! throw NullPointerException.
            var providerFactory: ViewModelProvider.Factory? = factory
            if ((defaultMask and 2) != 0) {
                if (owner is HasDefaultViewModelProviderFactory) {
                    providerFactory = owner.defaultViewModelProviderFactory
                } else {
                    providerFactory = DefaultViewModelProviderFactory
                }
            }
            val extras: CreationExtras
            if (owner is HasDefaultViewModelProviderFactory) {
                extras = owner.defaultViewModelCreationExtras
            } else {
                extras = CreationExtras.Empty
            }
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // Style 0, normal weight and a null or empty family name return Typeface.DEFAULT
            // directly. Otherwise the base is DEFAULT for a null name, or a NORMAL typeface of
            // that name, and it is recreated with weight.weight and italic only for style 1. For
            // example, serif, weight 700 and style 1 gives an italic serif at weight 700.
            if (style == 0 && weight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL),
                weight.weight,
                style == 1
            )
        }
    }
}
