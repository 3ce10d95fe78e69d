package app.reporting

import timber.log.Timber

/** Reports a failure that the caller recovers from, under the tag last set. */
object ErrorReporter {
    fun report() = Timber.e("Unexpected error")
}
