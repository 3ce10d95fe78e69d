// Stand-ins for WorkManager's start/stop token store (the served 2.10.0 jar keeps its map
// private and the class package-private), under the names the code uses: only the members the
// code calls.
package work

import keys.CacheKey

// A token for one run of a work generation.
class Resource(val id: CacheKey)

interface WorkStore {
    fun remove(workSpecId: String): List<*>
    fun get(key: CacheKey): Resource?
    fun containsKey(key: CacheKey): Boolean
    fun removeContainer(key: CacheKey): Resource?
}
