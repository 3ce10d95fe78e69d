package app.vpn.tunnel

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.di.Container
import com.quanerix.world.vpn.global.data.vpn.wireguard.WireguardWrapperService
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The WireGuard backend's VPN service, which the app's tunnel service extends. Like Hilt's
 * generated base of an entry point, it is handed its dependencies from the app's container as it is
 * created.
 */
abstract class TunnelService : com.wireguard.android.backend.GoBackend.VpnService() {
    override fun onCreate() {
        ((applicationContext as GeneratedComponentManager<*>).generatedComponent() as Container).inject(this as WireguardWrapperService)
        super.onCreate()
    }
}

/** The WireGuard backend's context: the VPN service it starts and stops is the app's own. */
class TunnelContext(base: Context) : ContextWrapper(base) {
    override fun startService(service: Intent): ComponentName? =
        super.startService(service.setClass(this, WireguardWrapperService::class.java))

    override fun stopService(name: Intent): Boolean =
        super.stopService(name.setClass(this, WireguardWrapperService::class.java))
}
