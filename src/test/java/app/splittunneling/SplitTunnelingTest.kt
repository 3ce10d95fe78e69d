/*
 * A Robolectric test installs one app with a launcher activity through the shadow package manager,
 * then presents the split-tunnelling screen. It waits for the presenter to list installed apps and
 * checks that the fake app is the one listed. After a toggle event, it waits for the settings
 * store to hold that package as excluded.
 */
package app.splittunneling

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.ComposeTexts
import app.TestNavigator
import app.vpn.VpnTestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitTunnelingTest {
    @Test
    fun theExcludedAppIsStored() = runBlocking {
        val graph = VpnTestGraph("{}")
        val packages = shadowOf(graph.context.packageManager)
        // The package needs an ApplicationInfo carrying the same package name as its PackageInfo.
        packages.installPackage(PackageInfo().apply {
            packageName = "org.example.browser"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
        })
        val launcher = ComponentName("org.example.browser", "org.example.browser.Main")
        // Gives the package an activity answering MAIN with the LAUNCHER category, as apps shown
        // in the launcher have.
        packages.addActivityIfNotPresent(launcher)
        packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val presenter = SplitTunnelingPresenter(TestNavigator(), graph.dispatchers, graph.manager, graph.scope)
        var state: SplitTunnelingState? = null
        val screen = ComposeTexts { SplitTunnelingContent(presenter.present().also { state = it }) }
        // apps is null until the presenter's loading finishes; recomposing in a loop picks up the
        // loaded list, and the test fails after 5 s.
        withTimeout(5_000) { while (state?.apps == null) screen.texts() }
        // The fake app is expected to be the only one listed.
        assertEquals(listOf("org.example.browser"), state!!.apps!!.map { it.packageName })

        // The toggle is sent straight to the event sink rather than clicked.
        state!!.eventSink(AppToggled("org.example.browser"))
        // Toggling an app that was not excluded adds it to excludedApps.
        withTimeout(5_000) { graph.settings.data.first { it.excludedApps == setOf("org.example.browser") } }
        graph.close()
    }
}
