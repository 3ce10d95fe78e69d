/*
 * Reports whether the system has an active network; callbacks is a plain mutable set of state
 * listeners.
 */
package app.notification

import android.content.Context
import android.net.ConnectivityManager
import network.NetworkState

class NetworkMonitor(context: Context) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val callbacks = mutableSetOf<(NetworkState) -> Unit>()

    fun hasNetwork() = connectivityManager.activeNetwork != null
}
