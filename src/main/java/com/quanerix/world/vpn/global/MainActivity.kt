/*
 * Hosts the app's Compose UI after preparing what it needs: attachBaseContext applies the stored
 * language before the activity has resources. onCreate then installs a splash screen, runs
 * super.onCreate through initSavedStateHandleHolder, checks ad consent, sets edge-to-edge system
 * bars, registers a lifecycle observer and sets the composable content. Every step after
 * initSavedStateHandleHolder depends on the super call it makes. The activity's
 * dependency-injection component is built lazily by componentManager() under componentLock.
 * componentHolder ties the activity to a retained ViewModel's holder, which onDestroy empties.
 */
package com.quanerix.world.vpn.global

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeApi30
import activity.EdgeToEdgeBase
import activitycompose.ContentDefaults
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.W_2
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.ActivityComponentImpl
import app.AppComponent
import app.BarColors
import app.ContextAvailableInjector
import app.LoadLanguageTask
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import components.ComponentManager
import components.RetainedComponentViewModel
import components.ValueHolder
import app.home.ScreenContent
import app.notification.ConnectionDurationDataSource
import entrypoint.LanguageEntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager
import lambdas.IndexedLambda
import listeners.ConsentUpdateListener
import settings.LanguageRepository
import app.helper.ActivityHelper as SplashScreenImpl
import startup.AdsInitializer
import startup.SimpleCallback
import app.nav.root.RootNavHost
import viewmodelfactory.ActivityCreatorEntryPoint
import viewmodelfactory.InjectingViewModelFactory
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @JvmField
    var componentHolder: ValueHolder? = null

    /**
     * Volatile because componentManager() reads it without the lock; it is only written inside the
     * componentLock block.
     */
    @Volatile
    @JvmField
    var activityComponent: ComponentManager? = null

    lateinit var rootNavHost: RootNavHost

    lateinit var appRouter: router.AppRouter

    /**
     * Must be assigned before onCreate adds it as a lifecycle observer, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectionDurationDataSource: ConnectionDurationDataSource

    @JvmField
    val componentLock = Any()

    @JvmField
    var initialized = false

    init {
        // Registered in the constructor so it is in place before ComponentActivity.onCreate
        // dispatches context-available callbacks; that onCreate is reached through
        // initSavedStateHandleHolder.
        addOnContextAvailableListener(ContextAvailableInjector(this))
    }

    /**
     * Runs before onCreate, so the language must be applied here for every later resource lookup
     * to use it; runBlocking holds the main thread until LoadLanguageTask returns the stored
     * setting.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageRepository = (EntryPoints.get(
            Contexts.getApplication(newBase.applicationContext),
            LanguageEntryPoint::class.java
        ) as AppComponent).languageRepositoryProvider.get() as LanguageRepository
        val loadTask = LoadLanguageTask(languageRepository, null)
        val languageSetting = runBlocking(EmptyCoroutineContext, loadTask)
        val str = languageSetting.code
        // Example: code ar gives a right-to-left layout direction, while en stays left-to-right.
        val locale = Locale(str)
        // Changes the process-wide default, so locale-dependent formatting elsewhere also follows
        // the chosen language.
        Locale.setDefault(locale)
        val configuration = newBase.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        val contextCreateConfigurationContext = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(ContextWrapper(contextCreateConfigurationContext))
    }

    /**
     * A new InjectingViewModelFactory wrapping the superclass factory is built on every access;
     * requireNonNull throws NullPointerException if that factory is null.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val factory = super.defaultViewModelProviderFactory
            val appComponent = (EntryPoints.get(this, ActivityCreatorEntryPoint::class.java) as ActivityComponentImpl).appComponent
            val creationCallback = W_2(8)
            return InjectingViewModelFactory(Objects.requireNonNull(factory), creationCallback)
        }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Order matters: the splash screen is set up before super.onCreate, which runs inside
     * initSavedStateHandleHolder, and everything after depends on that call.
     */
    override fun onCreate(bundle: Bundle?) {
        val splashScreen = ValueHolder(this)
        val splashScreenImpl = splashScreen.value as SplashScreenImpl
        splashScreenImpl.install()
        splashScreenImpl.setKeepOnScreenCondition(SimpleCallback(28))
        initSavedStateHandleHolder(bundle)

        // Update consent info, then initialize ads if they may be requested
        val consentParameters = ConsentRequestParameters()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The update finishes asynchronously and reports to ConsentUpdateListener, so the
        // canRequestAds check below does not wait for it and sees only the consent status already
        // stored.
        consentInformation.requestConsentInfoUpdate(
                this,
                consentParameters,
                ConsentUpdateListener(3, this, consentInformation),
                SimpleCallback(0))
        if (consentInformation.canRequestAds()) {
            AdsInitializer.initialize(applicationContext)
        }

        // Edge-to-edge system bars
        val statusBarCheck: (Resources) -> Boolean = IndexedLambda(14)
        // The status bar scrims are both 0, while the navigation bar uses the BarColors scrims;
        // each style's dark-mode lambda is also called once below on the decor view's resources.
        val statusBarStyle = SystemBarStyle.auto(0, 0, statusBarCheck)
        val lightScrim = BarColors.lightScrim
        val darkScrim = BarColors.darkScrim
        val navigationBarCheck: (Resources) -> Boolean = IndexedLambda(15)
        val navigationBarStyle = SystemBarStyle.auto(lightScrim, darkScrim, navigationBarCheck)
        val decorView = window.decorView
        val statusBarDark = statusBarCheck(decorView.resources)
        val navigationBarDark = navigationBarCheck(decorView.resources)

        val sdkInt = Build.VERSION.SDK_INT
        // Example: SDK 29 gives EdgeToEdgeApi29, SDK 28 gives EdgeToEdgeApi28, and anything below
        // 28 gives EdgeToEdgeBase.
        val edgeToEdge: EdgeToEdgeBase = if (sdkInt >= 30) EdgeToEdgeApi30() else if (sdkInt >= 29) EdgeToEdgeApi29() else if (sdkInt >= 28) EdgeToEdgeApi28() else EdgeToEdgeBase()
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark)
        edgeToEdge.adjustLayout(window)

        lifecycle.addObserver(connectionDurationDataSource)

        val screenContent = ScreenContent(
                10,
                this,
                splashScreen)
        @Suppress("UNCHECKED_CAST")
        val content = composableLambdaInstance(-2134826936, true, screenContent) as @Composable () -> Unit

        // A ComposeView already in the content frame is reused, so repeated calls replace its
        // content instead of adding a second view.
        val childAt = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val existingView: ComposeView? = if (childAt is ComposeView) childAt else null
        // Reuse the compose view if content was already set
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val rootView = window.decorView
        // Compose finds its lifecycle, ViewModelStore and SavedStateRegistry owners through the
        // view tree, so each is set on the decor view before setContentView, but only where none
        // exists yet.
        if (rootView.findViewTreeLifecycleOwner() == null) {
            rootView.setViewTreeLifecycleOwner(this)
        }
        if (rootView.findViewTreeViewModelStoreOwner() == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (rootView.findViewTreeSavedStateRegistryOwner() == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, ContentDefaults.layoutParams)
    }

    /**
     * The holder's value is cleared after super.onDestroy, so the next initSavedStateHandleHolder
     * call stores fresh creation extras.
     */
    override fun onDestroy() {
        super.onDestroy()
        val holder = this.componentHolder
        if (holder != null) {
            holder.value = null
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner one stops two threads from each creating a manager.
     */
    fun componentManager(): ComponentManager {
        if (this.activityComponent == null) {
            synchronized(this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = ComponentManager(this, 0)
                }
            }
        }
        return this.activityComponent!!
    }

    fun initSavedStateHandleHolder(bundle: Bundle?) {
        super.onCreate(bundle)

        if (application is GeneratedComponentManager<*>) {
            val retainedManager = componentManager().delegate as ComponentManager
            val holder = (ComponentManager.viewModelProvider(retainedManager.owner, retainedManager.delegate as MainActivity)
                    .get(RetainedComponentViewModel::class) as RetainedComponentViewModel).holder
            this.componentHolder = holder
            // The extras are stored only while the holder is empty, so an existing value is never
            // overwritten.
            if (holder.value == null) {
                holder.value = defaultViewModelCreationExtras
            }
        }
    }
}
