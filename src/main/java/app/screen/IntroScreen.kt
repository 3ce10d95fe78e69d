/*
 * Stateless Circuit screen singleton, parcelled by hand as the int 1 and nothing more.
 */
package app.screen

import com.slack.circuit.runtime.screen.Screen
import app.parcel.IndexedCreator

import android.os.Parcel
import android.os.Parcelable

data object IntroScreen : Screen, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR = IndexedCreator(13)
}
