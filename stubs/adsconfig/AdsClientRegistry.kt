// Stand-in for the client flag registry of Google Mobile Ads (internal, not served at this
// version; ads are not rebuilt), under the name the code uses: only the members the code calls.
package adsconfig

import com.google.android.gms.internal.ads.zzbct

class AdsClientRegistry {
    class Flags {
        val overrides = mutableMapOf<zzbct, Any?>()

        fun zzb(flag: zzbct): Any? = if (flag in overrides) overrides[flag] else flag.defaultValue
    }

    @JvmField
    val flags = Flags()

    companion object {
        @JvmField
        val instance = AdsClientRegistry()
    }
}
