// Renamed-name adapter, not outside code: the release build's short name for the Mobile Ads
// banner size (`h_2` AdSize; `l` is AdSize.INVALID).
@file:Suppress("ClassName")

package z4

typealias h_2 = com.google.android.gms.ads.AdSize

/** AdSize.INVALID */
val com.google.android.gms.ads.AdSize.Companion.l get() = com.google.android.gms.ads.AdSize.INVALID
