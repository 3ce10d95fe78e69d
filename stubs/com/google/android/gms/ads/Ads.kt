// Stand-in for Google Mobile Ads (play-services-ads is not served): the banner view, its size and
// the request, with the members the app calls. A banner never fills: loadAd leaves the view empty.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        @JvmField val INVALID = AdSize(0, 0)
    }
}

class AdRequest(builder: Builder) {
    class Builder {
        fun build() = AdRequest(this)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    private var unitId: String? = null
    private var size: AdSize? = null

    fun setAdUnitId(id: String) {
        unitId = id
    }

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun loadAd(request: AdRequest) {}

    fun destroy() = removeAllViews()
}
