/*
 * Supplies one Circuit Presenter.Factory per screen; each create checks the screen type and either
 * builds that screen's presenter or returns null so Circuit moves on to another factory.
 * Dependencies come from the assisted factory's component, almost always its singletonComponent.
 * Each create calls the provider's get() and casts the result to the constructor's parameter type,
 * and a provider yielding another type makes that cast throw ClassCastException. Only the home
 * factory reaches into an activity-level component.
 */
package app.home

import app.ads.AdManager
import app.notification.VpnManager
import app.notification.VpnSessionMonitor
import app.billing.BillingRepository
import app.core.ReferrerRepository
import app.auth.StartupTask
import app.dispatchers.AppDispatchers
import app.di.FeedbackPresenterAssistedFactory
import app.di.FreeTrialPresenterAssistedFactory
import app.di.HomePresenterAssistedFactory
import app.di.IntroPresenterAssistedFactory
import app.di.LanguagePresenterAssistedFactory
import app.di.LocationsPresenterAssistedFactory
import app.di.ProtocolPresenterAssistedFactory
import app.di.ReferrerPresenterAssistedFactory
import app.di.SettingsPresenterAssistedFactory
import app.di.SplitTunnelingPresenterAssistedFactory
import app.di.UpgradeToPremiumPresenterAssistedFactory
import app.feedback.FeedbackPresenter
import app.freetrial.FreeTrialPresenter
import app.intro.IntroPresenter
import app.intro.LanguagePresenter
import app.locations.LocationsPresenter
import app.protocol.SettingsPresenter
import app.referrer.ReferrerPresenter
import app.referrer.UpgradeToPremiumPresenter
import app.repository.ServerRepository
import app.repository.VpnRepository
import app.screen.FeedbackScreen
import app.screen.FreeTrialScreen
import app.screen.HomeScreen
import app.screen.IntroScreen
import app.screen.LanguageScreen
import app.screen.LocationsScreen
import app.screen.ProtocolScreen
import app.screen.ReferrerScreen
import app.screen.SettingsScreen
import app.screen.SplitTunnelingScreen
import app.screen.UpgradeToPremiumScreen
import app.splittunneling.SplitTunnelingPresenter
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import com.slack.circuit.runtime.screen.Screen
import kotlinx.coroutines.CoroutineScope

/**
 * Builds FeedbackPresenter from the navigator alone, without reading any component.
 */
class FeedbackPresenterFactory(
    private val assistedFeedbackPresenter: FeedbackPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        // The type check is the only routing rule; every other screen yields null.
        return if (screen is FeedbackScreen) {
            FeedbackPresenter(navigator)
        } else {
            null
        }
    }
}

/**
 * Builds IntroPresenter from the navigator plus three singleton dependencies.
 */
class IntroPresenterFactory(
    private val assistedIntroPresenter: IntroPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        // Providers are called only inside the matching branch, so a non-matching screen triggers
        // no dependency lookups.
        return if (screen is IntroScreen) {
            // let binds the singletonComponent as it, so all three providers are read from the
            // same component.
            assistedIntroPresenter.component.singletonComponent.let {
                IntroPresenter(navigator,
                    it.coroutineScopeProvider.get() as CoroutineScope,
                    it.startupTaskProvider.get() as StartupTask,
                    it.analyticsProvider.get() as VpnManager)
            }
        } else {
            null
        }
    }
}

/**
 * Builds HomePresenter, the presenter with the most dependencies here.
 */
class HomePresenterFactory(
    private val assistedHomePresenter: HomePresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        return if (screen is HomeScreen) {
            // Binds the whole component rather than its singletonComponent, because AdManager
            // comes from activityComponent while the rest come from the singleton side.
            assistedHomePresenter.component.let {
                // Nine arguments in constructor order: the navigator, seven singleton providers,
                // then the ad manager last.
                HomePresenter(navigator,
                    it.singletonComponent.serverRepositoryProvider.get() as ServerRepository,
                    it.singletonComponent.vpnRepositoryProvider.get() as VpnRepository,
                    it.singletonComponent.startupTaskProvider.get() as StartupTask,
                    it.singletonComponent.userPropertiesProvider.get() as VpnSessionMonitor,
                    it.singletonComponent.dispatchersProvider.get() as AppDispatchers,
                    it.singletonComponent.analyticsProvider.get() as VpnManager,
                    it.singletonComponent.coroutineScopeProvider.get() as CoroutineScope,
                    it.activityComponent.adManagerProvider.get() as AdManager)
            }
        } else {
            // A null return is not an error; it signals that this factory does not handle the
            // screen.
            null
        }
    }
}

/**
 * Builds LocationsPresenter with both repositories, the shared coroutine scope and the
 * dispatchers.
 */
class LocationsPresenterFactory(
    private val assistedLocationsPresenter: LocationsPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        return if (screen is LocationsScreen) {
            assistedLocationsPresenter.component.singletonComponent.let {
                LocationsPresenter(navigator,
                    it.serverRepositoryProvider.get() as ServerRepository,
                    it.vpnRepositoryProvider.get() as VpnRepository,
                    it.coroutineScopeProvider.get() as CoroutineScope,
                    it.dispatchersProvider.get() as AppDispatchers)
            }
        } else {
            null
        }
    }
}

/**
 * Builds UpgradeToPremiumPresenter around the billing repository alone.
 */
class UpgradeToPremiumPresenterFactory(
    private val assistedUpgradeToPremiumPresenter: UpgradeToPremiumPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        return if (screen is UpgradeToPremiumScreen) {
            assistedUpgradeToPremiumPresenter.component.singletonComponent.let {
                UpgradeToPremiumPresenter(navigator,
                    it.billingRepositoryProvider.get() as BillingRepository)
            }
        } else {
            null
        }
    }
}

/**
 * Builds FreeTrialPresenter, the only presenter here that also receives data from the screen
 * object itself.
 */
class FreeTrialPresenterFactory(
    private val assistedFreeTrialPresenter: FreeTrialPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        return if (screen is FreeTrialScreen) {
            assistedFreeTrialPresenter.component.singletonComponent.let {
                // screen.started compiles because the is-check above smart-casts screen to
                // FreeTrialScreen inside this branch.
                FreeTrialPresenter(navigator,
                    screen.started,
                    it.coroutineScopeProvider.get() as CoroutineScope,
                    it.startupTaskProvider.get() as StartupTask,
                    it.analyticsProvider.get() as VpnManager,
                    it.billingRepositoryProvider.get() as BillingRepository)
            }
        } else {
            null
        }
    }
}

/**
 * Builds ReferrerPresenter with the referrer repository as its only dependency.
 */
class ReferrerPresenterFactory(
    private val assistedRefererPresenter: ReferrerPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        return if (screen is ReferrerScreen) {
            assistedRefererPresenter.component.singletonComponent.let {
                ReferrerPresenter(navigator,
                    it.referrerRepositoryProvider.get() as ReferrerRepository)
            }
        } else {
            null
        }
    }
}

/**
 * Builds SplitTunnelingPresenter; its argument order puts dispatchers before the VPN repository
 * and scope, unlike LocationsPresenter.
 */
class SplitTunnelingPresenterFactory(
    private val assistedSplitTunnelingPresenter: SplitTunnelingPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        return if (screen is SplitTunnelingScreen) {
            assistedSplitTunnelingPresenter.component.singletonComponent.let {
                SplitTunnelingPresenter(navigator,
                    it.dispatchersProvider.get() as AppDispatchers,
                    it.vpnRepositoryProvider.get() as VpnRepository,
                    it.coroutineScopeProvider.get() as CoroutineScope)
            }
        } else {
            null
        }
    }
}

/**
 * SettingsScreen and ProtocolScreen both produce a SettingsPresenter with the same VPN repository;
 * the trailing integer is the only difference.
 */
class SettingsPresenterFactory(
    private val assistedSettingsPresenter: SettingsPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        // Unlike most factories, this one reads the component inline without let, since it needs a
        // single provider.
        return if (screen is SettingsScreen) {
            // 1 selects the settings variant, 0 the protocol variant
            SettingsPresenter(navigator,
                assistedSettingsPresenter.component.singletonComponent.vpnRepositoryProvider.get() as VpnRepository, 1)
        } else {
            null
        }
    }
}

/**
 * Mirrors SettingsPresenterFactory, so a change to SettingsPresenter's constructor has to be made
 * in both factories.
 */
class ProtocolPresenterFactory(
    private val assistedProtocolPresenter: ProtocolPresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        // The screen type decides routing, but the presenter built is SettingsPresenter, told
        // apart only by the 0 flag.
        return if (screen is ProtocolScreen) {
            SettingsPresenter(navigator,
                assistedProtocolPresenter.component.singletonComponent.vpnRepositoryProvider.get() as VpnRepository, 0)
        } else {
            null
        }
    }
}

/**
 * Builds LanguagePresenter from the shared scope, dispatchers and startup task.
 */
class LanguagePresenterFactory(
    private val assistedLanguagePresenter: LanguagePresenterAssistedFactory,
) : Presenter.Factory {
    override fun create(
        screen: Screen,
        navigator: Navigator,
        context: CircuitContext,
    ): Presenter<*>? {
        return if (screen is LanguageScreen) {
            assistedLanguagePresenter.component.singletonComponent.let {
                LanguagePresenter(navigator,
                    it.coroutineScopeProvider.get() as CoroutineScope,
                    it.dispatchersProvider.get() as AppDispatchers,
                    it.startupTaskProvider.get() as StartupTask)
            }
        } else {
            null
        }
    }
}
