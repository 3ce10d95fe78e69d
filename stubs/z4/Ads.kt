// Renamed-name adapter, not outside code: the release build's short names for the Mobile Ads
// banner classes (`i` AdView, whose `b` is loadAd; `h_2` AdSize; `g_2` AdRequest).
@file:Suppress("ClassName")

package z4

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

typealias i = AdView
typealias h_2 = com.google.android.gms.ads.AdSize

fun AdView.b(request: AdRequest) = loadAd(request)

fun g_2(builder: W6.c_2): AdRequest = builder.build()
