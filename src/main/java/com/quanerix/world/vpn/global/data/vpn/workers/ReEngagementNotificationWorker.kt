/*
 * Runs as a WorkManager coroutine job that posts one notification from a lazily obtained builder,
 * with its text picked at random from a lazily obtained list of string resource ids. Both lazy
 * values are cast to their types only when doWork reads them.
 */
package com.quanerix.world.vpn.global.data.vpn.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.core.app.NotificationCompat
import com.quanerix.world.vpn.global.R
import app.factory.ProviderFactory
import app.vpn.tunnel.SwitchSupplier

class ReEngagementNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    private val messageResIds by
        lazy(ProviderFactory(0))

    private val builder by
        lazy(SwitchSupplier(this, 1))

    override suspend fun doWork(): Result =
        try {
            val androidVersion = Build.VERSION.SDK_INT
            // Before API 33 no runtime permission is needed, so the check passes. On 33 and later
            // POST_NOTIFICATIONS must be granted, or nothing is posted and the run still reports
            // success.
            val notificationPermission =
                androidVersion < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        appContext,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) == PackageManager.PERMISSION_GRANTED

            if (notificationPermission) {
                // The right-hand builder is the lazy property, which this local name shadows.
                val builder = (builder as NotificationCompat.Builder).apply {
                    // random() throws on an empty list, and the catch below turns that into
                    // failure.
                    setContentText(appContext.getString((messageResIds as List<Int>).random()))
                }
                // The fixed id makes each run replace the previous notification rather than add
                // another.
                NotificationManagerCompat.from(appContext).notify(7461235, builder.build())
            }
            Result.success()
        } catch (e: Exception) {
            // Any exception ends as failure, which WorkManager does not retry.
            Result.failure()
        }
}
