package com.quanerix.world.vpn.global.data.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.vpn.VpnManager
import app.notification.VpnDisconnectTask
import app.di.Container
import dagger.hilt.internal.GeneratedComponentManager

// Bildirimden yapılan aksiyonları dinleyecek olan BroadcastReceiver.
// Bağımlılıklar, ilk alımda Hilt tarafından bir kez enjekte edilir.
@AndroidEntryPoint
class NotificationActionReceiver : BroadcastReceiver() {

    // VpnManager Hilt aracılığıyla enjekte edilir.
    @Inject
    lateinit var vpnManager: VpnManager

    // Uygulamanın genel CoroutineScope'u. Bu Hilt üzerinden inject edilecektir.
    @Inject
    lateinit var appScope: CoroutineScope

    /**
     * A null intent gives a null action, so it is ignored like any action other than
     * "DISCONNECT_ACTION".
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // As Hilt's generated base of an entry point does, the app's container injects it first.
        ((context!!.applicationContext as GeneratedComponentManager<*>).generatedComponent() as Container).inject(this)
        // Alınan intent'in içerisindeki eylemi kontrol ediyoruz.
        val action = intent?.action

        // "DISCONNECT_ACTION" eylemini kontrol ediyoruz.
        if (action == "DISCONNECT_ACTION") {
            // The disconnect is launched in the app-wide scope, so onReceive returns without
            // waiting for it to finish.
            appScope.launch {
                // VPN bağlantısını kesiyoruz.
                VpnDisconnectTask(this@NotificationActionReceiver)()
            }
        }
    }
}
