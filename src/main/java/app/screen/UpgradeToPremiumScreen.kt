/*
 * Stateless Circuit screen singleton, written to a Parcel as one int, 1.
 */
package app.screen

import com.slack.circuit.runtime.screen.Screen
import app.parcel.IndexedCreator

import android.os.Parcel
import android.os.Parcelable

data object UpgradeToPremiumScreen : Screen, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR = IndexedCreator(22)
}
