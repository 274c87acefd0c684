package com.soltetec.diskpanda

import android.app.NotificationManager
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.android.resources.R
import com.google.firebase.messaging.RemoteMessage
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.service.MyFireBaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Area 8, account, plans and settings: each job signed in through the app's screens (AppDriver), reached from the account
 * tab as a person would, on data the test made on the backend stand-in, and checked on screen, in the backend's state or in
 * the notification the app posts.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        const val ACCOUNT = -1
    }

    /** A user with this name and e-mail, made as the login-code flow makes one; their uid_v2. */
    private fun user(identity: String, name: String, email: String): String {
        val code = backend("/user-add_login_code", "open_udid" to "$identity-setup")["code"].asString
        return backend("/__admin/approve?code=$code&identity=$identity&username=$name&email=$email")["uid_v2"].asString
    }

    /** Types into the n-th text field of the screen, top to bottom. */
    private fun AppDriver.typeInto(n: Int, text: String) {
        val fields = idleUntil("$n text fields") {
            nodes().filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInRoot.top }.takeIf { it.size > n }
        }
        fields[n].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @Test
    fun myAccount() {
        user("acc-profile", "ada", "ada@example.com")

        val app = AppDriver.signIn("acc-profile")
        app.tapTab(ACCOUNT)
        app.tap("ada")
        app.waitFor(app.string(R.string.myaccount_section_profile_info))
        app.waitFor("ada@example.com")
        app.waitFor("ada")
    }

    @Test
    fun settingsSortMode() {
        AppDriver.user("acc-settings")

        val app = AppDriver.signIn("acc-settings")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.setting_sort_mode))
        app.tap("Global")
        app.waitGone("Apply sort criteria to all folders") // the sheet has closed
        app.waitFor("Global") // the row shows the choice
        app.back()
        app.waitGone(app.string(R.string.setting_sort_mode)) // the settings page has gone
        // Kept: the settings page opened again shows it.
        app.tap(app.string(R.string.title_settings))
        app.scrollTo(app.string(R.string.setting_sort_mode))
        app.waitFor("Global")
    }

    @Test
    fun supportTickets() {
        val uid = AppDriver.user("acc-tickets")

        val app = AppDriver.signIn("acc-tickets")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_ticket))
        app.waitFor(app.string(R.string.no_data))
        app.tapBeside(app.string(R.string.setting_my_tickets)) // the "+" of the title bar
        app.waitFor(app.string(R.string.ticket_create_title))
        app.tap(app.string(R.string.select_ticket_type_placeholder))
        app.tap("Payment") // the backend's ticket types
        // No title yet: the app's own hint, and nothing is sent.
        app.tap(app.string(R.string.ticket_submit))
        app.idleUntil("the hint") { app.toasts().lastOrNull()?.takeIf { it == app.string(R.string.ticket_title_hint) } }
        app.typeInto(0, "Plan not shown")
        app.typeInto(1, "I bought a plan but the app still says Free Plan.")
        app.tap(app.string(R.string.ticket_submit))
        app.idleUntil("the success") { app.toasts().lastOrNull()?.takeIf { it == app.string(R.string.ticket_create_success) } }
        app.waitFor("Plan not shown")
        val tickets = backend("/ticket-ticket_list", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Plan not shown" to "Payment"), tickets.map { it["subject"].asString to it["type_name"].asString })
    }

    @Test
    fun devices() {
        val uid = AppDriver.user("acc-devices")
        backend("/device", "uid" to uid, "open_udid" to "tablet-1", "device_name" to "Kitchen tablet", "device_model" to "Tab 9")

        val app = AppDriver.signIn("acc-devices")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.account_security))
        app.tap(app.string(R.string.device_manage))
        app.waitFor("Kitchen tablet")
        app.tap(app.string(R.string.sign_out)) // the other device's; this one has none
        app.waitGone("Kitchen tablet")
        val left = backend("/device_list", "uid" to uid)["device_list"].asJsonArray.map { it.asJsonObject["open_udid"].asString }
        assertEquals(false, "tablet-1" in left)
    }

    @Test
    fun pushNotification() {
        AppDriver.user("acc-push")
        val app = AppDriver.signIn("acc-push")

        // Firebase is not rebuilt: the message is handed to the app's messaging service as Firebase would.
        val service = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("title", "Ticket answered")
            putString("body", "Support replied to \"Plan not shown\"")
            putString("type", "ticket")
            putString("google.message_id", "m-1")
        }
        service.onMessageReceived(RemoteMessage(data))
        val manager = shadowOf(app.app.getSystemService(NotificationManager::class.java))
        val shown = app.idleUntil("the notification") { manager.allNotifications.firstOrNull() }
        val extras = shown.extras
        assertEquals("Ticket answered", extras.getString("android.title"))
        assertEquals("Support replied to \"Plan not shown\"", extras.getCharSequence("android.text").toString())
    }
}
