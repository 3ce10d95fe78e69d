/*
 * A Robolectric test runs the re-engagement worker once by hand, without WorkManager. It builds
 * WorkerParameters itself and calls doWork directly. It then looks up the posted notification
 * through the shadow NotificationManager and compares its title with the app's string resource.
 */
package app.vpn

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.quanerix.world.vpn.global.R
import com.quanerix.world.vpn.global.data.vpn.workers.ReEngagementNotificationWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderWorkerTest {
    @Test
    fun reminderPostsItsNotification() = runBlocking<Unit> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Grants POST_NOTIFICATIONS, so the worker is allowed to post.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val executor = Executors.newSingleThreadExecutor()
        // One single-thread executor serves as both the background and the task executor; the two
        // trailing lambdas return futures that are never completed.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Unconfined,
            WorkManagerTaskExecutor(executor), DelegatingWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _, -> SettableFuture.create() },
        )
        // doWork is a suspend call here, run inside runBlocking, and must return success.
        assertEquals(ListenableWorker.Result.success(), ReEngagementNotificationWorker(context, params).doWork())
        // Reads back the notification under the id the worker posts it with; a missing one makes
        // posted null and fails the next line.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(7461235)
        assertEquals(context.getString(R.string.vpn_need_to_be_disconnect), posted.extras.getString(Notification.EXTRA_TITLE))
        // Shuts the executor down, so its thread does not outlive the test.
        executor.shutdown()
    }
}
