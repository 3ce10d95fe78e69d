package app.intro

/** What the intro's pager sends its presenter. */
enum class IntroAction { Complete }

/** Leaving the intro: [ProceedEvent] closes it, [BackEvent] goes on to the first screen. */
sealed interface IntroEvent

object ProceedEvent : IntroEvent

object BackEvent : IntroEvent
