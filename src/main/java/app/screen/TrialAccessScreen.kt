package app.screen

/** The drawer's way to the free trial, offered again without returning home on close. */
val TrialAccessScreen = FreeTrialScreen(false)
