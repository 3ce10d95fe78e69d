/*
 * One Provider type serves many bindings: the index fixed at construction decides what get()
 * builds, and each call builds a new object. App-wide dependencies such as the image loader,
 * locale, view model, dispatchers and scope come from registry. Circuit, the Ui and presenter
 * factories and the snackbar state come from component. Each is fetched through its own Provider
 * and cast to the needed type. Several assisted factories receive this provider itself as their
 * argument. An index outside 0 to 38 throws AssertionError carrying the index.
 */
package app.di

import app.ActivityComponentImpl
import app.ads.InterstitialAdManager
import coil.ImageLoader
import com.google.common.collect.ImmutableSet
import app.dispatchers.AppDispatchers
import app.nav.root.MainViewModel
import app.nav.root.RootNavHost
import kotlinx.coroutines.CoroutineScope
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.presenter.Presenter
import router.AppRouter
import app.home.ScreenPresenterFactory
import app.home.ScreenResolver
import app.auth.StartupTask
import com.slack.circuit.runtime.ui.Ui
import dagger.internal.Provider
import androidx.compose.material3.SnackbarHostState
import java.util.Locale

class ServiceProvider(
    val registry: Container,
    val component: ActivityComponentImpl,
    val index: Int
) : Provider<Any> {
    override fun get(): Any {
        // Every cast below throws ClassCastException if the fetched provider returns another type,
        // so a wrong binding fails at this call rather than when the provider is constructed.
        return when (index) {
            0 -> {
                AppRouter()
            }
            1 -> {
                // Its dependencies are fetched at the moment of this call, so RootNavHost receives
                // whatever instances those providers hand out then.
                RootNavHost(
                    component.circuit.get() as Circuit,
                    registry.imageLoader.get() as ImageLoader,
                    component.snackbarHostState.get() as SnackbarHostState,
                    registry.startupTask.get() as StartupTask,
                    registry.locale.get() as Locale,
                    component.navigatorWithInterstitialAdFactory.get() as NavigatorWithInterstitialAdFactory,
                    registry.mainViewModel.get() as MainViewModel
                )
            }
            2 -> {
                // ImmutableSet.of keeps the listed order and drops duplicate elements, so a
                // provider returning an instance already in the set adds nothing. The Ui and
                // presenter sets list their screens in different orders.
                val uiFactories = ImmutableSet.of(
                    component.homeUiFactory.get() as Ui.Factory,
                    component.locationsUiFactory.get() as Ui.Factory,
                    component.upgradeToPremiumUiFactory.get() as Ui.Factory,
                    component.freeTrialUiFactory.get() as Ui.Factory,
                    component.referrerUiFactory.get() as Ui.Factory,
                    component.splitTunnelingUiFactory.get() as Ui.Factory,
                    component.settingsUiFactory.get() as Ui.Factory,
                    component.protocolUiFactory.get() as Ui.Factory,
                    component.languageUiFactory.get() as Ui.Factory,
                    component.feedbackUiFactory.get() as Ui.Factory,
                    component.introUiFactory.get() as Ui.Factory
                )
                val presenterFactories = ImmutableSet.of(
                    component.homePresenterFactory.get() as Presenter.Factory,
                    component.settingsPresenterFactory.get() as Presenter.Factory,
                    component.upgradeToPremiumPresenterFactory.get() as Presenter.Factory,
                    component.introPresenterFactory.get() as Presenter.Factory,
                    component.languagePresenterFactory.get() as Presenter.Factory,
                    component.referrerPresenterFactory.get() as Presenter.Factory,
                    component.freeTrialPresenterFactory.get() as Presenter.Factory,
                    component.locationsPresenterFactory.get() as Presenter.Factory,
                    component.protocolPresenterFactory.get() as Presenter.Factory,
                    component.feedbackPresenterFactory.get() as Presenter.Factory,
                    component.splitTunnelingPresenterFactory.get() as Presenter.Factory
                )
                // Both sets go into the builder before Circuit is built from it.
                val builder = Circuit.Builder()
                builder.presenterFactories.addAll(presenterFactories)
                builder.uiFactories.addAll(uiFactories)
                // Because build() runs on each call, every request for index 2 yields a separate
                // Circuit.
                builder.build()
            }
            // ScreenResolver's argument picks the screen (0 home ... 10 split tunnelling); it does
            // not follow the index.
            3 -> ScreenResolver(0)
            // Across indices 3 to 13 the arguments 0 to 10 each appear once, eleven in all, the
            // same count as the Ui and presenter factory sets.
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
            // Each ScreenPresenterFactory branch takes its assisted factory from component; the
            // following index constructs that assisted factory with this provider.
            14 -> ScreenPresenterFactory(component.homePresenterAssistedFactory.get() as HomePresenterAssistedFactory)
            // The provider passed here exposes registry and component as public fields, so the
            // factory can reach both.
            15 -> HomePresenterAssistedFactory(this)
            // Index 16 sits between the home pair (14, 15) and the settings pair (17, 18). From
            // here on each wrapper is at an odd index and its assisted factory at the next even
            // one.
            16 -> {
                // The context is read straight from the module field rather than through a
                // Provider, unlike the dispatchers and scope.
                val appCtx = registry.contextModule.context
                val dispatchers = registry.appDispatchers.get() as AppDispatchers
                val scope = registry.appScope.get() as CoroutineScope
                InterstitialAdManager(scope, dispatchers, appCtx)
            }
            17 -> ScreenPresenterFactory(component.settingsPresenterAssistedFactory.get() as SettingsPresenterAssistedFactory)
            18 -> SettingsPresenterAssistedFactory(this)
            19 -> ScreenPresenterFactory(component.upgradeToPremiumPresenterAssistedFactory.get() as UpgradeToPremiumPresenterAssistedFactory)
            20 -> UpgradeToPremiumPresenterAssistedFactory(this)
            21 -> ScreenPresenterFactory(component.introPresenterAssistedFactory.get() as IntroPresenterAssistedFactory)
            22 -> IntroPresenterAssistedFactory(this)
            23 -> ScreenPresenterFactory(component.languagePresenterAssistedFactory.get() as LanguagePresenterAssistedFactory)
            24 -> LanguagePresenterAssistedFactory(this)
            25 -> ScreenPresenterFactory(component.referrerPresenterAssistedFactory.get() as ReferrerPresenterAssistedFactory)
            26 -> ReferrerPresenterAssistedFactory(this)
            27 -> ScreenPresenterFactory(component.freeTrialPresenterAssistedFactory.get() as FreeTrialPresenterAssistedFactory)
            28 -> FreeTrialPresenterAssistedFactory(this)
            29 -> ScreenPresenterFactory(component.locationsPresenterAssistedFactory.get() as LocationsPresenterAssistedFactory)
            30 -> LocationsPresenterAssistedFactory(this)
            31 -> ScreenPresenterFactory(component.protocolPresenterAssistedFactory.get() as ProtocolPresenterAssistedFactory)
            32 -> ProtocolPresenterAssistedFactory(this)
            33 -> ScreenPresenterFactory(component.feedbackPresenterAssistedFactory.get() as FeedbackPresenterAssistedFactory)
            // The feedback presenter's factory and SnackbarHostState take no dependencies, unlike the
            // factories around them.
            34 -> FeedbackPresenterAssistedFactory()
            35 -> ScreenPresenterFactory(component.splitTunnelingPresenterAssistedFactory.get() as SplitTunnelingPresenterAssistedFactory)
            36 -> SplitTunnelingPresenterAssistedFactory(this)
            37 -> SnackbarHostState()
            // Builds the type that index 1 casts component's navigatorWithInterstitialAdFactory
            // to, again with this provider as its argument.
            38 -> NavigatorWithInterstitialAdFactory(this)
            else -> throw AssertionError(index)
        }
    }
}
