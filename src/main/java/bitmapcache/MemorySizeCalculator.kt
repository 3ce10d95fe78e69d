/*
 * Builds a Coil RealMemoryCache and sizes its strong cache as a fraction of the app's memory
 * class. The fraction is 0.2, or 0.15 on low-RAM devices, and it is set once at construction.
 * Because memoryFraction is a var, a caller can change it before createCache reads it. createCache
 * makes one weak cache and passes it both to the strong cache and to the returned RealMemoryCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bitmapcache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import androidx.core.content.ContextCompat

import coil.memory.EmptyStrongMemoryCache
import coil.memory.EmptyWeakMemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealStrongMemoryCache
import coil.memory.RealWeakMemoryCache

class MemorySizeCalculator(private val context: Context) {

    // 20% of the app's memory class, 15% on low-RAM devices.
    var memoryFraction: Double = run {
        var fraction = 0.2
        try {
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice)
                fraction = 0.15
        } catch (e: Exception) {}

        fraction
    }

    val strongReferencesEnabled = true
    val weakReferencesEnabled = true

    fun createCache(): RealMemoryCache {
        val weakMemoryCache = if (weakReferencesEnabled)
            RealWeakMemoryCache()
        else
            EmptyWeakMemoryCache()

        val strongMemoryCache = if (strongReferencesEnabled) {
            val fraction = memoryFraction
            // memoryClass is in megabytes, so with 0.2 and 256 the size is 0.2 × 268,435,456 =
            // 53,687,091 bytes after toInt.
            val maxMemory = if (fraction > 0.0) {
                // 256 is kept when reading the ActivityManager throws.
                var memoryClass = 256
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // An app with the large-heap flag is sized from largeMemoryClass instead of
                    // memoryClass.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) activityManager.largeMemoryClass else activityManager.memoryClass
                } catch (e: Exception) {}
                (fraction * memoryClass * 1024.0 * 1024.0).toInt()
            } else 0

            // A size of zero or less, such as when memoryFraction is set to 0, uses
            // EmptyStrongMemoryCache instead of the LRU cache.
            if (maxMemory > 0)
                RealStrongMemoryCache(maxMemory, weakMemoryCache)
            else
                EmptyStrongMemoryCache(weakMemoryCache)
        } else {
            EmptyStrongMemoryCache(weakMemoryCache)
        }

        // The strong cache and the RealMemoryCache share the same weak cache instance.
        return RealMemoryCache(strongMemoryCache, weakMemoryCache)
    }

}
