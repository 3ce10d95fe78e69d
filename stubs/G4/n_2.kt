// Stand-in for the Google Mobile Ads exception reporter that R8 merged into app code (ads are not
// rebuilt: a report is logged): only the members the code calls.
@file:Suppress("ClassName")

package G4

import android.util.Log

class n_2 {
    class Reporter {
        fun zzw(e: Throwable, where: String) {
            Log.w("Ads", where, e)
        }
    }

    class Holder {
        @JvmField val h = Reporter()
    }

    companion object {
        @JvmField val D = Holder()
    }
}
