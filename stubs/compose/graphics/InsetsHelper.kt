// Stand-in for an API 29 helper class that R8 outlined (core-splashscreen's use of
// WindowInsets.Builder): makes the platform builder.
package compose.graphics

import android.view.WindowInsets

object InsetsHelper {
    fun newBuilder(): WindowInsets.Builder = WindowInsets.Builder()
}
