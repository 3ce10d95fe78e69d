/*
 * Holds the activity-scoped bindings. Each field is a provider that asks ServiceProvider to build
 * one object, given the app container, this component and the field's fixed index. DoubleCheck
 * keeps the first result, so every later get() returns that same instance. inject is the way out:
 * it reads two providers from this component and one from the app container, casts each result,
 * and assigns it to the activity's fields. ServiceProvider branches on the index, so each index
 * must stay matched to the branch that builds the object its field is named for.
 */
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
    /**
     * Nothing is built when the component is constructed. The first get() runs ServiceProvider's
     * branch for index, and DoubleCheck returns that same object on every call after it.
     */
    private fun binding(index: Int): Provider<Any> = DoubleCheck.provider<Any>(ServiceProvider(appComponent, this, index))

    /**
     * The indices run from 0 to 38, each used once. If an index is changed or reused, its field
     * returns whatever ServiceProvider builds for that number.
     */
    val appRouter = binding(0)
    override val rootNavHost = binding(1)
    val circuit = binding(2)
    val homeUiFactory = binding(3)
    val locationsUiFactory = binding(4)
    val upgradeToPremiumUiFactory = binding(5)
    val freeTrialUiFactory = binding(6)
    val referrerUiFactory = binding(7)
    val splitTunnelingUiFactory = binding(8)
    val settingsUiFactory = binding(9)
    val protocolUiFactory = binding(10)
    val languageUiFactory = binding(11)
    val feedbackUiFactory = binding(12)
    val introUiFactory = binding(13)
    val homePresenterFactory = binding(14)
    val homePresenterAssistedFactory = binding(15)
    val adManager = binding(16)
    val settingsPresenterFactory = binding(17)
    val settingsPresenterAssistedFactory = binding(18)
    val upgradeToPremiumPresenterFactory = binding(19)
    val upgradeToPremiumPresenterAssistedFactory = binding(20)
    val introPresenterFactory = binding(21)
    val introPresenterAssistedFactory = binding(22)
    val languagePresenterFactory = binding(23)
    val languagePresenterAssistedFactory = binding(24)
    val referrerPresenterFactory = binding(25)
    val referrerPresenterAssistedFactory = binding(26)
    val freeTrialPresenterFactory = binding(27)
    val freeTrialPresenterAssistedFactory = binding(28)
    val locationsPresenterFactory = binding(29)
    val locationsPresenterAssistedFactory = binding(30)
    val protocolPresenterFactory = binding(31)
    val protocolPresenterAssistedFactory = binding(32)
    val feedbackPresenterFactory = binding(33)
    val feedbackPresenterAssistedFactory = binding(34)
    val splitTunnelingPresenterFactory = binding(35)
    val splitTunnelingPresenterAssistedFactory = binding(36)
    val snackbarHostState = binding(37)
    val navigatorWithInterstitialAdFactory = binding(38)
    /**
     * Returns the adManager provider itself, so both names give the one shared ad manager.
     */
    val adManagerProvider get() = adManager

    /** Hands the activity what it injects: its back handling, its root UI and the allowance monitor. */
    fun inject(activity: MainActivity) {
        // Each cast throws ClassCastException at injection if the branch for that index builds
        // some other type.
        activity.appRouter = appRouter.get() as router.AppRouter
        activity.rootNavHost = rootNavHost.get() as app.nav.root.RootNavHost
        // Taken from the app container's vpnSessionMonitor, the same provider that
        // Container.inject hands to the tunnel service, so the activity and the service share one
        // monitor.
        activity.connectionDurationDataSource = appComponent.vpnSessionMonitor.get() as app.notification.ConnectionDurationDataSource
    }
}
