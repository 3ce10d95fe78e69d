/*
 * Stateless LookupResult singleton that writes only the int 1 when parcelled.
 */
package app.screen

import app.navigation.LookupResult
import app.parcel.IndexedCreator

import android.os.Parcel
import android.os.Parcelable

data object NoResult : LookupResult, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR = IndexedCreator(16)
}
