// Stand-ins for the ad request classes of Google Mobile Ads (internal, not served at this
// version; ads are not rebuilt), under the names the code uses: only the members the code calls.
package adrequest

import adinfo.AdInfo
import android.os.Bundle

class AdLoadResult(private val info: AdInfo) {
    fun zzb(): AdInfo = info
}

class AdRequestFactory(@JvmField val source: Any?) {
    fun build(source: Any?, a: Any?, format: String, b: Any?, c: Any?, flags: Int, d: Any?, extras: Bundle, e: Any?): AdLoadResult =
        AdLoadResult(AdInfo(format, extras))
}
