// Renamed-name adapter: Hilt's Contexts.getApplication.
package platform

import android.content.Context
import dagger.hilt.android.internal.Contexts

object ContextUtils {
    fun findApplication(context: Context) = Contexts.getApplication(context)
}
