package com.soltetec.diskpanda

import com.android.resources.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as the README runs it: the backend stand-in on this machine, MyApplication from the manifest,
 * MainActivity2 launched and its main looper run until the splash gives way to the login screen. Prints the
 * texts on screen and saves target/start-screen.png.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()
    }

    @Test
    fun startShowsTheLoginScreenAfterTheSplash() {
        val app = AppDriver.launch()
        assertTrue("the manifest's application is ${app.app.javaClass.name}", app.app is MyApplication)
        val shown = app.texts()
        println("screen texts: $shown")
        app.screenshot("target/start-screen.png")
        assertTrue("login screen shows the app name: $shown", app.string(R.string.app_name) in shown)
        assertFalse("the splash is gone: $shown", app.string(R.string.splash_app_label) in shown)
    }
}
