package app.di

import G7.b_2
import app.ads.InterstitialAdManager
import coil.ImageLoader as BootConfig
import com.google.common.collect.ImmutableSet
import app.dispatchers.AppDispatchers
import app.nav.root.MainViewModel
import app.nav.root.RootNavHost
import kotlinx.coroutines.CoroutineScope
import com.slack.circuit.foundation.Circuit as NavigatorFactory
import com.slack.circuit.runtime.presenter.Presenter.Factory as PresenterFactory
import router.AppRouter
import app.home.ScreenPresenterFactory
import app.home.ScreenResolver
import com.slack.circuit.foundation.Circuit.Builder as ScreenRegistryBuilder
import app.auth.StartupTask
import com.slack.circuit.runtime.ui.Ui.Factory as UiFactory
import androidx.compose.material3.SnackbarHostState as UiStateHolder
import java.util.Locale

/**
 * One class serves every binding: index picks the object get() builds, and each call constructs a
 * new one.
 */
class ServiceProvider(
    val registry: ServiceRegistry,
    val component: AppComponent,
    val index: Int
) : b_2 {
    override fun get(): Any {
        // Any index without a branch throws AssertionError, so each index in use needs a case
        // here.
        return when (index) {
            0 -> {
                AppRouter()
            }
            // App-wide dependencies come from registry and screen-level ones from component; the
            // argument order must match the RootNavHost constructor.
            1 -> {
                RootNavHost(
                    component.navigatorFactory.get() as NavigatorFactory,
                    registry.bootConfig.get() as BootConfig,
                    component.uiStateHolder.get() as UiStateHolder,
                    registry.startupTask.get() as StartupTask,
                    registry.locale.get() as Locale,
                    component.screenScope.get() as ScopeHolder,
                    registry.mainViewModel.get() as MainViewModel
                )
            }
            2 -> {
                // ImmutableSet drops equal duplicates and keeps first-seen order, so two equal
                // factories count once.
                val uiFactories = ImmutableSet.of(
                    component.uiFactory1.get() as UiFactory,
                    component.uiFactory2.get() as UiFactory,
                    component.uiFactory3.get() as UiFactory,
                    component.uiFactory4.get() as UiFactory,
                    component.uiFactory5.get() as UiFactory,
                    component.uiFactory6.get() as UiFactory,
                    component.uiFactory7.get() as UiFactory,
                    component.uiFactory8.get() as UiFactory,
                    component.uiFactory9.get() as UiFactory,
                    component.uiFactory10.get() as UiFactory,
                    component.uiFactory11.get() as UiFactory
                )
                val presenterFactories = ImmutableSet.of(
                    component.presenterFactory1.get() as PresenterFactory,
                    component.presenterFactory2.get() as PresenterFactory,
                    component.presenterFactory3.get() as PresenterFactory,
                    component.presenterFactory4.get() as PresenterFactory,
                    component.presenterFactory5.get() as PresenterFactory,
                    component.presenterFactory6.get() as PresenterFactory,
                    component.presenterFactory7.get() as PresenterFactory,
                    component.presenterFactory8.get() as PresenterFactory,
                    component.presenterFactory9.get() as PresenterFactory,
                    component.presenterFactory10.get() as PresenterFactory,
                    component.presenterFactory11.get() as PresenterFactory
                )
                // Both sets go into the builder before NavigatorFactory receives it.
                val builder = ScreenRegistryBuilder()
                builder.presenterFactories.addAll(presenterFactories)
                builder.uiFactories.addAll(uiFactories)
                builder.build()
            }
            // Resolver arguments do not follow the index: 3 gives 0, 4 gives 5, 13 gives 1. Keep
            // each index and its argument paired when adding one.
            3 -> ScreenResolver(0)
            4 -> ScreenResolver(5)
            5 -> ScreenResolver(4)
            6 -> ScreenResolver(3)
            7 -> ScreenResolver(2)
            8 -> ScreenResolver(10)
            9 -> ScreenResolver(9)
            10 -> ScreenResolver(8)
            11 -> ScreenResolver(7)
            12 -> ScreenResolver(6)
            13 -> ScreenResolver(1)
            // Each ScreenPresenterFactory branch takes its store from component; the following
            // index constructs that store with this provider.
            14 -> ScreenPresenterFactory(component.screenPresenter.get() as ScreenPresenter)
            15 -> ScreenPresenter(this)
            16 -> {
                // The context is read straight from the module rather than through a provider.
                val appCtx = registry.contextModule.context
                val dispatchers = registry.appDispatchers.get() as AppDispatchers
                val scope = registry.appScope.get() as CoroutineScope
                // Scope, dispatchers and context all come from registry, not component.
                InterstitialAdManager(scope, dispatchers, appCtx)
            }
            17 -> ScreenPresenterFactory(component.settingsStore.get() as SettingsStore)
            18 -> SettingsStore(this)
            19 -> ScreenPresenterFactory(component.purchaseStore.get() as PurchaseStore)
            20 -> PurchaseStore(this)
            21 -> ScreenPresenterFactory(component.authStore.get() as AuthStore)
            22 -> AuthStore(this)
            23 -> ScreenPresenterFactory(component.themeStore.get() as ThemeStore)
            24 -> ThemeStore(this)
            25 -> ScreenPresenterFactory(component.topicsStore.get() as TopicsStore)
            26 -> TopicsStore(this)
            27 -> ScreenPresenterFactory(component.adsStore.get() as AdsStore)
            28 -> AdsStore(this)
            29 -> ScreenPresenterFactory(component.trackerStore.get() as TrackerStore)
            30 -> TrackerStore(this)
            31 -> ScreenPresenterFactory(component.vpnStore.get() as VpnStore)
            32 -> VpnStore(this)
            33 -> ScreenPresenterFactory(component.appState.get() as AppState)
            // AppState and UiStateHolder take no dependencies, unlike the stores around them.
            34 -> AppState()
            35 -> ScreenPresenterFactory(component.connectionStore.get() as ConnectionStore)
            36 -> ConnectionStore(this)
            37 -> UiStateHolder()
            38 -> ScopeHolder(this)
            else -> throw AssertionError(index)
        }
    }
}
