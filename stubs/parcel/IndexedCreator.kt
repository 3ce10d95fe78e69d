// Stand-in for R8's merged Parcelable.Creator of androidx.activity's result types (the CREATORs of
// ActivityResult and IntentSenderRequest, here app.activity.ActivityResult and IntentSenderParams):
// index 20 and 21 pick the type. Each reads the fields in the order its writeToParcel writes them.
package parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.activity.ActivityResult
import app.activity.IntentSenderParams

class IndexedCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(source: Parcel): T = when (index) {
        20 -> {
            val resultCode = source.readInt()
            val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
            ActivityResult(resultCode, data)
        }
        21 -> IntentSenderParams(
            source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            source.readParcelable<Intent>(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt()
        )
        else -> throw IllegalArgumentException("No Parcelable type for index $index")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        20 -> arrayOfNulls<ActivityResult>(size)
        21 -> arrayOfNulls<IntentSenderParams>(size)
        else -> throw IllegalArgumentException("No Parcelable type for index $index")
    } as Array<T?>
}
