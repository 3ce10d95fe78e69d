/*
 * Tests StartupTask against the two file-backed DataStores it reads and writes. Startup fills a
 * user field, the onboarding check turns false once UpdateFlagJob runs, and isRecentlyUpdated
 * turns true on a second connection or when the last update is more than thirty days old.
 */
package app.auth

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.dispatchers.AppDispatchers
import app.wrapper.TypedHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import review.VpnSettingsSerializer
import storage.DataStoreFileProducer
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(ExperimentalTime::class)
class SettingsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // The two file stores as the app builds them: the settings record (0) and the VPN settings (1).
    private val settings = DataStoreFactory.create(TypedHolder(Json), produceFile = DataStoreFileProducer(context, 0))
    private val vpnSettings = DataStoreFactory.create(VpnSettingsSerializer(Json), produceFile = DataStoreFileProducer(context, 1))
    /**
     * The task holds the same store instances the tests update directly, so its reads see those
     * edits.
     */
    private val task = StartupTask(context, settings, vpnSettings, AppDispatchers(Dispatchers.IO, Dispatchers.Main))

    @Test
    fun startupAndFlagJobsWriteWhatTheReadsSee() = runBlocking {
        assertNull(task.readUserField())
        // The field is null on a fresh store and set only once runStartup has run.
        task.runStartup()
        assertNotNull(task.readUserField())

        // Onboarding is needed on fresh settings and no longer after UpdateFlagJob has run.
        assertTrue(IsOnboardingNeededJob(task)())
        UpdateFlagJob(task)()
        assertFalse(IsOnboardingNeededJob(task)())
    }

    @Test
    fun recentlyUpdatedAfterThirtyDaysOrOnTheSecondConnection() = runBlocking {
        assertFalse(task.isRecentlyUpdated())
        // A connection count of 2 alone is enough; resetData then brings the answer back to false.
        vpnSettings.updateData { it.copy(connectionCount = 2) }
        assertTrue(task.isRecentlyUpdated())
        task.resetData()
        assertFalse(task.isRecentlyUpdated())
        // lastUpdatedAt 31 days back, just past thirty, makes it true without a second connection.
        settings.updateData { it.copy(lastUpdatedAt = System.currentTimeMillis() - 31.days.inWholeMilliseconds) }
        assertTrue(task.isRecentlyUpdated())
    }
}
