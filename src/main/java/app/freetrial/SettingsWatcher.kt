/*
 * Calls runStartup on the presenter's startup task and suspends until it returns.
 */
package app.freetrial

class SettingsWatcher(
    private val presenter: FreeTrialPresenter
) {
    suspend fun run() {
        presenter.settingsRepository.runStartup()
    }
}
