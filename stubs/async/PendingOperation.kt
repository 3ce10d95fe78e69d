// Stand-ins for a pending ad operation of Google Mobile Ads and its callbacks (internal, not
// served at this version; ads are not rebuilt), under the names the code uses: only the members
// the code calls. The operation never completes, like an ad that never fills.
package async

class PendingOperation {
    class Delegate {
        val listeners = mutableListOf<Runnable>()

        fun zzf(listener: Runnable) {
            listeners += listener
        }
    }

    @JvmField
    val delegate = Delegate()
}
