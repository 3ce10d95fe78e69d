package app.di

import app.ActivityComponentImpl

/** What a presenter factory takes its dependencies from: the app's container and the activity's. */
class PresenterComponent(val singletonComponent: Container, val activityComponent: ActivityComponentImpl)

/**
 * The presenters' assisted factories, each made by [ServiceProvider] and handed to its screen's
 * presenter factory (app.home.ScreenPresenterFactory).
 */
open class PresenterAssistedFactory(provider: ServiceProvider) {
    val component = PresenterComponent(provider.registry, provider.component)
}

class HomePresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class SettingsPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class UpgradeToPremiumPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class IntroPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class LanguagePresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class ReferrerPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class FreeTrialPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class LocationsPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class ProtocolPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)
class SplitTunnelingPresenterAssistedFactory(provider: ServiceProvider) : PresenterAssistedFactory(provider)

/** The feedback presenter needs nothing but its navigator. */
class FeedbackPresenterAssistedFactory

/** Builds the interstitial-ad navigator with the activity's ad manager. */
class NavigatorWithInterstitialAdFactory(provider: ServiceProvider) :
    app.navigation.NavigatorWithInterstitialAd.Factory(provider.component.adManager.get() as app.ads.InterstitialAdManager)
