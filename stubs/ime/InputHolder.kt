// Stand-in for Compose ui's input method manager wrapper (internal): the view, its lazily looked-up
// InputMethodManager and its software keyboard controller.
package ime

import android.view.View
import android.view.inputmethod.InputMethodManager
import keyboard.KeyboardHolder

class InputHolder {
    lateinit var view: View
    lateinit var inputMethodManager: Lazy<InputMethodManager>
    var keyboard: KeyboardHolder? = null
}
