package com.quanerix.world.vpn.global.data.vpn.wireguard

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.notification.ConnectionTimeoutWatcher
import app.notification.NotificationController
import app.notification.VpnServiceDeps
import app.notification.VpnSessionMonitor
import app.vpn.tunnel.TunnelService
import javax.inject.Inject
import kotlinx.coroutines.launch

class WireguardWrapperService : TunnelService() {
    @Inject
    lateinit var notificationHelper: NotificationController

    @Inject
    lateinit var durationNotification: VpnServiceDeps

    @Inject
    lateinit var connectionDurationDataSource: VpnSessionMonitor

    override fun onCreate() {
        super.onCreate()

        // The channel must exist before startForeground posts to it in onStartCommand. Registering
        // the same id again on a later create does not add a second channel.
        val context = applicationContext
        val channel =
            NotificationChannel(
                "VpnApp",
                "VpnChannel",
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                enableLights(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    override fun onDestroy() {
        // The session is charged and closed here, so a later check while disconnected charges
        // nothing. The watcher job runs in the app scope, not the service: it is stopped here
        // before the superclass shuts down, or it would keep running.
        connectionDurationDataSource.launchDurationCheck(true)
        durationNotification.job?.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Started by the system as a VPN service: no foreground notification here
        if (intent?.action != "android.net.VpnService") {
            // The first foreground notification shows the VPN state as it stands when the command
            // arrives.
            val status = notificationHelper.vpnStateMonitor.statusFlow.value
            startForeground(
                2125488742,
                notificationHelper.buildNotification(status),
            )
        }

        // The job is stored so onDestroy can cancel it. Each start command cancels the stored job
        // and stores a new one.
        durationNotification.job?.cancel()
        durationNotification.job =
            durationNotification.appScope.launch(
                durationNotification.appDispatchers.io,
            ) { ConnectionTimeoutWatcher(durationNotification, this@WireguardWrapperService)() }

        return super.onStartCommand(intent, flags, startId)
    }
}
