// Stand-ins for internal classes of Google Mobile Ads (its served jar has other classes under
// these names; ads are not rebuilt), under the names the code uses: only the members the code
// calls.
@file:Suppress("ClassName")

package com.google.android.gms.internal.ads

import adinfo.AdInfo
import adrequest.AdLoadResult
import java.util.concurrent.Executor

// A network error.
open class zzaqk(message: String? = null) : Exception(message)

// A flag with its default value.
class zzbct(@JvmField val defaultValue: Any?)

class zzbdc {
    companion object {
        @JvmField
        val zzlK = zzbct(false)

        // Whether a failed webview start for signal collection is retried, and how often.
        @JvmField
        val zzjV = zzbct(false)

        @JvmField
        val zzjW = zzbct(3)
    }
}

class zzcad {
    companion object {
        // Runs each task on the calling thread.
        @JvmField
        val zzf: Executor = Executor { it.run() }
    }
}

// An overlay event: its code and token.
class zzftr(private val code: Int, private val token: String?) {
    fun zza(): Int = code
    fun zzb(): String? = token
}

interface zzaqf {
    fun zza(zzaqk: zzaqk)
}

interface zzcai {
    fun zzd(zzaqk: zzaqk)
}

interface zzdel {
    fun zza(result: AdLoadResult)
    fun zzb(message: String?)
}

interface zzfpa {
    fun zza(): AdInfo
}

interface zzfts {
    fun zza(event: zzftr)
}

interface zzgch {
    fun zza(i: Int, j: Long)
    fun zzb(i: Int, j: Long, str: String?)
}

// A future's callback: failure, then success.
interface zzgcx<T> {
    fun zza(th: Throwable)
    fun zzb(obj: T)
}

// A webview load listener.
interface zzcgu {
    fun zza(success: Boolean, errorCode: Int, description: String?, url: String?)
}
