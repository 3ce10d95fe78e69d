// Stand-in for the Parcelable.Creator that R8 merged out of Coil 2.6.0 (its kind 6 reads a
// memory-cache key); no served jar holds the merged class: only the members the code calls.
package creator

import android.os.Parcel
import android.os.Parcelable
import bitmapcache.CacheKey

class CacheKeyCreator(val kind: Int) : Parcelable.Creator<CacheKey> {
    // Reads what CacheKey.writeToParcel wrote: the key, the entry count, then each key and value.
    override fun createFromParcel(source: Parcel): CacheKey {
        val key = source.readString()!!
        val extras = LinkedHashMap<String, String>()
        repeat(source.readInt()) { extras[source.readString()!!] = source.readString()!! }
        return CacheKey(key, extras)
    }

    override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
}
