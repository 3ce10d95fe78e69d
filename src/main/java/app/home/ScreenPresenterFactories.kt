/*
 * Wraps each screen's assisted factory in the matching per-screen presenter factory and exposes
 * the result as one Circuit Presenter.Factory type. The argument's static type picks the wrapper
 * at compile time, since each secondary constructor takes a different assisted factory type. Every
 * Presenter.Factory call then goes straight to the wrapped factory through class delegation, so
 * this class adds no behaviour of its own.
 */
package app.home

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
import com.slack.circuit.runtime.presenter.Presenter

/** Circuit's presenter factory for one screen, chosen by the assisted factory it is given. */
class ScreenPresenterFactory private constructor(factory: Presenter.Factory) : Presenter.Factory by factory {
    /**
     * The primary constructor is private, so an instance can only come from one of these
     * overloads. A new screen needs its assisted factory type added here, along with its own
     * per-screen factory class.
     */
    constructor(store: HomePresenterAssistedFactory) : this(HomePresenterFactory(store))
    constructor(store: SettingsPresenterAssistedFactory) : this(SettingsPresenterFactory(store))
    constructor(store: UpgradeToPremiumPresenterAssistedFactory) : this(UpgradeToPremiumPresenterFactory(store))
    constructor(store: IntroPresenterAssistedFactory) : this(IntroPresenterFactory(store))
    constructor(store: LanguagePresenterAssistedFactory) : this(LanguagePresenterFactory(store))
    constructor(store: ReferrerPresenterAssistedFactory) : this(ReferrerPresenterFactory(store))
    constructor(store: FreeTrialPresenterAssistedFactory) : this(FreeTrialPresenterFactory(store))
    constructor(store: LocationsPresenterAssistedFactory) : this(LocationsPresenterFactory(store))
    constructor(store: ProtocolPresenterAssistedFactory) : this(ProtocolPresenterFactory(store))
    constructor(store: FeedbackPresenterAssistedFactory) : this(FeedbackPresenterFactory(store))
    constructor(store: SplitTunnelingPresenterAssistedFactory) : this(SplitTunnelingPresenterFactory(store))
}
