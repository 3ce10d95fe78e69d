package com.quanerix.world.vpn.global

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.ComposeTexts
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start command (see README): starts the app as its users do, from the manifest's application
 * and launcher activity, on a copy of the seeded server list, runs the main looper until the first
 * screen shows, prints its texts and saves a screenshot to target/start-screen.png. Not part of the
 * test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    companion object {
        @BeforeClass
        @JvmStatic
        fun seedServers() {
            val copy = File("target/firestore-start.json")
            File("src/test/resources/firestore-seed.json").copyTo(copy, overwrite = true)
            System.setProperty("firestore.local.file", copy.absolutePath)
        }
    }

    @Test
    fun start() {
        // Frames run as the clock moves: the root's loading spinner animates for as long as it shows.
        ShadowChoreographer.setPaused(true)
        val screen = ComposeTexts(Robolectric.buildActivity(MainActivity::class.java).setup())
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while (texts.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            texts = screen.texts()
        }
        // A few more frames, so the pictures have loaded and the screen has settled.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        println("First screen: " + screen.texts().joinToString(" | "))
        val view = screen.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
        ComposeTexts.closeAll()
    }
}
