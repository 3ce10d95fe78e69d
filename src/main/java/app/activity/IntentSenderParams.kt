/*
 * Bundles an IntentSender, an optional Intent and a flags mask/value pair into a Parcelable,
 * written as two parcelables followed by two ints.
 */
package app.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import parcel.IndexedCreator

class IntentSenderParams(
    val intentSender: IntentSender,
    val intent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(intentSender, flags)
            // writeParcelable accepts null, so an absent intent still takes its slot.
            writeParcelable(intent, flags)
            writeInt(flagsMask)
            writeInt(flagsValues)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderParams> = IndexedCreator(21)
    }
}
