// Stand-in for WorkManager's StartStopTokensImpl (package-private in the served 2.10.0 jar),
// under the name the code uses: only the members the code calls.
package cache

import keys.CacheKey
import work.Resource

class MemoryCache {
    val map = LinkedHashMap<CacheKey, Resource>()

    // The token of a run, made on first use.
    fun get(key: CacheKey): Resource = map.getOrPut(key) { Resource(key) }

    // Drops every generation of one work spec and returns their tokens.
    fun remove(workSpecId: String): List<Resource> {
        val removed = map.filterKeys { it.workSpecId == workSpecId }
        removed.keys.forEach { map.remove(it) }
        return removed.values.toList()
    }
}
