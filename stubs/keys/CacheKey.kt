// Stand-in for WorkManager's WorkGenerationalId (an internal model class), under the name the
// code uses: only the members the code calls.
package keys

data class CacheKey(val workSpecId: String, val generation: Int)
