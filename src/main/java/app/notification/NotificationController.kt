/*
 * Keeps one status notification in step with VPN state, the active server and live traffic speed.
 * In init, two coroutines collect the status flow and the speed flow. Every emission from either
 * flow calls postNotification, which reads the current value of both flows rather than the emitted
 * one. postNotification gets the notification from buildNotification, posts it under a fixed ID
 * when permission allows, and cancels that ID on ErrorState. buildNotification picks the title and
 * text from the state and adds a disconnect action while connecting or connected.
 */
package app.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.format.TrafficFormatter
import app.vpn.ServerSelector
import app.vpn2.ConnectedState
import app.vpn2.ConnectingState
import app.vpn2.DisconnectedState
import app.vpn2.DisconnectingState
import app.vpn2.ErrorState
import app.vpn2.IdleState
import app.vpn2.ReconnectingState
import app.vpn2.StoppingState
import app.vpn2.VpnErrorState
import com.quanerix.world.vpn.global.R
import com.quanerix.world.vpn.global.data.vpn.NotificationActionReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class NotificationController(
    private val context: Context,
    val vpnStateMonitor: VpnStateMonitor,
    private val trafficMonitor: TrafficMonitor,
    private val appLocale: Locale,
    private val serverRepository: ServerSelector,

    scope: CoroutineScope
) {
    init {
        // The collected values are ignored, so a change in either flow rebuilds the whole
        // notification from the latest state and speed.
        scope.launch {
            vpnStateMonitor.statusFlow
                .collect { status ->
                    postNotification()
                }
        }
        scope.launch {
            trafficMonitor.speedFlow
                .collect { speed ->
                    postNotification()
                }
        }
    }

    /**
     * The lint check is suppressed because POST_NOTIFICATIONS is checked inline before notify on
     * API 33 and later.
     */
    @SuppressLint("MissingPermission")
    fun postNotification() {
        val status = vpnStateMonitor.statusFlow.value
        val notificationManager =  NotificationManagerCompat.from(context)
        // On Android 10 and later, ErrorState skips building and posting. Below that, the error
        // notification is posted and then cancelled right away by the check further down.
        if (!((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (status.state == ErrorState))){
            val notification = buildNotification(status)
            // Before Android 13 no runtime permission is needed. From 13 on, a missing
            // POST_NOTIFICATIONS grant drops the update with no error.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) || (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                // Reusing one fixed ID makes each call replace the previous notification instead
                // of stacking a new one.
                notificationManager.notify(2125488742, notification)
            }
        }

        if (status.state == ErrorState) {
            // The null tag matches the untagged notify above, so on ErrorState no notification
            // stays visible on any API level.
            notificationManager.cancel(null, 2125488742)
        }
    }

    /**
     * Only the status is passed in; the speed and the active server are read from their flows at
     * call time.
     */
    fun buildNotification(state: VpnStatus): Notification {
        val disconnectIntent = Intent(context, NotificationActionReceiver::class.java).apply {
            action = "DISCONNECT_ACTION"
        }
        // The request code equals the notification ID and FLAG_UPDATE_CURRENT is set, so each
        // rebuild reuses the same broadcast PendingIntent instead of creating a new one.
        @SuppressLint("UnspecifiedImmutableFlag")
        val disconnectPendingIntent = PendingIntent.getBroadcast(
            context,
            2125488742,
            disconnectIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        fun disconnectButton(): NotificationCompat.Action {
            return NotificationCompat.Action(
                R.drawable.ic_disconnect,
                context.getString(R.string.disconnect),
                disconnectPendingIntent
            )
        }


        val currentSpeed = trafficMonitor.speedFlow.value
        // Both stay null until speedFlow has a value, and are then passed to the format string as
        // null.
        val readableDownloadSpeed = currentSpeed?.let { TrafficFormatter.format(it.download, context) }
        val readableUploadSpeed = currentSpeed?.let { TrafficFormatter.format(it.upload, context) }

        val notificationTitle: String
        val notificationText: String
        val baseState = state.state
        // A VpnErrorState supplies its own message text; every other state describes the active
        // server.
        if (baseState is VpnErrorState)
            notificationText = baseState.message(context)
        else {
            val selectedServer = serverRepository.activeServer.value
            // With no active server the text is empty. ConnectedState shows the server name with
            // download and upload speeds; other non-error states show only the name in
            // connected_to_server_location.
            notificationText = if (selectedServer != null){
                if (baseState == ConnectedState) context.getString(
                    R.string.connection_status_fmt,
                    selectedServer.localizedName(appLocale),
                    readableDownloadSpeed,
                    readableUploadSpeed
                ) else context.getString(R.string.connected_to_server_location, selectedServer.localizedName(appLocale))
            } else ""
        }

        // The when has no else, so it must cover every state type; a new state class will not
        // compile until it gets a branch here.
        notificationTitle =
            when (baseState) {
                DisconnectedState, DisconnectingState -> context.getString(R.string.title_disconnect)
                ErrorState -> context.getString(R.string.title_error)
                ConnectingState -> context.getString(R.string.title_connecting)
                ConnectedState -> context.getString(R.string.title_connected)
                is ReconnectingState -> context.getString(R.string.title_reconnecting_paused)
                is StoppingState -> context.getString(R.string.title_cancelling)
                IdleState -> context.getString(R.string.title_idle)
                is VpnErrorState -> context.getString(R.string.tv_notification_state_new)
            }

        // The notification is ongoing only while connected, so it can be swiped away in other
        // states; setOnlyAlertOnce keeps frequent speed updates from alerting again.
        val builder = NotificationCompat.Builder(context, "VpnApp")
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(notificationTitle)
            .setColor(context.getColor(R.color.primaryColor))
            .setContentText(notificationText)
            .setOngoing(baseState == ConnectedState).setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setShowWhen(false)


        val notificationIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)

        // The launch intent is wrapped with its parent stack, so a tap opens the app's entry
        // activity.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(notificationIntent)
            // The fixed request code 101010 with FLAG_UPDATE_CURRENT means every rebuild shares
            // one content PendingIntent.
            getPendingIntent(101010, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        builder.setContentIntent(pendingIntent)

        // The disconnect button appears only while a connection is being made or is up.
        if (baseState == ConnectingState || baseState == ConnectedState)
            builder.addAction(disconnectButton())


        return builder.build()
    }
}
