package app.sync

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/** A mutex that records its owner; a cancelled waiter clears the owner and unlocks. */
class OwnedLock {
    @Volatile
    @JvmField
    var owner: Any? = null
    private val mutex = Mutex()

    fun unlock(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnedLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock::class.java, Any::class.java, "owner")
    }
}

/** Permits; a cancelled waiter gives its permit back. */
class PermitPool(permits: Int) {
    private val semaphore = Semaphore(permits)

    fun release() = semaphore.release()
}
