// Renamed-name adapter, not outside code: the release build's names for the navigable content's
// animated state container's content member (`a`, called in compiled form), and its forward and
// root-reset transforms as lazies.
@file:Suppress("ClassName")

package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import V.compose

val forwardTransition: Lazy<ContentTransform> = lazy { TransitionSpecs.forwardTransition }

val resetTransition: Lazy<ContentTransform> = lazy { TransitionSpecs.backwardTransition }

internal fun AnimatedStateContainer.a(scope: AnimatedContentScope, state: DefaultAnimatedState, content: ComposableLambda, composer: Composer, changed: Int) =
    composer.compose { with(this@a) { scope.content(state) { content.invoke(it, currentComposer, 0) } } }
