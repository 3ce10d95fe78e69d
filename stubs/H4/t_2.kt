// Stand-in for the Google Mobile Ads flag registry that R8 merged into app code (ads are not
// rebuilt): each flag reads as its default.
@file:Suppress("ClassName")

package H4

import com.google.android.gms.internal.ads.zzbct

class t_2 {
    class Flags {
        fun zzb(flag: zzbct): Any? = flag.defaultValue
    }

    @JvmField val c = Flags()

    companion object {
        @JvmField val d = t_2()
    }
}
