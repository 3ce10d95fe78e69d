/*
 * Thin wrappers over Timber: a tagged tree, an error with its throwable under a tag, and three
 * fixed messages.
 */
package app.logging

import timber.log.Timber

/** The app's log calls, written through Timber. */
object Logs {
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    fun error(tag: String, error: Throwable) = Timber.tag(tag).e(error, "Request failed")

    fun logFailure() = Timber.e("Billing request failed")

    fun logWarning() = Timber.w("Purchase not verified")

    fun logError() = Timber.e("Purchase data missing")
}
