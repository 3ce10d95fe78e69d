package app.tutorial

import app.factory.ProviderFactory

/** A step of the first-run tutorial: the intro, then gestures shown over the home screen. */
sealed interface TutorialStep

class IntroStep : TutorialStep

class GestureStep(val target: Int, val anchor: Int) : TutorialStep

object TutorialConfig {
    const val INITIAL_PAGE = 0
}

@Suppress("UNCHECKED_CAST")
val tutorialSteps = lazy(ProviderFactory(13)) as Lazy<List<TutorialStep>>
