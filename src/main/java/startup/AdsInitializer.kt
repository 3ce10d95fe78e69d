/*
 * A flag makes repeated initialize calls do nothing.
 */
package startup

import android.content.Context
import com.google.android.gms.ads.MobileAds

/** Starts Mobile Ads once per process. */
object AdsInitializer {
    @JvmStatic var initialized = false

    @JvmStatic fun initialize(context: Context) {
        if (!initialized) {
            // The flag is set before the call, so a throwing call is never retried.
            initialized = true
            MobileAds.initialize(context)
        }
    }
}
