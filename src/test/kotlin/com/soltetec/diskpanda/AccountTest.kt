package com.soltetec.diskpanda

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.bradetro.videoplayer.view.VideoPlayerView
import com.google.firebase.messaging.RemoteMessage
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.AppDriver.Companion.user
import com.soltetec.diskpanda.service.MyFireBaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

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

    @Test
    fun myAccount() {
        val uid = AppDriver.user("acc-profile", "ada", "ada@example.com")
        AppDriver.user("acc-profile-bea", "bea", "bea@example.com") // a name taken

        val app = AppDriver.signIn("acc-profile")
        app.tapTab(ACCOUNT)
        app.tap("ada")
        app.waitFor(app.string(R.string.myaccount_section_profile_info))
        app.waitFor("ada@example.com")
        // A new user name (the pen beside it): a taken one is refused by the server, whose message the app shows.
        app.tapBeside("ada")
        app.type("bea")
        app.tap(app.string(R.string.confirm))
        app.idleUntil("the refusal") { app.toasts().lastOrNull()?.takeIf { it == app.string(R.string.load_failed_s, "Username taken") } }
        app.tapBeside("ada")
        app.type("ada_lovelace")
        app.tap(app.string(R.string.confirm))
        app.waitFor("ada_lovelace")
        assertEquals("ada_lovelace", backend("/user_info", "uid" to uid)["info"].asJsonObject["username"].asString)
        // A new avatar: the initials open the system's photo picker (a host), which hands back a picture the test drew; the
        // app crops it square and uploads it (user_update_avatar), and shows it in place of the initials.
        val picture = java.io.File(app.app.cacheDir, "portrait.png").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
            android.graphics.Canvas(bitmap).apply { drawColor(android.graphics.Color.RED); drawRect(100f, 50f, 200f, 150f, android.graphics.Paint().apply { color = android.graphics.Color.BLUE }) }
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        app.tap("AL")
        val picker = app.idleUntil("the photo picker") { shadowOf(app.activity).nextStartedActivityForResult }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        val crop = app.idleUntil("the crop") { shadowOf(app.activity).nextStartedActivityForResult }
        val cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup().get()
        app.idleUntil("the cropped picture") { cropper.isFinishing.takeIf { it } }
        shadowOf(app.activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        app.waitGone("AL") // the picture shows in place of the initials
        val avatar = backend("/user_info", "uid" to uid)["info"].asJsonObject["avatar"].asString
        val stored = java.net.URL(avatar).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals(stored.width, stored.height) // cut square around the picture's middle, the blue square
        val middle = stored.getPixel(stored.width / 2, stored.height / 2)
        assertEquals(true, android.graphics.Color.blue(middle) > 200 && android.graphics.Color.red(middle) < 60)
        // More settings: a rescan of the home page's files, queued on the server, and the web console's sign-in token.
        app.tap(app.string(R.string.more_settings))
        app.tap(app.string(R.string.reindex_homepage))
        app.waitFor(app.string(R.string.rescan_files_hint))
        assertEquals(listOf(backend("/user_info", "uid" to uid)["info"].asJsonObject["uid_org"].asString),
            AppDriver.backendState("config").asJsonObject["rescans"].asJsonArray.map { it.asJsonObject["uid"].asString })
        app.tap(app.string(R.string.confirm))
        app.tap("WebDAV")
        val console = app.idleUntil("the browser") { app.browserOpened() }
        val user = AppDriver.storedUser("acc-profile")
        val tokens = user["auth_tokens"].asJsonArray.map { it.asJsonObject["auth"].asString }
        assertEquals(true, console.dataString!!.endsWith("auth=" + tokens.single()))
        assertEquals(tokens.single(), android.net.Uri.parse(console.dataString).getQueryParameter("auth"))
        // Sign out: back on the login screen.
        app.tap(app.string(R.string.sign_out))
        app.tap(app.string(R.string.confirm))
        app.idleUntil("the login screen") { app.texts().takeIf { app.string(R.string.app_name) in it && app.string(R.string.home) !in it } }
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
        // Support answers on its desk; the ticket's page shows the question and the answer, and the user's reply.
        val id = tickets.single()["id"].asString
        backend("/__admin/ticket_reply?uid=$uid&ticket_id=$id", "content" to "Please sign out and in again.")
        app.tap("Plan not shown")
        app.waitFor("Plan not shown\nI bought a plan but the app still says Free Plan.")
        app.waitFor("Please sign out and in again.")
        app.type("Done, it shows Single Plan now.")
        app.tap(app.string(R.string.ticket_chat_send))
        app.scrollTo("Done, it shows Single Plan now.")
        val detail = backend("/ticket-ticket_detail", "uid" to uid, "ticket_id" to id)
        assertEquals(listOf("Please sign out and in again.", "Done, it shows Single Plan now."),
            detail["replys"].asJsonArray.map { it.asJsonObject["content"].asString })
    }

    @Test
    fun ticketVideo() {
        val uid = AppDriver.user("acc-ticket-video")
        val cache = org.robolectric.RuntimeEnvironment.getApplication().cacheDir
        val clip = java.io.File(cache, "recording.mp4").apply { writeBytes(ByteArray(64 * 1024) { (it % 241).toByte() }) }
        val huge = java.io.File(cache, "huge.mp4").apply { java.io.RandomAccessFile(this, "rw").use { it.setLength(31L shl 20) } }

        // A ticket with a screen recording: the form's "Videos" opens the system's picker (a host), which hands back the test's
        // file; one over 30 MB is refused with the app's message.
        val app = AppDriver.signIn("acc-ticket-video")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_ticket))
        app.tapBeside(app.string(R.string.setting_my_tickets))
        app.tap(app.string(R.string.select_ticket_type_placeholder))
        app.tap("Files")
        app.typeInto(0, "Upload stops")
        app.typeInto(1, "The upload stops at 50 percent, see the recording.")
        for (video in listOf(huge, clip)) {
            app.tap(app.string(R.string.videos))
            val picker = app.idleUntil("the video picker") { shadowOf(app.activity).nextStartedActivityForResult }
            shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(video)))
            app.scrollTo(video.name) // the form shows the chosen file
            app.tap(app.string(R.string.ticket_submit))
        }
        app.idleUntil("the refusal") { app.toasts().firstOrNull { it == "File must be 30MB or smaller" } }
        app.idleUntil("the success") { app.toasts().lastOrNull()?.takeIf { it == app.string(R.string.ticket_create_success) } }
        // The backend serves the recording under the ticket (its img); the ticket's page links it, and the link opens the
        // player on it (Robolectric's MediaPlayer decodes nothing: the test tells it the stream's length).
        val url = backend("/ticket-ticket_list", "uid" to uid)["list"].asJsonArray.single().asJsonObject["img"].asJsonArray.single().asString
        assertEquals(clip.readBytes().toList(), java.net.URL(url).readBytes().toList())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(42_000, 0))
        VideoTest().online(app)
        app.tap("Upload stops")
        app.waitGone(app.string(R.string.setting_my_tickets)) // the list has left: the ticket's page alone
        app.tap(url)
        val player = app.idleUntil("the recording playing") {
            app.views(VideoPlayerView::class.java).firstOrNull { it.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        }
        assertEquals(42_000L, player.videoDuration)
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
        // Deleting the account: its warning page, which sends the user to the site to do it.
        app.back()
        app.tap(app.string(R.string.delete_account))
        app.waitFor(app.string(R.string.delete_account_warn_title))
        app.tap(app.string(R.string.delete_on_web))
        val site = app.idleUntil("the browser") { app.browserOpened() }
        assertEquals("/account/delete_warning", site.data!!.path)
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

    @Test
    fun notifications() {
        val nell = AppDriver.user("acc-notice", "nell", "nell@example.com")
        val otto = AppDriver.user("acc-notice-otto", "otto", "otto@example.com")
        val article = backend("/channel/article_add", "uid" to nell, "title" to "Mountain huts", "content" to "Where to sleep above the clouds")["article_id"].asString
        val asked = backend("/channel/article_comment", "uid" to nell, "article_id" to article, "comment" to "Open in winter?")["comment_id"].asString
        val booked = backend("/channel/article_comment", "uid" to nell, "article_id" to article, "comment" to "Booked one for July")["comment_id"].asString
        backend("/channel/article_comment", "uid" to otto, "article_id" to article, "comment" to "From mid June", "at" to asked)
        backend("/channel/article_comment", "uid" to otto, "article_id" to article, "comment" to "Enjoy the view", "at" to booked)
        assertEquals(2, backend("/user_activity_unread_count", "uid" to nell, "type" to "all")["type_replies"].asInt)

        val app = AppDriver.signIn("acc-notice")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_notifications))
        app.waitFor("From mid June") // the replies tab: otto's answers to nell's comments
        app.waitFor("Enjoy the view")
        // Opened: the backend holds them read.
        app.idleUntil("the replies read") {
            backend("/user_activity_unread_count", "uid" to nell, "type" to "all")["type_replies"].asInt.takeIf { it == 0 }
        }
    }

    @Test
    fun planPurchase() {
        val uid = AppDriver.user("acc-plan", "pat", "pat@example.com")
        backend("/__admin/vip?uid=$uid&family=1&days=0") // a family plan's organizer whose plan has ended

        val app = AppDriver.signIn("acc-plan")
        app.tapTab(ACCOUNT)
        app.tap("pat")
        app.tap(app.string(R.string.my_plan))
        app.waitFor("Free") // My plan: none running
        app.back()
        app.back()
        // My space's "Add family member": members take a family plan, which the page offers to buy.
        app.tap(app.idleUntil("the space card") { app.texts().firstOrNull { "GB" in it } })
        app.tap(app.clickableDescribed(app.string(R.string.add_family_member)))
        app.waitFor(app.string(R.string.family_plan_required))
        app.tap(app.string(R.string.upgrade_account))
        // The pay dialog lists the backend's plans (package_list_vip_v2); it opens on the yearly family plan.
        app.waitFor("Family Plan")
        app.waitFor("$99.99")
        app.tap(app.string(R.string.pay_dialog_tab_personal_plan))
        app.waitFor("Single Plan")
        app.waitFor("$49.99")
        app.tap(app.string(R.string.upgrade))
        // Play Billing is a device: the real library finds no Play Store here and answers unavailable, which the app shows.
        app.idleUntil("billing unavailable") { app.toasts().lastOrNull()?.takeIf { it == "Billing service unavailable on device." } }
        assertEquals(0, backend("/user_info", "uid" to uid)["info"].asJsonObject["is_vip"].asInt)
        assertEquals("", backend("/user_current_plan", "uid" to uid)["current_plan"].asString)
    }

    /** A user with a folder of this name on their home page (what the home tab shows of them); their uid_v2. */
    private fun userWithFolder(identity: String, name: String, folder: String): String {
        val uid = AppDriver.user(identity, name, "$name@example.com")
        val fid = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to folder)["fid"].asString
        backend("/home_dir_add", "uid" to uid, "fid" to fid)
        return uid
    }

    @Test
    fun addAndSwitchAccounts() {
        val ann = userWithFolder("acc-ann", "ann", "Ann's folder")
        backend("/__admin/vip", "uid" to ann) // adding accounts is for a VIP's main account
        userWithFolder("acc-bob", "bob", "Bob's folder")

        val app = AppDriver.signIn("acc-ann")
        app.waitFor("Ann's folder")
        app.tapTab(ACCOUNT)
        app.tap("ann")
        app.tap(app.string(R.string.switch_account))
        app.tap(app.string(R.string.add_or_register_account))
        app.waitFor(app.string(R.string.add_account))
        app.touchBelow(app.string(R.string.add_account), 32f + 224f) // the Google button: 200 dp under the title bar, 48 dp high
        app.googleSignIn("acc-bob", "bob")
        app.waitFor("Bob's folder") // signed in as the added account: its home page
        // Back to the first account: the switch sheet lists both.
        app.tapTab(ACCOUNT)
        app.tap("bob")
        app.tap(app.string(R.string.switch_account))
        app.waitFor("bob")
        // Ann's stored skVer blanked, as when it has run out: the switch renews it instead of refusing.
        app.app.getSharedPreferences("febbox_api_v2_session", android.content.Context.MODE_PRIVATE).edit().putString("sk_ver_$ann", "").commit()
        app.tap("ann")
        app.waitFor("Ann's folder")
        assertEquals(false, "Bob's folder" in app.texts())
    }

    @Test
    fun googleSignIn() {
        userWithFolder("acc-google", "gina", "Gina's folder") // an account of this Google identity

        val app = AppDriver.launch()
        // Cancelled in Google's sign-in activity: the app's own message.
        app.tap(app.buttons().first())
        val started = app.idleUntil("the Google sign-in activity") { shadowOf(app.activity).nextStartedActivityForResult }
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        app.idleUntil("the failure") { app.toasts().lastOrNull()?.takeIf { it == app.string(R.string.login_with_google_failed) } }
        // Signed in: the home tab shows that user's folder.
        app.tap(app.buttons().first())
        app.googleSignIn("acc-google", "gina")
        app.waitFor("Gina's folder")
        app.tapTab(ACCOUNT)
        app.waitFor("gina")
    }

    @Test
    fun chooseLoginCountry() {
        // The phone's id (Robolectric's has none), which the app sends as open_udid: the server knows by it the account just
        // signed up from this phone, whose country the app sets before it signs in.
        val resolver = org.robolectric.RuntimeEnvironment.getApplication().contentResolver
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "phone-acc-country")
        val app = AppDriver.launch()
        app.tap(app.buttons().last()) // the country under the sign-in buttons
        app.waitFor(app.string(R.string.selete_country_region))
        app.type("Japa") // the search: the list keeps the countries whose name holds it
        app.tap("Japan")
        app.waitGone(app.string(R.string.selete_country_region)) // back on the login screen, which shows the choice
        app.waitFor("Japan")
        // A new Google account signs up there: the country goes with it.
        app.tap(app.buttons().first())
        app.googleSignIn("acc-country", "carol")
        app.idleUntil("the home tab") { app.texts().takeIf { app.string(R.string.home) in it } }
        app.tapTab(ACCOUNT)
        app.waitFor("carol") // signed in as the new account
        val user = AppDriver.storedUser("acc-country")
        assertEquals("JP", user["region"].asString)
    }

    /**
     * A camera frame (YUV 420, as CameraX hands the scanner) of a picture of this text's QR code, on white, as a phone held
     * over the other device's screen would take.
     */
    private fun qrFrame(text: String): ImageProxy {
        val (w, h) = 480 to 640
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 320, 320)
        val picture = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).apply {
            eraseColor(android.graphics.Color.WHITE)
            for (x in 0 until 320) for (y in 0 until 320) if (matrix[x, y]) setPixel(80 + x, 160 + y, android.graphics.Color.BLACK)
        }
        val luma = ByteArray(w * h) { i -> (android.graphics.Color.red(picture.getPixel(i % w, i / w))).toByte() }
        fun plane(bytes: ByteArray, stride: Int, pixel: Int) = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = pixel
            override fun getBuffer(): java.nio.ByteBuffer = java.nio.ByteBuffer.wrap(bytes)
        }
        val chroma = ByteArray(w * h / 2 - 1) { 128.toByte() }
        val planes = arrayOf(plane(luma, w, 1), plane(chroma, w, 2), plane(chroma.copyOf(), w, 2))
        val info = object : ImageInfo {
            override fun getTagBundle() = androidx.camera.core.impl.TagBundle.emptyBundle()
            override fun getTimestamp() = SystemClock.elapsedRealtimeNanos()
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: androidx.camera.core.impl.utils.ExifData.Builder) = Unit
        }
        return object : ImageProxy {
            private var crop = android.graphics.Rect(0, 0, w, h)
            override fun close() = Unit
            override fun getCropRect() = crop
            override fun setCropRect(rect: android.graphics.Rect?) { crop = rect ?: android.graphics.Rect(0, 0, w, h) }
            override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
            override fun getHeight() = h
            override fun getWidth() = w
            override fun getPlanes() = planes
            override fun getImageInfo() = info
            override fun getImage(): android.media.Image? = null
        }
    }

    @Test
    fun qrCodeSignIn() {
        AppDriver.user("acc-qr", "quinn", "quinn@example.com")
        // The other device (a TV) asks for a sign-in QR code and shows it.
        val tv = backend("/qrcode_create", "type" to "tv_login", "open_udid" to "living-room-tv")["qrcode"].asString

        val app = AppDriver.signIn("acc-qr")
        shadowOf(app.app).grantPermissions(android.Manifest.permission.CAMERA) // given when the app first asked
        app.tapTab(ACCOUNT)
        app.tapBeside(app.string(R.string.account)) // the scan icon
        app.waitFor(app.string(R.string.qr_code_scan_login_hint))
        // The camera is a device: its frame goes to the scanner's analyzer as CameraX would hand it.
        val fragment = app.idleUntil("the scanner") {
            app.activity.supportFragmentManager.findFragmentByTag("QrCodeScanFragment") as? com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScanFragment
        }
        val scan = fragment.cameraScan
        fun field(name: String) = com.king.camera.scan.BaseCameraScan::class.java.getDeclaredField(name).apply { isAccessible = true }.get(scan)
        @Suppress("UNCHECKED_CAST")
        val analyzer = field("mAnalyzer") as com.king.camera.scan.analyze.Analyzer<com.google.zxing.Result>
        @Suppress("UNCHECKED_CAST")
        analyzer.analyze(qrFrame(tv), field("mOnAnalyzeListener") as com.king.camera.scan.analyze.Analyzer.OnAnalyzeListener<com.google.zxing.Result>)
        app.waitFor("Login successfully")
        // The TV's poll now gets the user.
        val signedIn = backend("/qrcode_query", "qrcode" to tv, "open_udid" to "living-room-tv")
        assertEquals("quinn", signedIn["user"].asJsonObject["username"].asString)
    }

    @Test
    fun familyMembers() {
        val fay = AppDriver.user("acc-fay", "fay", "fay@example.com")
        backend("/__admin/vip?uid=$fay&family=1") // a family plan (a purchase: only the test's own call sets it)
        val gus = AppDriver.user("acc-gus", "gus", "gus@example.com")

        val app = AppDriver.signIn("acc-fay")
        app.tapTab(ACCOUNT)
        app.tap(app.idleUntil("the space card") { app.texts().firstOrNull { "GB" in it } })
        app.waitFor(app.string(R.string.my_space))
        app.tap(app.clickableDescribed(app.string(R.string.add_family_member)))
        app.type("gus@example.com")
        app.tap(app.string(R.string.send))
        app.waitFor("Send successfully") // the app's toast
        // The page opened again lists the invitation.
        app.back()
        app.waitGone(app.string(R.string.my_space))
        app.tap(app.idleUntil("the space card") { app.texts().firstOrNull { "GB" in it } })
        app.scrollTo("gus") // under the plan's card
        app.waitFor(app.string(R.string.space_payment_waiting_confirmation))
        // Gus accepts on his own phone; both then see the family.
        backend("/family_invite_accept", "uid" to gus, "master_uid" to fay, "accept" to "1")
        val family = backend("/family_user_list", "uid" to gus)["user_list"].asJsonArray.map { it.asJsonObject["username"].asString }
        assertEquals(listOf("fay", "gus"), family)
        app.back()
        app.waitGone(app.string(R.string.my_space))
        app.tap(app.idleUntil("the space card") { app.texts().firstOrNull { "GB" in it } })
        app.scrollTo(app.string(R.string.family_member_detail_member))
        assertEquals(false, app.string(R.string.space_payment_waiting_confirmation) in app.texts())
        // His row opens the member's page (the row is read from every window: an emptied sheet's window may lie above).
        val row = app.idleUntil("gus's row") {
            app.nodes().firstOrNull { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == "gus" } }
                ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        }
        app.tap(row)
        app.waitFor("gus@example.com")
    }

    @Test
    fun acceptFamilyInvite() {
        val ida = AppDriver.user("acc-ida", "ida", "ida@example.com")
        backend("/__admin/vip?uid=$ida&family=1")
        val jon = AppDriver.user("acc-jon", "jon", "jon@example.com")
        backend("/family_invite", "uid" to ida, "email" to "jon@example.com") // ida invites him from her phone

        val app = AppDriver.signIn("acc-jon")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_notifications))
        app.tap(app.string(R.string.system)) // the files tab, where invitations come
        app.tap("ida invites you to their family plan")
        app.waitFor(app.string(R.string.accept_family_invite_title))
        app.tap(app.string(R.string.accept_family_invite_accept))
        // Both see the family: his list and hers hold him as a member.
        app.idleUntil("jon in the family") { backend("/user_info", "uid" to jon)["info"].asJsonObject["family"].asInt.takeIf { it == 2 } }
        val hers = backend("/family_user_list", "uid" to ida)["user_list"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("ida" to 1, "jon" to 1), hers.map { it["username"].asString to it["status"].asInt })
    }

    @Test
    fun transactions() {
        val uid = AppDriver.user("acc-orders", "olga", "olga@example.com")
        // Two plans bought (purchases: only the test's own call sets them, Play Billing being a device).
        backend("/__admin/vip?uid=$uid&package_id=vip_single_month")
        backend("/__admin/vip?uid=$uid&package_id=vip_family_year")

        val app = AppDriver.signIn("acc-orders")
        app.tapTab(ACCOUNT)
        app.tap("olga")
        app.tap(app.string(R.string.transactions))
        app.waitFor("Single Plan Monthly")
        app.waitFor("-USD 4.99")
        app.waitFor("Family Plan Yearly")
        app.waitFor("-USD 99.99")
        // An order's page: its order number.
        val order = backend("/order_list", "uid" to uid)["order_list"].asJsonArray.map { it.asJsonObject }.first { it["package_name"].asString == "Single Plan Monthly" }
        app.tap("Single Plan Monthly")
        app.scrollTo(order["order_id"].asString) // below the lazy grid's first rows
    }

    @Test
    fun extraStorageWithFebcoins() {
        val uid = AppDriver.user("acc-space", "sam", "sam@example.com")
        backend("/__admin/vip?uid=$uid") // extra space is for VIP users
        backend("/__admin/purchase?uid=$uid&package_id=febcoin_500") // 500 Febcoins bought (the test's own call)
        val quota = backend("/user_info", "uid" to uid)["info"].asJsonObject["quota"].asLong

        val app = AppDriver.signIn("acc-space")
        app.tapTab(ACCOUNT)
        app.tap(app.idleUntil("the space card") { app.texts().firstOrNull { "GB" in it } })
        app.waitFor(app.string(R.string.my_space))
        app.tap(app.string(R.string.space_payment_need_more_extra_storage))
        app.waitFor("1 TB") // the backend's space packages
        app.tap("100 GB")
        // Paid through Play Billing (a device): the real library finds no Play Store here and answers unavailable.
        app.tap("Pay")
        app.idleUntil("billing unavailable") { app.toasts().lastOrNull()?.takeIf { it == "Billing service unavailable on device." } }
        assertEquals(quota, backend("/user_info", "uid" to uid)["info"].asJsonObject["quota"].asLong)
        app.tapBeside("Payment Methods") // the switch: pay with Febcoins
        app.waitFor("200 Febcoins/Month")
        app.tap("Pay")
        app.waitFor(app.string(R.string.payment_successful))
        val info = backend("/user_info", "uid" to uid)["info"].asJsonObject
        assertEquals(quota + (100L shl 30), info["quota"].asLong)
        assertEquals(300, info["amount"].asInt)
    }

    @Test
    fun febCoins() {
        val uid = AppDriver.user("acc-coins", "cora", "cora@example.com")
        backend("/__admin/purchase?uid=$uid&package_id=febcoin_500") // 500 Febcoins bought (the test's own call)

        val app = AppDriver.signIn("acc-coins")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_feb_card))
        app.tap("500.0") // the coin card: the balance
        app.waitFor("500 Febcoins") // the history: the purchase
        app.tap("All") // the whole history
        app.waitFor(app.string(R.string.history))
        app.waitFor("500 Febcoins")
        app.back()
        app.tap(app.string(R.string.recharge))
        // The recharge dialog lists the backend's packages (package_list_charge); buying starts Play Billing, which finds
        // no Play Store on this device and answers unavailable.
        app.tap("1000")
        app.tap("Pay $9.99")
        app.idleUntil("billing unavailable") { app.toasts().lastOrNull()?.takeIf { it == "Billing service unavailable on device." } }
        assertEquals(500, backend("/user_info", "uid" to uid)["info"].asJsonObject["amount"].asInt)
    }

    @Test
    fun trafficFlow() {
        val uid = AppDriver.user("acc-traffic", "tia", "tia@example.com")
        UploadTest.uploaded(uid, "manual.pdf", ByteArray(1_200_000) { (it * 7 % 253).toByte() })

        val app = AppDriver.signIn("acc-traffic")
        val download = app.downloadService()
        // A download uses traffic: the Files tab, the file's more-sheet, Download; the device holds the file.
        app.tapTab(1)
        app.tapBeside("manual.pdf")
        app.tap(app.string(R.string.download))
        app.started(download)
        app.idleUntil("manual.pdf on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.getExternalFilesDir(null)?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.firstOrNull { it.name == "manual.pdf" && it.length() == 1_200_000L }
        }
        // The feb card's speed card opens the traffic page: the download's 1.14 MB of the plan's traffic.
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_feb_card))
        app.scrollTo("1.14 MB Used Today") // the speed card: the day's traffic
        app.tap("NO LIMITED")
        app.waitFor(app.string(R.string.traffic_flow_title))
        app.waitFor("1.14 MB / 100.00 GB")
    }

    @Test
    fun sortFebCards() {
        AppDriver.user("acc-cards")

        val app = AppDriver.signIn("acc-cards")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_feb_card))
        app.waitFor("Storage Usage")
        // The pen of the title bar: the cards' order and which show; the storage card hidden (its eye), saved.
        app.tap(app.idleUntil("the pen") { app.iconButtons().filter { it.boundsInRoot.top < 48f }.maxByOrNull { it.boundsInRoot.right } })
        val spaceUsage = app.string(R.string.sort_card_space_usage)
        fun titleColor() = mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also {
            app.node(spaceUsage).config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!.invoke(it)
        }.single().layoutInput.style.color
        val shownColor = titleColor()
        app.tapBeside(spaceUsage)
        // The hidden card's title greys as soon as its eye is tapped.
        app.idleUntil("the hidden card's title greyed") { (titleColor() != shownColor).takeIf { it } }
        app.tap(app.string(R.string.save))
        app.waitGone(app.string(R.string.sort_card_title))
        app.waitGone("Storage Usage")
        // Kept: the cards opened again show the others only.
        app.back()
        app.tap(app.string(R.string.function_feb_card))
        app.scrollTo("Febcoins")
        assertEquals(false, "Storage Usage" in app.texts())
    }

    @Test
    fun resetHiddenFilesPin() {
        val uid = user("acc-pin", "pia", "pia@example.com")
        backend("/__admin/vip?uid=$uid") // hidden files are for VIP users
        backend("/user-private_dir_password_set", "uid" to uid, "password" to "2580")

        val app = AppDriver.signIn("acc-pin")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_hide_file))
        app.type("1111") // a wrong PIN: the server's answer
        app.waitFor("Wrong password")
        // Forgotten: a reset sent to the account's e-mail, which the next page names.
        app.tap(app.string(R.string.reset_psw))
        app.waitFor(app.string(R.string.send_reset_psw_email_desc, "pia@example.com"))
        assertEquals(listOf("pia@example.com"), AppDriver.storedUser("acc-pin")["reset_emails"].asJsonArray.map { it.asString })
    }

    @Test
    fun teamActivity() {
        val uid = user("acc-team", "tara", "tara@example.com")
        val launch = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to "Launch")["fid"].asString
        // Milo, a member of her folder, has accepted its invitation.
        val milo = user("acc-team-milo", "milo", "milo@example.com")
        backend("/user_share_invite", "uid" to uid, "fid" to launch, "read_only" to "0", "email_list" to "[\"milo@example.com\"]")
        backend("/user_activity_list", "uid" to milo, "type" to "files")["list"].asJsonArray.map { it.asJsonObject }.filter { it["type"].asString == "invite" }
            .forEach { backend("/user_share_invite_receive", "uid" to milo, "pk" to it["pk"].asString, "parent_id" to "0") }
        // What they did there: she adds two files, he comments on the folder.
        listOf("plan.txt", "budget.xlsx").forEach { backend("/file_add", "uid" to uid, "parent_id" to launch, "file_name" to it, "size" to "2048") }
        backend("/file_comment", "uid" to milo, "fid" to launch, "owner_uid" to uid, "comment" to "Looks good")

        // The account tab's Activity: both users' doings in her shared folders, her two additions one row (its newest), which
        // opens her activity of that day with both.
        val app = AppDriver.signIn("acc-team")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_activity))
        app.waitFor("Looks good") // milo's comment
        app.tap("added budget.xlsx")
        app.waitFor("added plan.txt")
        app.waitFor("added budget.xlsx")
    }

    @Test
    fun blockList() {
        val author = user("acc-block-ann", "annika", "annika@example.com")
        val article = backend("/channel/article_add", "uid" to author, "title" to "Harbour festival", "content" to "Boats and music")["article_id"].asString
        listOf("rolf", "sven").forEach { name ->
            backend("/channel/article_comment", "uid" to user("acc-block-$name", name, "$name@example.com"), "article_id" to article, "comment" to "Cheap tickets from $name")
        }
        val uid = user("acc-block", "bodil", "bodil@example.com")

        // Both reviewers blocked from their reviews' more menu on the article's page (a confirmation, then the app's toast).
        val app = AppDriver.signIn("acc-block")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.channel_title))
        app.tap("Harbour festival")
        listOf("rolf", "sven").forEach { name ->
            app.tapBeside(name)
            app.tapView(app.string(R.string.block))
            app.tapView("OK")
            app.waitFor("Blocked")
        }
        // My account's block list shows both; one unblocked leaves it, on the backend too.
        app.back()
        app.back()
        app.waitGone("Harbour festival") // the channel page has gone too
        app.tap("bodil")
        app.tap(app.string(R.string.mine_block_list))
        app.waitFor("sven")
        app.tapBeside("rolf", app.string(R.string.unblock))
        app.waitGone("rolf")
        assertEquals(listOf("sven"), backend("/file_comment_block_user_list", "uid" to uid)["user_list"].asJsonArray.map { it.asJsonObject["username"].asString })
    }

    @Test
    fun channelSubscriptions() {
        val uid = user("acc-subs", "suki", "suki@example.com")
        backend("/__admin/purchase?uid=$uid&package_id=febcoin_1000") // 1000 Febcoins bought (the test's own call)
        // Three channels' paid levels (their owners make them on the site); she joins two for a month and one for a year.
        listOf("lena" to "month", "omar" to "month", "yara" to "year").forEach { (name, period) ->
            val channel = user("acc-subs-$name", name, "$name@example.com")
            backend("/channel/level_add", "uid" to channel, "level" to "1", "name" to "Friends of $name", "amount_month" to "100", "amount_year" to "500")
            backend("/channel/subscribe", "uid" to uid, "channel_uid" to channel, "level" to "1", "type" to period, "auto" to "1")
        }

        // My account's "Febcoins and channel sub": the balance left and the three channels; the monthly bill's count opens
        // the monthly channels' list.
        val app = AppDriver.signIn("acc-subs")
        app.tapTab(ACCOUNT)
        app.tap("suki")
        app.tap(app.string(R.string.febcoins_and_channel_sub))
        app.waitFor("300.0")
        listOf("lena", "omar", "yara").forEach { app.scrollTo(it) }
        app.tap(app.app.resources.getQuantityString(R.plurals.numberOfChannels, 2, 2))
        app.waitFor(app.string(R.string.monthly))
        app.waitFor("lena")
        app.waitFor("omar")
        assertEquals(false, "yara" in app.texts())
    }

    @Test
    fun coinSubscriptions() {
        val uid = user("acc-coinsub", "vera", "vera@example.com")

        // No automatic recharge yet: "Create" opens the plans from the backend (package_list_charge_sub); subscribing starts
        // Play Billing, which finds no Play Store on this device and answers unavailable.
        val app = AppDriver.signIn("acc-coinsub")
        app.tapTab(ACCOUNT)
        app.tap("vera")
        app.tap(app.string(R.string.febcoins_and_channel_sub))
        app.tap(app.string(R.string.create))
        app.waitFor("US$4.49")
        app.tap("1000")
        app.tap(app.string(R.string.feb_coin_subscribe_month, "8.99"))
        app.idleUntil("billing unavailable") { app.toasts().lastOrNull()?.takeIf { it == "Billing service unavailable on device." } }
        assertEquals(0, backend("/user_current_febcoin_plan", "uid" to uid)["renew_list"].asJsonArray.size())
        // Bought elsewhere (a purchase: only the test's own call sets one): back on the account tab (which reloads the
        // user's info), the page opened again shows the plan, and "Manage" lists it with its next recharge.
        backend("/__admin/purchase?uid=$uid&package_id=febcoin_sub_500")
        app.back()
        app.back()
        app.waitGone("Febcoins/Channel")
        app.back()
        app.waitGone(app.string(R.string.febcoins_and_channel_sub))
        app.tap("vera")
        app.tap(app.string(R.string.febcoins_and_channel_sub))
        app.waitFor("US$ 4.49/Monthly")
        app.tap(app.string(R.string.manage))
        app.waitFor("500 Febcoins")
        app.waitFor(app.string(R.string.next_recharge_time))
    }

    @Test
    fun followLists() {
        val ava = user("acc-follow-ava", "ava", "ava@example.com")
        val rex = user("acc-follow-rex", "rex", "rex@example.com")
        val bo = user("acc-follow-bo", "bo", "bo@example.com")
        backend("/channel/follow", "uid" to rex, "channel_uid" to ava) // rex follows ava's channel
        backend("/channel/follow", "uid" to bo, "channel_uid" to rex) // and bo follows his

        val app = AppDriver.signIn("acc-follow-rex")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.channel_title))
        // The channel page's counts (user_info's, from the follows): one followed, one follower; the first opens its list.
        val counts = app.idleUntil("the counts") { app.texts().takeIf { app.string(R.string.follower) in it } }
        assertEquals("1", counts[counts.indexOf(app.string(R.string.following)) - 1])
        assertEquals("1", counts[counts.indexOf(app.string(R.string.follower)) - 1])
        app.tap(app.string(R.string.following))
        app.waitFor("ava")
    }

    @Test
    fun newsCenter() {
        val uid = AppDriver.user("acc-news")
        backend("/article/news_list", "uid" to uid) // the server's news channel (uid 359229), made on its first news list
        // The operator posts two news articles in it.
        backend("/channel/article_add", "uid" to "359229", "title" to "Version 13.6 is out", "content" to "Faster uploads")
        val maintenance = backend("/channel/article_add", "uid" to "359229", "title" to "Maintenance on Sunday", "content" to "2:00-3:00 UTC")["article_id"].asString

        val app = AppDriver.signIn("acc-news")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.setting_news))
        app.waitFor("Version 13.6 is out")
        app.tap("Maintenance on Sunday") // opens the article's web page in the browser
        val opened = app.idleUntil("the browser") { generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("/article/$maintenance", opened.data!!.path) // on the app's web host (not rebuilt here)
    }

    @Test
    fun navigationTabs() {
        AppDriver.user("acc-tabs")

        val app = AppDriver.signIn("acc-tabs")
        assertEquals(5, app.tabBar().size) // a new user's: home, files, theater, photo, account
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.bottom_navigation))
        app.tap(app.switchBeside(app.string(R.string.navigation_theater)))
        app.tap(app.string(R.string.save))
        app.waitGone(app.string(R.string.navigation_setting)) // saved: the page closes
        app.back() // the settings page
        app.idleUntil("four tabs") { app.tabBar().takeIf { it.size == 4 } }
        // Kept: the page opened again (the account tab's own row) shows the theater tab off, the others on.
        app.tap(app.string(R.string.bottom_navigation))
        val state = androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
        assertEquals(androidx.compose.ui.state.ToggleableState.Off, app.switchBeside(app.string(R.string.navigation_theater)).config[state])
        assertEquals(androidx.compose.ui.state.ToggleableState.On, app.switchBeside(app.string(R.string.navigation_photo)).config[state])
    }

    @Test
    fun downloadRules() {
        AppDriver.user("acc-rules")

        val app = AppDriver.signIn("acc-rules")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.scrollTo("1080P>720P>360P>4K>8K>ORG") // the default order of qualities a folder download takes
        app.tap(app.string(R.string.setting_folder_download))
        app.dragUp("ORG (Original Video File)", above = "1080P") // its handle, to the top
        app.idleUntil("ORG first") { app.ruleRows().takeIf { it.first() == "ORG (Original Video File)" } }
        app.back()
        // Kept: the page opened again lists ORG first.
        app.tap(app.string(R.string.setting_folder_download))
        assertEquals(listOf("ORG (Original Video File)", "1080P", "720P", "360P", "4K", "8K"), app.idleUntil("the rules") { app.ruleRows().takeIf { it.size == 6 } })
        app.back()
        app.waitFor("ORG>1080P>720P>360P>4K>8K") // the settings row shows the new order
    }

    /** The download rule page's rows, top to bottom. */
    private fun AppDriver.ruleRows() = nodes().mapNotNull { n ->
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text
            ?.takeIf { t -> listOf("1080P", "720P", "360P", "4K", "8K", "ORG").any { t.startsWith(it) } }?.let { n.boundsInRoot.top to it }
    }.sortedBy { it.first }.map { it.second }

    @Test
    fun speedTest() {
        AppDriver.user("acc-speed")

        val app = AppDriver.signIn("acc-speed")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.setting_speed_test))
        // The backend's two test servers (test_network_url), each timed on its test file as it downloads: a speed on each row.
        app.waitFor("Main")
        app.waitFor("Backup")
        app.idleUntil("both speeds") { app.texts().filter { it.endsWith("B/S") }.takeIf { it.size == 2 } }
        val started = SystemClock.elapsedRealtime() // a test runs 8 s of the app's clock
        do app.idle() while (SystemClock.elapsedRealtime() - started < 9000)
        app.tap(app.string(R.string.report))
        app.typeInto(0, "Slow in the evening")
        app.tap(app.string(R.string.send))
        // The backend holds the report: both servers' average speeds, the text, and the place its ip_info gave.
        val report = app.idleUntil("the report") {
            AppDriver.storedUser("acc-speed").getAsJsonArray("speed_reports")?.firstOrNull()?.asJsonObject
        }
        val speeds = report["speed"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(1, 2), speeds.map { it["test_url_id"].asInt })
        assertEquals(true, speeds.all { it["average"].asLong > 0 })
        assertEquals("Slow in the evening", report["content"].asString)
        assertEquals(true, "United States" in report["ip_location"].asString)
    }

    @Test
    fun aboutAndPrivacy() {
        AppDriver.user("acc-about")

        val app = AppDriver.signIn("acc-about")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        // Privacy: each link opens the browser on the site's page.
        app.tap(app.string(R.string.setting_privacy_manage))
        app.tap(app.string(R.string.privacy_policy))
        val privacy = app.idleUntil("the browser") { app.browserOpened() }
        assertEquals(true, privacy.dataString!!.endsWith("/privacy_policy"))
        app.tap(app.string(R.string.terms_of_service))
        val terms = app.idleUntil("the browser") { app.browserOpened() }
        assertEquals(true, terms.dataString!!.endsWith("/Terms_of_Service"))
        app.back()
        // About: the app's version; "Contact us", "Copy" puts the support address on the clipboard.
        app.tap(app.string(R.string.setting_about))
        app.waitFor(app.app.packageManager.getPackageInfo(app.app.packageName, 0).versionName!!)
        app.tap(app.string(R.string.contact_us))
        app.tap(app.string(R.string.copy))
        app.waitFor(app.string(R.string.about_email_copied))
        val clip = app.app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(true, "@" in clip.getItemAt(0).text)
    }

    @Test
    fun appLanguage() {
        AppDriver.user("acc-language")

        val app = AppDriver.signIn("acc-language")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.setting_language))
        // The app's language: the phone's (English) until one is chosen; its sheet offers English and Chinese.
        app.tap(app.string(R.string.app_language))
        app.tap(app.string(R.string.chinese))
        // The app takes it (its resources' locale and the one it asks Android for) and starts its main screen anew, in Chinese.
        val zh = app.restarted()
        assertEquals("zh", zh.app.resources.configuration.locales[0].language)
        assertEquals("zh", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags())
        zh.idleUntil("the home tab in Chinese") { zh.texts().takeIf { "首页" in it } }
        // Signed in at its start, the app asks for the notification permission (the system's dialog is a host): granted.
        zh.waitFor(zh.string(R.string.request_notification_permission_to_setting)) // the sheet's text under its title
        zh.tap("Allow access")
        val asked = zh.idleUntil("the permission request") { shadowOf(zh.activity).lastRequestedPermission }
        shadowOf(zh.app).grantPermissions(*asked.requestedPermissions)
        zh.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        zh.waitGone("Allow access")
        zh.tapTab(ACCOUNT)
        zh.tap("设置")
        zh.tap("语言设置")
        // The media language (of titles, subtitles, audio): the lettered list, Japanese.
        zh.tap("多媒体语言")
        zh.tap("Japanese")
        zh.waitFor("Japanese")
        // Kept: the page opened again shows both.
        zh.back()
        zh.waitGone("多媒体语言") // the settings page
        zh.tap("语言设置")
        zh.waitFor("中文")
        zh.waitFor("Japanese")
    }

    @Test
    fun downloadAudioLanguage() {
        AppDriver.user("acc-audio")

        val app = AppDriver.signIn("acc-audio")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        // The order of audio languages a download takes (the usual ones last), on the settings row.
        app.scrollTo("German>Japanese>Korean>Portuguese>Russian>Italian>Arabic>Hindi>English>Chinese>Spanish>French")
        app.tap(app.string(R.string.setting_download_audio_language))
        app.dragUp("Japanese", above = "German") // its handle, to the top
        app.tap(app.string(R.string.save))
        app.waitFor("Japanese>German>Korean>Portuguese>Russian>Italian>Arabic>Hindi>English>Chinese>Spanish>French")
        app.waitGone(app.string(R.string.drag_language_desc)) // the page has gone
        // Kept: the page opened again lists Japanese first.
        app.tap(app.string(R.string.setting_download_audio_language))
        app.idleUntil("Japanese first") { app.node("Japanese").boundsInRoot.top.takeIf { it < app.node("German").boundsInRoot.top } }
    }

    @Test
    fun timeZone() {
        val uid = AppDriver.user("acc-zone")

        val app = AppDriver.signIn("acc-zone")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.timezone))
        // The server's time zones (timezone_list); one chosen is the user's (user_setting), on the settings row.
        app.waitFor(app.string(R.string.choose_timezone_title))
        app.tap("Africa/Cairo")
        app.waitGone(app.string(R.string.choose_timezone_title))
        app.waitFor("Africa/Cairo")
        assertEquals("Africa/Cairo", backend("/user_info", "uid" to uid)["info"].asJsonObject["timezone"].asString)
    }

    @Test
    fun duplicateFiles() {
        val uid = user("acc-clean", "cleo", "cleo@example.com")
        val report = ByteArray(300_000) { (it * 13 % 251).toByte() }
        UploadTest.uploaded(uid, "report.pdf", report)
        UploadTest.uploaded(uid, "report (copy).pdf", report)
        UploadTest.uploaded(uid, "notes.pdf", ByteArray(200_000) { (it * 7 % 253).toByte() })

        val app = AppDriver.signIn("acc-clean")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.clean_up_duplicate_files))
        // The whole drive searched (file_duplicate_dir): the two copies of the report; "Select all" takes all but the first.
        app.tap(app.string(R.string.start))
        app.waitFor("report (copy).pdf")
        app.tap(app.string(R.string.select_all))
        app.tap(app.string(R.string.clean_files) + " (1)") // the one copy chosen
        app.tap(app.string(R.string.confirm))
        app.waitFor(app.string(R.string.deleted))
        app.waitGone("report (copy).pdf")
        assertEquals(listOf("notes.pdf", "report.pdf"), AppDriver.listed("/file_list", "uid" to uid, "parent_id" to "0").sorted())
        assertEquals(0, backend("/file_recycle_bin", "uid" to uid)["file_list"].asJsonArray.size()) // gone for good
    }

    @Test
    fun ignoredFiles() {
        val uid = AppDriver.user("acc-ignored")
        val notes = UploadTest.uploaded(uid, "Garden notes.txt", "Plant the tulips in October.\n".repeat(40).toByteArray())
        UploadTest.uploaded(uid, "River guide.txt", "Follow the river to the mill.\n".repeat(40).toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4") // the Books section on the home tab
        backend("/ignore_list-add", "uid" to uid, "fid" to notes, "type" to "book") // left out of the books before

        val app = AppDriver.signIn("acc-ignored")
        app.tap("Books")
        app.tap(app.idleUntil("the books' more") { app.iconButtons().filter { it.boundsInRoot.top < 48f }.maxByOrNull { it.boundsInRoot.right } })
        app.tap(app.string(R.string.ignored_files_folders))
        // The ignored books (ignore_list/file_list); one removed from the list (ignore_list/delete).
        app.tapBeside("Garden notes.txt")
        app.tap(app.string(R.string.remove))
        app.waitGone("Garden notes.txt")
        assertEquals(0, backend("/ignore_list-file_list", "uid" to uid, "type" to "book")["list"].asJsonArray.size())
    }

    /** The next activity the app started to view a web page, or null. */
    private fun AppDriver.browserOpened() = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.action == Intent.ACTION_VIEW && it.dataString.orEmpty().startsWith("http") }

}
