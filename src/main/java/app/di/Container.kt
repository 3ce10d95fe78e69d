/*
 * The app-wide container. Each field is a DoubleCheck provider over ComponentFactory, given this
 * container and a fixed index, so each object is built on its first get() and then shared. The
 * interface properties and the named aliases return those same providers under other names.
 * languageRepositoryProvider is the exception: it builds a new LanguageRepository on every get().
 * The two inject methods read providers and set fields on the tunnel service and the notification
 * receiver, casting each result to the type the field expects.
 */
package app.di

import android.content.Context
import app.AppComponent
import app.ApplicationInjector
import app.notification.NotificationController
import app.notification.VpnServiceDeps
import app.notification.VpnSessionMonitor
import app.settings.SettingsStore
import app.vpn.VpnManager
import com.quanerix.world.vpn.global.data.vpn.NotificationActionReceiver
import com.quanerix.world.vpn.global.data.vpn.wireguard.WireguardWrapperService
import kotlinx.coroutines.CoroutineScope
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.hilt.internal.GeneratedComponent
import entrypoint.LanguageEntryPoint
import settings.LanguageRepository
import startup.WorkerFactoryEntryPoint

/** The application context the container builds with. */
class ContextHolder(@JvmField val context: Context)

/**
 * The app's singleton container: one lazily built, then kept, object per binding, each built by
 * [ComponentFactory] with the index of its branch.
 */
class Container(context: Context) : GeneratedComponent, AppComponent, ApplicationInjector,
    WorkerFactoryEntryPoint, LanguageEntryPoint {
    /**
     * contextModule points at this same holder, so both names hold one object.
     */
    @JvmField val contextHolder = ContextHolder(context)
    @JvmField val contextModule = contextHolder

    /**
     * Construction builds nothing. The first get() runs ComponentFactory's branch for index, and
     * DoubleCheck keeps that result for every later call.
     */
    private fun binding(index: Int): Provider<Any> = DoubleCheck.provider<Any>(ComponentFactory(this, index))

    /**
     * The indices run from 0 to 29, each used once. Each index must stay matched to the
     * ComponentFactory branch that builds the object its field is named for.
     */
    @JvmField val vpnManager = binding(0)
    @JvmField val serverSelector = binding(1)
    @JvmField val serverDataSource = binding(2)
    @JvmField val firestore = binding(3)
    @JvmField val firebaseApp = binding(4)
    @JvmField val appScope = binding(5)
    @JvmField val vpnSettings = binding(6)
    @JvmField val appDispatchers = binding(7)
    @JvmField val json = binding(8)
    @JvmField val billingRepository = binding(9)
    @JvmField val authRepository = binding(10)
    @JvmField val firebaseAuth = binding(11)
    @JvmField val settingsStore = binding(12)
    @JvmField val functionsClient = binding(13)
    @JvmField val startupTask = binding(14)
    @JvmField val workManager = binding(15)
    @JvmField val vpnSessionMonitor = binding(16)
    @JvmField val vpnTrafficViewModel = binding(17)
    @JvmField val vpnStateMonitor = binding(18)
    @JvmField val networkMonitor = binding(19)
    @JvmField val trafficMonitor = binding(20)
    @JvmField val vpnConnectionManager = binding(21)
    @JvmField val openVpnClient = binding(22)
    @JvmField val vpnConnector = binding(23)
    @JvmField val userRepository = binding(24)
    @JvmField val imageLoader = binding(25)
    @JvmField val locale = binding(26)
    @JvmField val mainViewModel = binding(27)
    @JvmField val notificationController = binding(28)
    @JvmField val vpnServiceDeps = binding(29)

    /**
     * appInitializerProvider and analyticsProvider both return the index 0 provider, so they give
     * the same object.
     */
    override val appInitializerProvider get() = vpnManager
    /**
     * This is a plain Provider with no DoubleCheck, so each get() makes a new LanguageRepository
     * over the shared SettingsStore.
     */
    override val languageRepositoryProvider: Provider<Any> = Provider { LanguageRepository(settingsStore.get() as SettingsStore) }

    // The names the presenter factories read the bindings by.
    val coroutineScopeProvider get() = appScope
    /**
     * Each alias is a getter that returns the field's own provider, so no second instance is ever
     * built.
     */
    val startupTaskProvider get() = startupTask
    val analyticsProvider get() = vpnManager
    val serverRepositoryProvider get() = serverSelector
    val vpnRepositoryProvider get() = vpnConnectionManager
    /**
     * The same vpnSessionMonitor provider that is injected into the service and the activity, so
     * all three share one monitor.
     */
    val userPropertiesProvider get() = vpnSessionMonitor
    val dispatchersProvider get() = appDispatchers
    val billingRepositoryProvider get() = billingRepository
    val referrerRepositoryProvider get() = userRepository

    /** Hands the tunnel service its notifications, its service's dependencies and the allowance monitor. */
    fun inject(service: WireguardWrapperService) {
        // The casts throw ClassCastException if a branch builds some other type.
        service.notificationHelper = notificationController.get() as NotificationController
        service.durationNotification = vpnServiceDeps.get() as VpnServiceDeps
        service.connectionDurationDataSource = vpnSessionMonitor.get() as VpnSessionMonitor
    }

    /** Hands the notification's action receiver the VPN manager and the app's scope. */
    fun inject(receiver: NotificationActionReceiver) {
        // The receiver's VPN manager comes from vpnConnectionManager (index 21), not from the
        // vpnManager field (index 0).
        receiver.vpnManager = vpnConnectionManager.get() as VpnManager
        receiver.appScope = appScope.get() as CoroutineScope
    }
}
