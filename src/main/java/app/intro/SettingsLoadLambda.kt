package app.intro

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine block that runs the settings repository's startup step.
 */
internal fun settingsLoadAction(presenter: IntroPresenterFactory): suspend CoroutineScope.() -> Unit = {
    presenter.settingsRepository.runStartup()
}
