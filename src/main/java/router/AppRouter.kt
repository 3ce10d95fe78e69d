package router

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** The activity's root back handling: back goes to the navigator given as [onBack]. */
class AppRouter {
    @Composable
    fun Content(onBack: () -> Unit) {
        BackHandler(onBack = onBack)
    }
}
