package app.locations

import app.navigation.LookupResult

/** Leaves the locations screen, handing the chosen location back to the screen below. */
internal class NavigateToServerSuspend(
    private val presenter: LocationsPresenter,
    private val result: LookupResult,
) {
    suspend operator fun invoke() {
        presenter.navigator.pop(result)
    }
}
