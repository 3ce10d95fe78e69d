/*
 * Builds the app's shared objects on demand: get() picks one construction recipe by the index
 * passed in at creation and returns the result as Any. Each recipe pulls its own dependencies from
 * the Container through other providers and casts them to the expected type. Asking for one object
 * can therefore build a whole chain, for example index 21 pulling in the client, connector,
 * selector, monitors and billing objects. The index is the only switch. The Container decides
 * which index backs each of its fields and whether the results are reused.
 */
package app.di

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.work.WorkManager
import api.FunctionsApi
import app.billing.BillingRepository
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.dispatchers.AppDispatchers
import app.boot.DeferredProvider
import app.settings.SettingsStore
import app.settings.VpnSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import app.notification.NetworkMonitor
import app.notification.NotificationController
import app.notification.ServerDataSource
import app.notification.TrafficMonitor
import app.notification.VpnManager
import app.notification.VpnServiceDeps
import app.notification.VpnSessionMonitor
import app.notification.VpnStateMonitor
import app.notification.VpnTrafficViewModel
import app.vpn.profile.VpnProfileHelper
import review.VpnSettingsSerializer
import app.nav.root.MainViewModel
import openvpn.OpenVpnClient
import app.auth.AuthRepository
import app.auth.StartupTask
import app.auth.UserRepository
import storage.DataStoreFileProducer
import app.vpn.tunnel.VpnConnector
import app.vpn.ServerSelector
import app.vpn.VpnManager as VpnConnectionManager
import app.wrapper.TypedHolder
import java.util.Locale

/**
 * The suppression covers the casts of DeferredProvider to function types in branch 25, which the
 * compiler cannot check at runtime.
 */
@Suppress("UNCHECKED_CAST")
class ComponentFactory(
    @JvmField val container: Container,
    @JvmField val index: Int,
) : Provider<Any> {
    /**
     * Each call runs the matching branch again and keeps no cache of its own. Branches built on
     * Firebase, WorkManager or GlobalScope return library-held instances, while the others
     * construct a new object. An index outside 0..29 reaches the else branch and throws
     * AssertionError carrying that index.
     */
    override fun get(): Any = when (index) {
        0 -> {
            // Dependencies are resolved in the order they are read. Each get() on a container
            // provider may itself build that object, so circular needs between branches would
            // recurse.
            val serverSelector = container.serverSelector.get() as ServerSelector
            val authRepository = container.authRepository.get() as AuthRepository
            val appScope = container.appScope.get() as CoroutineScope
            val startupTask = container.startupTask.get() as StartupTask
            // The WorkManager is wrapped in VpnProfileHelper here, not taken from the container.
            val workManager = container.workManager.get() as WorkManager
            val profileHelper = VpnProfileHelper(workManager)
            val vpnSessionMonitor = container.vpnSessionMonitor.get() as VpnSessionMonitor
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            // This is app.notification.VpnManager, a different class from app.vpn.VpnManager,
            // which is imported as VpnConnectionManager and built in branch 21.
            VpnManager(
                serverSelector,
                authRepository,
                appScope,
                startupTask,
                profileHelper,
                vpnSessionMonitor,
                appDispatchers
            )
        }

        1 -> {
            // The context is read straight from the holder rather than through a provider, so it
            // is never cast.
            val contextHolder = container.contextHolder.context
            val serverDataSource = container.serverDataSource.get() as ServerDataSource
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val vpnSettingsStore = container.vpnSettings.get() as VpnSettingsStore
            val billingRepository = container.billingRepository.get() as BillingRepository
            val authRepository = container.authRepository.get() as AuthRepository
            ServerSelector(
                contextHolder,
                serverDataSource,
                appDispatchers,
                vpnSettingsStore,
                billingRepository,
                authRepository
            )
        }

        2 -> {
            val firestore = container.firestore.get() as FirebaseFirestore
            val appScope = container.appScope.get() as CoroutineScope
            val vpnSettingsStore = container.vpnSettings.get() as VpnSettingsStore
            ServerDataSource(firestore, appScope, vpnSettingsStore)
        }

        3 -> {
            val firebaseApp = container.firebaseApp.get() as FirebaseApp
            // Firestore is bound to the database named "vpn-db" rather than the default one.
            // Repeated calls with the same app and name return the same instance, so every
            // consumer of container.firestore shares it.
            FirebaseFirestore.getInstance(firebaseApp, "vpn-db")
        }

        4 -> {
            // Default FirebaseApp, from the app's resources when FirebaseInitProvider has not made it
            // yet (hosts that start no manifest providers); getInstance throws
            // IllegalStateException if neither can.
            FirebaseApp.initializeApp(container.contextHolder.context) ?: FirebaseApp.getInstance()
        }

        5 -> {
            // GlobalScope carries an empty context with no Job. Coroutines launched on appScope
            // have no parent to cancel them and run on Dispatchers.Default unless a dispatcher is
            // given.
            GlobalScope
        }

        6 -> {
            val contextHolder = container.contextHolder.context
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val json = container.json.get() as Json
            val vpnSettingsSerializer = VpnSettingsSerializer(json)
            val dispatcher = appDispatchers.ioDispatcher
            // With SupervisorJob, one failed child does not cancel the scope the DataStore runs
            // in. Nothing here cancels this job, so the scope lives as long as the store is
            // referenced.
            val job = SupervisorJob()
            val coroutineContext = dispatcher + job
            val scope = CoroutineScope(coroutineContext)
            // DataStore allows only one active instance per file in a process, so this branch must
            // produce a store only once for as long as it is used.
            DataStoreFactory.create(
                serializer = vpnSettingsSerializer,
                scope = scope,
                produceFile = DataStoreFileProducer(contextHolder, 1)
            )
        }

        7 -> {
            val ioDispatcher = Dispatchers.IO
            val mainDispatcher = Dispatchers.Main
            // Later branches take ioDispatcher from this object instead of referencing
            // Dispatchers.IO directly, so swapping the dispatchers here changes them everywhere.
            AppDispatchers(ioDispatcher, mainDispatcher)
        }

        // Example: for a class with a property x: Int = 0 holding 0, encoding gives {"x":0}, where
        // the default Json would give {}.
        8 -> {
            // Keeps the default's class discriminator mode and serializers module, changing only
            // encodeDefaults.
            Json(Json.Default) { encodeDefaults = true }
        }

        9 -> {
            // The context is unwrapped to the Application. checkNotNullFromProvides throws
            // NullPointerException if that yields null, so BillingRepository never gets a null
            // application.
            val application = Contexts.getApplication(container.contextHolder.context)
            Preconditions.checkNotNullFromProvides(application)
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val appScope = container.appScope.get() as CoroutineScope
            BillingRepository(application, appDispatchers, appScope)
        }

        10 -> {
            val contextHolder = container.contextHolder
            val firebaseAuth = container.firebaseAuth.get() as FirebaseAuth
            val appScope = container.appScope.get() as CoroutineScope
            val context = contextHolder.context
            val settingsStore = container.settingsStore.get() as SettingsStore
            val functionsClient = container.functionsClient.get() as FirebaseFunctions
            // FunctionsApi is constructed here rather than fetched from the container, so each
            // AuthRepository built by this branch gets its own FunctionsApi. The FirebaseFunctions
            // client inside it is shared.
            val functionsApi = FunctionsApi(context, settingsStore, functionsClient)

            val dispatchers = container.appDispatchers.get() as AppDispatchers
            val firestore = container.firestore.get() as FirebaseFirestore
            AuthRepository(context, firebaseAuth, appScope, functionsApi, dispatchers, firestore)
        }

        11 -> {
            val firebaseApp = container.firebaseApp.get() as FirebaseApp
            FirebaseAuth.getInstance(firebaseApp)
        }

        12 -> {
            val contextHolder = container.contextHolder.context
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val json = container.json.get() as Json
            // Branches 6 and 12 build their stores in the same way. They differ only in the
            // serializer and the second argument given to DataStoreFileProducer, and the same
            // one-instance-per-file rule applies.
            val settingsSerializer = TypedHolder(json)
            val dispatcher = appDispatchers.ioDispatcher
            val job = SupervisorJob()
            val coroutineContext = dispatcher + job
            val scope = CoroutineScope(coroutineContext)
            DataStoreFactory.create(
                serializer = settingsSerializer,
                scope = scope,
                produceFile = DataStoreFileProducer(contextHolder, 0)
            )
        }

        13 -> {
            val app = container.firebaseApp.get() as FirebaseApp
            // Callable functions are addressed in the "us-central1" region. A function deployed in
            // another region would not be reached through this client.
            FirebaseFunctions.getInstance(app, "us-central1")
        }

        14 -> {
            val contextHolder = container.contextHolder.context
            val settingsStore = container.settingsStore.get() as SettingsStore
            val vpnSettings = container.vpnSettings.get() as VpnSettingsStore
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            StartupTask(contextHolder, settingsStore, vpnSettings, appDispatchers)
        }

        15 -> {
            // WorkManager.getInstance(context) throws IllegalStateException if WorkManager has
            // neither been initialized by its default initializer nor configured on demand through
            // the Application.
            WorkManager.getInstance(container.contextHolder.context)
        }

        16 -> {
            val authRepository = container.authRepository.get() as AuthRepository
            val vpnSettings = container.vpnSettings.get() as VpnSettingsStore
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val appScope = container.appScope.get() as CoroutineScope
            val firestore = container.firestore.get() as FirebaseFirestore
            // Resolving the traffic view model builds branch 17 in turn. That needs the state
            // monitor from branch 18, which needs the network monitor from branch 19, plus the
            // traffic monitor from branch 20.
            val vpnTrafficViewModel = container.vpnTrafficViewModel.get() as VpnTrafficViewModel
            VpnSessionMonitor(
                authRepository,
                vpnSettings,
                appDispatchers,
                appScope,
                firestore,
                vpnTrafficViewModel
            )
        }

        17 -> {
            val appScope = container.appScope.get() as CoroutineScope
            // The state monitor is fetched here and again inside the traffic monitor in branch 20.
            // The two objects see the same monitor only if the container reuses it.
            val vpnStateMonitor = container.vpnStateMonitor.get() as VpnStateMonitor
            val trafficMonitor = container.trafficMonitor.get() as TrafficMonitor
            VpnTrafficViewModel(appScope, vpnStateMonitor, trafficMonitor)
        }

        18 -> {
            val networkMonitor = container.networkMonitor.get() as NetworkMonitor
            VpnStateMonitor(networkMonitor)
        }

        19 -> {
            val contextHolder = container.contextHolder.context
            NetworkMonitor(contextHolder)
        }

        20 -> {
            val contextHolder = container.contextHolder.context
            val appScope = container.appScope.get() as CoroutineScope
            val vpnStateMonitor = container.vpnStateMonitor.get() as VpnStateMonitor
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            TrafficMonitor(contextHolder, appScope, vpnStateMonitor, appDispatchers)
        }

        21 -> {
            val contextHolder = container.contextHolder.context
            val openVpnClient = container.openVpnClient.get() as OpenVpnClient
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val vpnConnector = container.vpnConnector.get() as VpnConnector
            val vpnSettings = container.vpnSettings.get() as VpnSettingsStore
            val serverSelector = container.serverSelector.get() as ServerSelector
            val appScope = container.appScope.get() as CoroutineScope
            val vpnStateMonitor = container.vpnStateMonitor.get() as VpnStateMonitor
            val billingRepository = container.billingRepository.get() as BillingRepository
            val vpnSessionMonitor = container.vpnSessionMonitor.get() as VpnSessionMonitor
            val vpnTrafficViewModel = container.vpnTrafficViewModel.get() as VpnTrafficViewModel
            // Of every branch, this one gathers the most dependencies, eleven. Building it
            // resolves the OpenVPN client, the connector and the selector, which in turn need the
            // server data source, Firestore and billing.
            VpnConnectionManager(
                contextHolder,
                openVpnClient,
                appDispatchers,
                vpnConnector,
                vpnSettings,
                serverSelector,
                appScope,
                vpnStateMonitor,
                billingRepository,
                vpnSessionMonitor,
                vpnTrafficViewModel
            )
        }

        22 -> {
            val contextHolder = container.contextHolder.context
            OpenVpnClient(contextHolder)
        }

        23 -> {
            val contextHolder = container.contextHolder.context
            val dispatchers = container.appDispatchers.get() as AppDispatchers
            val vpnStateMonitor = container.vpnStateMonitor.get() as VpnStateMonitor
            val vpnSettings = container.vpnSettings.get() as VpnSettingsStore
            val serverSelector = container.serverSelector.get() as ServerSelector
            // The connector also takes a ServerSelector. Branch 21 passes that selector and this
            // connector into the same VpnConnectionManager.
            VpnConnector(contextHolder, dispatchers, vpnStateMonitor, vpnSettings, serverSelector)
        }

        24 -> {
            val contextHolder = container.contextHolder.context
            val settingsStore = container.settingsStore.get() as SettingsStore
            val authRepository = container.authRepository.get() as AuthRepository
            val firestore = container.firestore.get() as FirebaseFirestore
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            UserRepository(
                contextHolder,
                settingsStore,
                authRepository,
                firestore,
                appDispatchers
            )
        }

        25 -> {
            val application = Contexts.getApplication(container.contextHolder.context)
            Preconditions.checkNotNullFromProvides(application)
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val ioDispatcher = appDispatchers.ioDispatcher
            // Fetching, decoding and interceptors all run on the IO dispatcher. Memory and disk
            // caches come from DeferredProvider, selected by 0 and 1.
            ImageLoader.Builder(application)
                .dispatcher(ioDispatcher)
                .interceptorDispatcher(appDispatchers.ioDispatcher)
                .memoryCache(DeferredProvider(application, 0) as () -> MemoryCache?)
                .diskCache(DeferredProvider(application, 1) as () -> DiskCache?)
                .crossfade(100)
                .build()
        }

        26 -> {
            // The first entry of the configuration's LocaleList is the user's top preferred
            // locale. It is read once, when this branch runs. NotificationController and
            // VpnServiceDeps keep the Locale object they were given.
            container.contextHolder.context.resources.configuration.locales.get(0)
        }

        27 -> {
            val authRepository = container.authRepository.get() as AuthRepository
            val appDispatchers = container.appDispatchers.get() as AppDispatchers
            val billingRepository = container.billingRepository.get() as BillingRepository
            val startupTask = container.startupTask.get() as StartupTask
            // container.vpnManager is cast to app.notification.VpnManager, the object from branch
            // 0, not the VpnConnectionManager from branch 21.
            val vpnConnector = container.vpnManager.get() as VpnManager
            val appScope = container.appScope.get() as CoroutineScope
            MainViewModel(
                authRepository,
                appDispatchers,
                billingRepository,
                startupTask,
                vpnConnector,
                appScope
            )
        }

        28 -> {
            val contextHolder = container.contextHolder.context
            val vpnStateMonitor = container.vpnStateMonitor.get() as VpnStateMonitor
            val trafficMonitor = container.trafficMonitor.get() as TrafficMonitor
            val locale = container.locale.get() as Locale
            val serverSelector = container.serverSelector.get() as ServerSelector
            val appScope = container.appScope.get() as CoroutineScope
            NotificationController(
                contextHolder,
                vpnStateMonitor,
                trafficMonitor,
                locale,
                serverSelector,
                appScope
            )
        }

        29 -> {
            val appScope = container.appScope.get() as CoroutineScope
            val dispatchers = container.appDispatchers.get() as AppDispatchers
            // The service dependencies receive the connection manager from branch 21 together with
            // the same selector, locale and billing repository types the notification controller
            // uses.
            val vpnManager = container.vpnConnectionManager.get() as VpnConnectionManager
            val serverSelector = container.serverSelector.get() as ServerSelector
            val locale = container.locale.get() as Locale
            val billingRepository = container.billingRepository.get() as BillingRepository
            VpnServiceDeps(
                appScope,
                dispatchers,
                vpnManager,
                serverSelector,
                locale,
                billingRepository
            )
        }

        else -> throw AssertionError(index)
    }
}
