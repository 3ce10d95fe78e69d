package app

import app.di.Container
import app.di.ServiceProvider
import com.quanerix.world.vpn.global.MainActivity
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.hilt.internal.GeneratedComponent
import viewmodelfactory.ActivityCreatorEntryPoint

/**
 * The activity's container: the root UI, Circuit and its screen factories, the ad manager, each
 * built once by [ServiceProvider] with the index of its branch, over the app's [appComponent].
 */
class ActivityComponentImpl(@JvmField val appComponent: Container, activity: MainActivity) :
    GeneratedComponent, ActivityCreatorEntryPoint, RootNavHostEntryPoint {
    private fun binding(index: Int): Provider<Any> = DoubleCheck.provider<Any>(ServiceProvider(appComponent, this, index))

    val appRouter = binding(0)
    override val rootNavHost = binding(1)
    val navigatorFactory = binding(2)
    val uiFactory1 = binding(3)
    val uiFactory2 = binding(4)
    val uiFactory3 = binding(5)
    val uiFactory4 = binding(6)
    val uiFactory5 = binding(7)
    val uiFactory6 = binding(8)
    val uiFactory7 = binding(9)
    val uiFactory8 = binding(10)
    val uiFactory9 = binding(11)
    val uiFactory10 = binding(12)
    val uiFactory11 = binding(13)
    val presenterFactory1 = binding(14)
    val screenPresenter = binding(15)
    val adManager = binding(16)
    val presenterFactory2 = binding(17)
    val settingsStore = binding(18)
    val presenterFactory3 = binding(19)
    val purchaseStore = binding(20)
    val presenterFactory4 = binding(21)
    val authStore = binding(22)
    val presenterFactory5 = binding(23)
    val themeStore = binding(24)
    val presenterFactory6 = binding(25)
    val topicsStore = binding(26)
    val presenterFactory7 = binding(27)
    val adsStore = binding(28)
    val presenterFactory8 = binding(29)
    val trackerStore = binding(30)
    val presenterFactory9 = binding(31)
    val vpnStore = binding(32)
    val presenterFactory10 = binding(33)
    val appState = binding(34)
    val presenterFactory11 = binding(35)
    val connectionStore = binding(36)
    val uiStateHolder = binding(37)
    val screenScope = binding(38)
    val adManagerProvider get() = adManager

    /** Hands the activity what it injects: its back handling, its root UI and the allowance monitor. */
    fun inject(activity: MainActivity) {
        activity.appRouter = appRouter.get() as router.AppRouter
        activity.rootNavHost = rootNavHost.get() as app.nav.root.RootNavHost
        activity.connectionDurationDataSource = appComponent.vpnSessionMonitor.get() as app.notification.ConnectionDurationDataSource
    }
}
