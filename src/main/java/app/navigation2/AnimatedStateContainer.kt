/*
 * Renders the caller's content for the first record provider in the target state, inside an
 * animated-content scope.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

class AnimatedStateContainer {
    @Composable
    fun AnimatedContentScope.content(
        targetState: DefaultAnimatedState,
        content: @Composable (RecordContentProvider) -> Unit,
    ) {
        content(targetState.args.first())
    }
}
