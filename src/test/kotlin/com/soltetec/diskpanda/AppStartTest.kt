package com.soltetec.diskpanda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.soltetec.diskpanda.view.activity.MainActivity2
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start, as the README runs it: the backend stand-in on this machine, MyApplication from the manifest,
 * MainActivity2 launched and its main looper run until the splash gives way to the login screen. Prints the
 * texts on screen and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        private var backend: Process? = null

        /** One backend for the whole run, since the app keeps the base URL it first read for the process's life. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            if (backend != null) return
            val key = "start-test-key"
            val gson = File("target/test-classpath.txt").readText().trim().split(':').first { "/gson-" in it }
            val data = File("target/start-backend").apply { deleteRecursively(); mkdirs() }
            val process = ProcessBuilder(
                File(System.getProperty("java.home"), "bin/java").path, "-cp", gson, "stubs/backend/Backend.java",
                "--port", "0", "--data", data.path, "--key", key,
            ).redirectErrorStream(true).start()
            backend = process
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val output = process.inputStream.bufferedReader()
            val first = output.readLine() ?: error("the backend stand-in did not start")
            // The requests it answers are printed beside the app's output (and its pipe never fills).
            Thread { output.forEachLine { println("backend: $it") } }.apply { isDaemon = true }.start()
            val url = Regex("http://127\\.0\\.0\\.1:\\d+").find(first)?.value ?: error(first)
            System.setProperty("app.base.url", url)
            System.setProperty("app.cipher.key", key)
        }
    }

    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.children.forEach { texts(it, into) }
    }

    private fun screenTexts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is ViewRootForTest) texts(view.semanticsOwner.unmergedRootSemanticsNode, found)
        if (view is ViewGroup) for (i in 0 until view.childCount) found += screenTexts(view.getChildAt(i))
        return found
    }

    @Test
    fun startShowsTheLoginScreenAfterTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("the manifest's application is ${app.javaClass.name}", app is MyApplication)
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val root = activity.window.decorView
        val appName = app.getString(R.string.app_name)
        val splashLabel = app.getString(R.string.splash_app_label)
        var shown = screenTexts(root)
        for (step in 0 until 300) {
            if (appName in shown && splashLabel !in shown) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            shown = screenTexts(root)
        }
        println("screen texts: $shown")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/start-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue("login screen shows the app name: $shown", appName in shown)
        assertFalse("the splash is gone: $shown", splashLabel in shown)
    }
}
