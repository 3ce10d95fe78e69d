/*
 * Holds a cache key string plus string extras and can be sent through a Parcel.
 */
package bitmapcache

import creator.CacheKeyCreator

import android.os.Parcel
import android.os.Parcelable

data class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    /**
     * Writes the key, then the entry count, then each key and value in turn; the reader must read
     * them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(extras.size)
        for (e in extras)
        {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
    }
    override fun describeContents(): Int  = 0

    override fun toString(): String = "Key(key=$key, extras=$extras)"


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = CacheKeyCreator(6)
    }
}
