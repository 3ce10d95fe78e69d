/*
 * Builds and posts the remaining-connection-time notification naming the active server, opening
 * the app when tapped; it is posted under one fixed id, so each call replaces the previous one.
 */
package app.notification

import android.Manifest
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.quanerix.world.vpn.global.R

class VpnNotificationPoster(
    private val deps: VpnServiceDeps,
    private val vpnService: VpnService,
) {

    operator fun invoke() {
        val currentServer = deps.serverRepository.activeServer.value
        val context = vpnService

        // From Android 13, posting needs the POST_NOTIFICATIONS grant; without it the method
        // returns and nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Posted on the "VpnApp" channel, which on Android 8 and later must already exist for the
        // notification to appear.
        NotificationCompat.Builder(
            context,
            "VpnApp",
        ).apply {
            setContentTitle(context.getString(R.string.remaining_connection_time))

            val localizedLocation = currentServer?.localizedName(deps.appLocale)
            // Falls back to the no-configuration text when no server is active or it has no
            // localized name.
            setContentText(
                if (currentServer == null || localizedLocation == null) {
                    context.getString(R.string.no_available_configurations)
                } else {
                    context.getString(R.string.connected_to, localizedLocation)
                },
            )

            setSmallIcon(R.drawable.ic_vpn_main_ui)
            setColor(context.getColor(R.color.md_theme_onSurfaceVariant))

            setAutoCancel(true)

            val appPackageName = context.packageName
            val launchIntent = context.packageManager.getLaunchIntentForPackage(appPackageName)

            // The pending intent rebuilds the parent back stack; FLAG_IMMUTABLE is required from
            // Android 12, and FLAG_UPDATE_CURRENT with the fixed request code reuses one intent.
            setContentIntent(
                TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(launchIntent)
                    .getPendingIntent(101010, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
            )
        }.build().let { notification ->
            NotificationManagerCompat.from(vpnService).notify(514654987, notification)
        }
    }
}
