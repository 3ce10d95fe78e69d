package app.notification

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback

class NetworkMonitor(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A public, mutable set; this class registers none of these callbacks itself.
     */
    val callbacks = mutableSetOf<NetworkCallback>()

    init {
        lazy { connectivityManager.activeNetwork }
    }
}
