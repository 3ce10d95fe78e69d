// Renamed-name adapter, not outside code: the release build's merged class `c_2`, whose kind 26 is
// the Mobile Ads AdRequest.Builder.
@file:Suppress("ClassName")

package W6

import com.google.android.gms.ads.AdRequest

class c_2(kind: Int) {
    private val builder = AdRequest.Builder()

    fun build(): AdRequest = builder.build()
}
