// Stand-ins for listener classes of Firebase App Check (not served), under the names the code
// uses: only the members the code calls.
package authsync

class RefreshListener(@JvmField val refresher: Any?)

interface TickListener {
    fun increment()
}
