package app.home

import app.di.AdsStore
import app.di.AppState
import app.di.AuthStore
import app.di.ConnectionStore
import app.di.PurchaseStore
import app.di.ScreenPresenter
import app.di.SettingsStore
import app.di.ThemeStore
import app.di.TopicsStore
import app.di.TrackerStore
import app.di.VpnStore
import com.slack.circuit.runtime.presenter.Presenter

/** Circuit's presenter factory for one screen, chosen by the assisted factory it is given. */
class ScreenPresenterFactory private constructor(factory: Presenter.Factory) : Presenter.Factory by factory {
    constructor(store: ScreenPresenter) : this(HomePresenterFactory(store))
    constructor(store: SettingsStore) : this(SettingsPresenterFactory(store))
    constructor(store: PurchaseStore) : this(UpgradeToPremiumPresenterFactory(store))
    constructor(store: AuthStore) : this(IntroPresenterFactory(store))
    constructor(store: ThemeStore) : this(LanguagePresenterFactory(store))
    constructor(store: TopicsStore) : this(ReferrerPresenterFactory(store))
    constructor(store: AdsStore) : this(FreeTrialPresenterFactory(store))
    constructor(store: TrackerStore) : this(LocationsPresenterFactory(store))
    constructor(store: VpnStore) : this(ProtocolPresenterFactory(store))
    constructor(store: AppState) : this(FeedbackPresenterFactory(store))
    constructor(store: ConnectionStore) : this(SplitTunnelingPresenterFactory(store))
}
