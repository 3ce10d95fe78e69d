package app.di

import app.ActivityComponentImpl

/** What a presenter factory takes its dependencies from: the app's container and the activity's. */
class PresenterComponent(val singletonComponent: Container, val activityComponent: ActivityComponentImpl)

/**
 * The presenters' assisted factories, each made by [ServiceProvider] under the name it gives it
 * and handed to its screen's presenter factory (app.home.ScreenPresenterFactory).
 */
open class PresenterStore(provider: ServiceProvider) {
    val component = PresenterComponent(provider.registry, provider.component)
}

class ScreenPresenter(provider: ServiceProvider) : PresenterStore(provider)
class SettingsStore(provider: ServiceProvider) : PresenterStore(provider)
class PurchaseStore(provider: ServiceProvider) : PresenterStore(provider)
class AuthStore(provider: ServiceProvider) : PresenterStore(provider)
class ThemeStore(provider: ServiceProvider) : PresenterStore(provider)
class TopicsStore(provider: ServiceProvider) : PresenterStore(provider)
class AdsStore(provider: ServiceProvider) : PresenterStore(provider)
class TrackerStore(provider: ServiceProvider) : PresenterStore(provider)
class VpnStore(provider: ServiceProvider) : PresenterStore(provider)
class ConnectionStore(provider: ServiceProvider) : PresenterStore(provider)

/** The feedback presenter needs nothing but its navigator. */
class AppState

typealias HomePresenterAssistedFactory = ScreenPresenter
typealias SettingsPresenterAssistedFactory = SettingsStore
typealias UpgradeToPremiumPresenterAssistedFactory = PurchaseStore
typealias IntroPresenterAssistedFactory = AuthStore
typealias LanguagePresenterAssistedFactory = ThemeStore
typealias ReferrerPresenterAssistedFactory = TopicsStore
typealias FreeTrialPresenterAssistedFactory = AdsStore
typealias LocationsPresenterAssistedFactory = TrackerStore
typealias ProtocolPresenterAssistedFactory = VpnStore
typealias FeedbackPresenterAssistedFactory = AppState
typealias SplitTunnelingPresenterAssistedFactory = ConnectionStore

typealias ServiceRegistry = Container
typealias AppComponent = ActivityComponentImpl

/** Builds the interstitial-ad navigator with the activity's ad manager. */
class ScopeHolder(provider: ServiceProvider) :
    app.navigation.NavigatorWithInterstitialAd.Factory(provider.component.adManager.get() as app.ads.InterstitialAdManager)
