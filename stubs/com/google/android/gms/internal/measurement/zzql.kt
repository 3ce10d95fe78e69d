// Stand-in for a flag holder of Google Analytics for Firebase measurement (internal, not served
// at this version; measurement is not rebuilt): only the members the code calls.
@file:Suppress("ClassName")

package com.google.android.gms.internal.measurement

object zzql {
    // Loads the flags; the stand-in keeps none.
    @JvmStatic
    fun zza() {}
}
