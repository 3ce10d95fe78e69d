@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bitmapcache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import androidx.core.content.ContextCompat

import coil.memory.EmptyStrongMemoryCache
import coil.memory.EmptyWeakMemoryCache as SettingsHolder
import coil.memory.RealMemoryCache as CacheSet
import coil.memory.RealStrongMemoryCache as StrongCache
import coil.memory.RealWeakMemoryCache as Pool

class MemorySizeCalculator(private val context: Context) {

    // 20% of the app's memory class, 15% on low-RAM devices.
    var memoryFraction: Double = run {
        var fraction = 0.2
        try {
            // Any failure, including a null service, keeps the default fraction of 0.2.
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice)
                fraction = 0.15
        } catch (e: Exception) {}

        fraction
    }

    val memoryCacheEnabled = true
    val useLruCache = true

    fun createCache(): CacheSet {
        val pool = if (useLruCache)
            Pool()
        else
            SettingsHolder()

        val cache = if (memoryCacheEnabled) {
            val fraction = memoryFraction
            // With fraction 0.2 and memory class 256: 0.2 * 256 * 1024 * 1024 = 53,687,091 bytes
            // after truncation.
            val maxMemory = if (fraction > 0.0) {
                // 256 is used when the memory class cannot be read.
                var memoryClass = 256
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // Apps with the large-heap flag size the cache from largeMemoryClass instead.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) activityManager.largeMemoryClass else activityManager.memoryClass
                } catch (e: Exception) {}
                (fraction * memoryClass * 1024.0 * 1024.0).toInt()
            } else 0

            // A size of zero or less, such as when memoryFraction is set to 0, uses
            // EmptyStrongMemoryCache instead of the LRU cache.
            if (maxMemory > 0)
                StrongCache(maxMemory, pool)
            else
                EmptyStrongMemoryCache(pool)
        } else {
            EmptyStrongMemoryCache(pool)
        }

        return CacheSet(cache, pool)
    }

}
