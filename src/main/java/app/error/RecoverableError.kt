package app.error

/** A failure whose message the user is shown from [messageRes]. */
open class RecoverableError(val messageRes: Int) : Exception()
