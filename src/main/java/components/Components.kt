// Hilt's activity-side component managers (dagger.hilt.android.internal.managers:
// ActivityComponentManager, ActivityRetainedComponentManager, SavedStateHandleHolder) and
// core-splashscreen's SplashScreen (whose `impl` is ValueHolder's value), as MainActivity uses
// them. Only the members the code calls.
package components

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ActivityComponentImpl
import app.di.Container
import app.helper.ActivityHelper
import app.splash.ActivityLayoutHelper
import com.quanerix.world.vpn.global.MainActivity
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Holds one value: the splash screen's implementation, or a retained activity's creation extras.
 * Invoked, it lets the splash screen go.
 */
class ValueHolder() : () -> Unit {
    @JvmField var value: Any? = null

    /** The splash screen of [activity], in the form its SDK level takes. */
    constructor(activity: MainActivity) : this() {
        value = if (Build.VERSION.SDK_INT >= 31) ActivityLayoutHelper(activity) else ActivityHelper(activity)
    }

    override fun invoke() = (value as ActivityHelper).setKeepOnScreenCondition { false }
}

/** Survives configuration changes, holding the activity's retained values. */
class RetainedComponentViewModel : ViewModel() {
    @JvmField val holder = ValueHolder()
}

/**
 * Kind 0 builds the activity's component on first use; its [delegate] is the kind 1 manager, whose
 * [owner] keeps the retained values and whose [delegate] is the activity.
 */
class ComponentManager(activity: MainActivity, kind: Int) : GeneratedComponentManager<Any> {
    @JvmField val owner: ViewModelStoreOwner = activity
    @JvmField val delegate: Any = if (kind == 0) ComponentManager(activity, 1) else activity
    private val component by lazy {
        val application = Contexts.getApplication(activity.applicationContext) as GeneratedComponentManager<*>
        ActivityComponentImpl(application.generatedComponent() as Container, activity)
    }

    override fun generatedComponent(): Any = component

    companion object {
        fun viewModelProvider(owner: ViewModelStoreOwner, context: Context) = ViewModelProvider(owner)
    }
}
