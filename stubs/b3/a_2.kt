// Renamed-name adapter (not a stand-in): Coil's Bitmap.getAllocationByteCountCompat as R8 renamed it.
@file:Suppress("ClassName")

package b3

import android.graphics.Bitmap

object a_2 {
    fun p(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
