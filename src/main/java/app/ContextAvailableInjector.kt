package app

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.quanerix.world.vpn.global.MainActivity

/** Injects the activity once, as soon as it has a context. */
class ContextAvailableInjector(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.initialized) {
            activity.initialized = true
            (activity.generatedComponent() as ActivityComponentImpl).inject(activity)
        }
    }
}
