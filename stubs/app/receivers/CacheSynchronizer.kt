// Stand-in for Firebase Crashlytics' custom-keys writer (not served), under the name the code
// uses: only the members the code calls.
package app.receivers

import persistence.Snapshot
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class CacheSynchronizer(@JvmField val listener: Any, @JvmField val tag: Boolean) {
    // The pending write, if one is queued.
    @JvmField
    val pendingRef: Any = AtomicReference<Runnable?>()

    // The keys, marked when they changed since the last store.
    @JvmField
    val cache: Any = AtomicMarkableReference(Snapshot(), false)
}
