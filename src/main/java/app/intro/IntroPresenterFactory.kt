package app.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dispatchers.AppDispatchers
import app.launcher.rememberLauncher
import app.home.SessionAction
import app.locals.AppLocals
import app.locals.LocalAppConfig
import app.locals.LocalScreenMode
import app.settings.SettingsLoad
import app.setup.SetupState
import app.startup.AppInitializer
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The two public constructors set kind; dependency holds AppDispatchers for kind 1 or
 * AppInitializer for kind 0.
 */
public class IntroPresenterFactory private constructor(
    // Selects which state present() builds: 0 for the intro, anything else for the setup screen.
    private val kind: Int,
    internal val navigator: Navigator,
    internal val appScope: CoroutineScope,
    internal val dependency: Any,
    internal val settingsRepository: SettingsLoad,
) : Presenter<CircuitUiState> {
    /** The start-up monitor of the intro variant, under the name the back handler reads. */
    internal val appServices get() = dependency

    /**
     * Builds the setup-screen variant (kind 1).
     */
    public constructor(
        navigator: Navigator,
        appScope: CoroutineScope,
        appDispatchers: AppDispatchers,
        settingsRepository: SettingsLoad,
    ) : this(1, navigator, appScope, appDispatchers, settingsRepository)

    /**
     * Builds the intro variant (kind 0).
     */
    public constructor(
        navigator: Navigator,
        appScope: CoroutineScope,
        settingsRepository: SettingsLoad,
        appInitializer: AppInitializer,
    ) : this(0, navigator, appScope, appInitializer, settingsRepository)

    @Composable
    override fun present(): CircuitUiState {
        when (kind) {
            0 -> {
                val screenMode = LocalScreenMode.current
                // Leaving the intro goes on by the subscription (SessionAction kind 2).
                val subscription = AppLocals.LocalSubscriptionState.current
                val exit = remember(this, subscription) { SessionAction(2, this, subscription) }
                // Rebuilt only when the factory, screenMode or the exit changes, so the lambda held
                // by IntroState keeps its identity across recompositions.
                val eventSink = remember(this, screenMode, exit) {
                    { event: IntroAction ->
                        if (event == IntroAction.Complete) {
                            // Launched in appScope, so settings startup keeps running after the
                            // intro leaves composition. Each Complete starts a new launch.
                            appScope.launch(block = settingsLoadAction(this@IntroPresenterFactory))
                            exit(BackEvent)
                        }
                    }
                }
                return IntroState(eventSink)
            }
            else -> {
                val context = LocalContext.current
                val launcher = rememberLauncher()
                val appConfig = LocalAppConfig.current
                val eventSink = remember(this, launcher, context) { { _: Any? -> } }
                return SetupState(appConfig, eventSink)
            }
        }
    }
}
