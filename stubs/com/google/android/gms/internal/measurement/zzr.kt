// Stand-in for a log callback of Google Analytics for Firebase measurement (internal, not served
// at this version; measurement is not rebuilt): only the members the code calls.
@file:Suppress("ClassName")

package com.google.android.gms.internal.measurement

interface zzr {
    fun zza(level: Int, message: String?, args: List<Any?>, service: Boolean, internal: Boolean)
}
