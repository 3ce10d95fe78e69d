// Renamed-name adapter: savedstate's ViewTreeSavedStateRegistryOwner lookup.
package savedstate

import android.view.View
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

object SavedStateViews {
    fun findOwner(view: View) = view.findViewTreeSavedStateRegistryOwner()
}
