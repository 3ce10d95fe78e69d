/*
 * Checks that starting the application, with no activity launched, both signs a user in through
 * Firebase Auth and enqueues the unique work named ReEngagementNotificationWorker, with each
 * reached through the app's generated Container.
 */
package com.quanerix.world.vpn.global

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.di.Container
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartSignsInAndSchedulesTheReminderThroughTheContainer() {
        val app = ApplicationProvider.getApplicationContext<WordVpnAPpp>()
        val container = app.generatedComponent() as Container
        val auth = container.firebaseAuth.get() as FirebaseAuth
        val deadline = System.currentTimeMillis() + 10_000
        // Sign-in and enqueueing finish asynchronously, so the loop drains the main looper and
        // sleeps in 50 ms steps until both are seen or 10 s pass; the asserts below then report
        // whichever one did not arrive.
        while ((auth.currentUser == null || WorkManager.getInstance(app).getWorkInfosForUniqueWork("ReEngagementNotificationWorker").get().isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNotNull(auth.currentUser)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ReEngagementNotificationWorker").get()
        assertTrue(work.toString(), work.isNotEmpty())
    }
}
