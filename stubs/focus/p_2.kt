// Stand-in for Compose ui's FocusRequester.requestFocus as R8 renamed it: only the call the code
// makes.
@file:Suppress("ClassName")

package focus

import androidx.compose.ui.focus.FocusRequester

object p_2 {
    fun b(requester: Any) {
        (requester as FocusRequester).requestFocus()
    }
}
