// Stand-in for Firebase Crashlytics' user metadata holder (not served), under the name the code
// uses: only the members the code calls.
package listeners

class Listener(@JvmField val cache: Any, @JvmField val key: String?)
