/*
 * Pairs a cached Bitmap with its string extras.
 */
package bitmapcache

import android.graphics.Bitmap

data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
