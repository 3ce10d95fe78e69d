package app.freetrial

/** What the free-trial screen sends to its presenter's event handler. */
sealed interface FreeTrialEvent

data object CloseClicked : FreeTrialEvent

data object StartTrialClicked : FreeTrialEvent
