package com.quanerix.world.vpn.global

import app.ComposeTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    @Test
    fun freshInstallShowsTheIntro() {
        val screen = ComposeTexts(Robolectric.buildActivity(MainActivity::class.java).setup())
        repeat(20) { println("TEXTS " + screen.texts()); Thread.sleep(200) }
    }
}
