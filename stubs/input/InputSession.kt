// Stand-in for an input session of Compose foundation's text field (internal): the view it edits
// and that view's input method manager.
package input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class InputSession(val holder: Host) {
    class Host(val first: View) {
        fun inputMethodManager(): InputMethodManager =
            first.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
