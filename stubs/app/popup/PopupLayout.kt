// Stand-in for Compose ui's internal PopupLayout: the popup's view, the window manager that shows it
// and its window parameters (private in the served class).
package app.popup

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

class PopupLayout(context: Context) : FrameLayout(context) {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val params = WindowManager.LayoutParams()
}
