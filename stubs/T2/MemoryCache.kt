// Stand-ins for Coil's internal strong and weak memory caches as R8 renamed them (internal in the
// served coil 2.6.0); the key and value are Coil's public ones.
@file:Suppress("ClassName")

package T2

import android.graphics.Bitmap

typealias b_2 = coil.memory.MemoryCache.Key
typealias c_2 = coil.memory.MemoryCache.Value

interface h_2 {
    fun a(key: b_2): c_2?
    fun h(key: b_2, bitmap: Bitmap, extras: Map<String, Any>)
    fun c(level: Int)
    fun i()
}

interface i {
    fun e(key: b_2, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
