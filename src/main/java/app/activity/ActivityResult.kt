/*
 * Holds an activity's result code and optional Intent as a Parcelable. toString names the standard
 * codes -1 and 0 and prints any other code as its number.
 */
package app.activity

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import parcel.IndexedCreator

class ActivityResult(
    val resultCode: Int,
    val data: Intent?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = IndexedCreator(20)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ActivityResult{resultCode=${
        when (resultCode) {
            -1 -> "RESULT_OK"
            0 -> "RESULT_CANCELED"
            else -> resultCode.toString()
        }
    }, data=$data}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(resultCode)
            // The 0/1 marker tells a reader whether an Intent follows, so the fields must be read
            // back in this order: code, marker, then the Intent if the marker is 1.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }
    }
}
