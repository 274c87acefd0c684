package com.soltetec.diskpanda

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSessionService
import com.android.resources.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.view.activity.MainActivity2
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Sign-in by login code through the app's own screens, on the backend stand-in that AppStartTest starts: the Google
 * sign-in is cancelled, the code-login button shows the code the backend issued, the backend approves it for a user
 * whose home folder the test made, and the home tab shows that folder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginCodeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppStartTest.startBackend()
    }

    /** A request to the backend stand-in (plain form parameters); its data, or a failure when code is not 1. */
    private fun backend(path: String, vararg form: Pair<String, String>): JsonObject {
        val connection = URL(System.getProperty("app.base.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        val body = form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        assertEquals("$path: $answer", 1, answer["code"].asInt)
        return answer["data"].asJsonObject
    }

    private fun nodes(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into += node
        node.children.forEach { nodes(it, into) }
    }

    /** The Compose roots of every window (the activity's and the sheet's). */
    private fun roots(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        return found
    }

    private fun nodes() = mutableListOf<SemanticsNode>().also { found ->
        roots().forEach { nodes(it.semanticsOwner.unmergedRootSemanticsNode, found) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The login screen's buttons, top to bottom (the hidden long-press corner left aside). */
    private fun buttons() = nodes()
        .filter { SemanticsActions.OnClick in it.config && SemanticsActions.OnLongClick !in it.config }
        .sortedBy { it.boundsInRoot.top }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun <T : Any> idleUntil(what: String, found: () -> T?): T {
        repeat(600) {
            found()?.let { return it }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures changed content (composing lazy items, the home tab's
            // among them) in its draw pass: measure it here.
            roots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
        fail("$what: not shown; screen texts: ${texts()}")
        error("unreachable")
    }

    @Test
    fun signInByLoginCodeThenTheHomeTabShowsTheBackendsData() {
        // The user the code is approved for, with a folder on their home page.
        val identity = "login-code-test"
        val folder = "Holiday photos " + System.currentTimeMillis() % 1000
        val first = backend("/user-add_login_code", "open_udid" to "login-code-test-setup")["code"].asString
        val uid = backend("/__admin/approve?code=$first&identity=$identity")["uid_v2"].asString
        val fid = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to folder)["fid"].asString
        backend("/home_dir_add", "uid" to uid, "fid" to fid)

        // Robolectric binds no service by itself: a media controller's bind reaches the app's own music service (its
        // binder once created; the service's creation already connects one).
        val app = RuntimeEnvironment.getApplication()
        val music = Robolectric.buildService(MusicService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MusicService::class.java.name)
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) =
                music.get().onBind(bind)!!.transact(code, data, reply, flags)
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, MusicService::class.java), binder)
        music.create()
        // Firebase, like Google Sign-In, is a service not rebuilt here: the signed-in start asks it for a push token. Its
        // libraries' registrars, which the manifest merge would list, and an app.
        val registrars = Bundle()
        listOf(
            "FirebaseCommonKtxRegistrar", "datatransport.TransportRegistrar", "installations.FirebaseInstallationsRegistrar",
            "messaging.FirebaseMessagingRegistrar",
        ).forEach { registrars.putString("com.google.firebase.components:com.google.firebase.$it", ComponentRegistrar::class.java.name) }
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            name = ComponentDiscoveryService::class.java.name
            packageName = app.packageName
            applicationInfo = app.applicationInfo
            metaData = registrars
        })
        val firebase = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35))
        FirebaseApp.initializeApp(app, firebase.setProjectId("login-code-test").build())

        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        idleUntil("the login screen") {
            texts().takeIf { app.getString(R.string.app_name) in it && app.getString(R.string.splash_app_label) !in it }
        }
        tap(buttons().first())
        val signIn = idleUntil("the Google sign-in activity") { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)

        val codeLogin = idleUntil("the code-login button") { buttons().takeIf { it.size == 3 }?.get(1) }
        tap(codeLogin)
        val code = idleUntil("the login code") { texts().firstOrNull { Regex("\\d{6}").matches(it) } }
        backend("/__admin/approve?code=$code&identity=$identity")

        idleUntil("the home tab with the folder $folder") { texts().firstOrNull { folder in it } }
    }
}
