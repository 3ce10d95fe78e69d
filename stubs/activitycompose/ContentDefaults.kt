// Renamed-name adapter: activity-compose's default content layout params (private there).
package activitycompose

import android.view.ViewGroup

object ContentDefaults {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
