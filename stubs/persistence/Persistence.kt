// Stand-ins for Firebase Crashlytics' metadata store (not served), under the names the code uses:
// only the members the code calls. The store keeps what it is given in memory.
package persistence

class Snapshot {
    val entries = HashMap<String, String>()
}

class Cache {
    val stored = HashMap<String?, Map<*, *>>()

    fun store(key: String?, values: Map<*, *>, internal: Boolean) {
        stored[key] = values
    }
}
