/*
 * Circuit screen that holds one boolean and writes it to a Parcel by hand as a single int.
 */
package app.screen

import com.slack.circuit.runtime.screen.Screen
import app.parcel.IndexedCreator

import android.os.Parcel
import android.os.Parcelable

data class FreeTrialScreen(val started: Boolean) : Screen, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one int is written: started=true writes 1 and started=false writes 0.
        dest.writeInt(if (started) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR = IndexedCreator(11)
    }
}
