// Stand-in for androidx.core's SoftwareKeyboardControllerCompat as Compose ui builds it for a view
// (R8 renamed), and its controller: shows and hides the soft keyboard through the served
// SoftwareKeyboardControllerCompat.
package keyboard

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

class KeyboardHolder(val view: View) {
    val controller by lazy { KeyboardController(view) }
}

class KeyboardController(view: View) {
    private val compat = SoftwareKeyboardControllerCompat(view)

    fun showKeyboard() = compat.show()

    fun hideKeyboard() = compat.hide()
}
