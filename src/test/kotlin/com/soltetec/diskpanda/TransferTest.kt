package com.soltetec.diskpanda

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.AppDriver.Companion.listed
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.view.activity.StartActivity
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetSocketAddress

/**
 * Area 4, transfers and sharing: each job signed in through the app's screens (AppDriver), on data the test made (a file
 * served on 127.0.0.1, a torrent file, a share link of another user), reached by the taps a person would make, and checked
 * on screen and in the backend's state.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferTest {
    companion object {
        private var web: HttpServer? = null

        /** A web server of the test on 127.0.0.1: /report.txt answers its text, anything else 404. */
        @JvmStatic
        @BeforeClass
        fun start() {
            AppDriver.startBackend()
            web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { ex ->
                    val body = "quarterly numbers\n".toByteArray()
                    if (ex.requestURI.path == "/report.txt") {
                        ex.sendResponseHeaders(200, body.size.toLong())
                        ex.responseBody.use { it.write(body) }
                    } else {
                        ex.sendResponseHeaders(404, -1)
                        ex.close()
                    }
                }
                start()
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            web?.stop(0)
        }

        fun url(path: String) = "http://127.0.0.1:${web!!.address.port}$path"

        /** A two-file torrent (one file in a subfolder), bencoded as the format says. */
        fun torrent(dir: File): File {
            fun be(x: Any): ByteArray = when (x) {
                is Int -> "i${x}e".toByteArray()
                is String -> x.toByteArray().let { "${it.size}:".toByteArray() + it }
                is ByteArray -> "${x.size}:".toByteArray() + x
                is List<*> -> "l".toByteArray() + x.fold(ByteArray(0)) { a, v -> a + be(v!!) } + "e".toByteArray()
                is Map<*, *> -> "d".toByteArray() + x.toSortedMap(compareBy { it as String }).entries
                    .fold(ByteArray(0)) { a, (k, v) -> a + be(k!!) + be(v!!) } + "e".toByteArray()
                else -> error("$x")
            }
            val info = mapOf(
                "name" to "Holiday clips", "piece length" to 16384, "pieces" to ByteArray(20),
                "files" to listOf(
                    mapOf("length" to 4096, "path" to listOf("beach.mp4")),
                    mapOf("length" to 512, "path" to listOf("subs", "beach.srt")),
                ),
            )
            return File(dir, "holiday.torrent").apply { writeBytes(be(mapOf("announce" to "http://127.0.0.1:1/announce", "info" to info))) }
        }
    }

    private fun file(uid: String, name: String, parent: String = "0") =
        backend("/file_add", "uid" to uid, "parent_id" to parent, "file_name" to name, "size" to "2048")["fid"].asString

    /** A user of the backend with this e-mail address (one another user can invite); their uid_org. */
    private fun userWithEmail(identity: String, email: String) = AppDriver.account(identity, email = email)["uid_org"].asString

    /** The members of the owner's file on the backend: their e-mail addresses, the owner's first. */
    private fun members(uid: String, fid: String) =
        backend("/user_file_receive_list", "uid" to uid, "fid" to fid)["user_list"].asJsonArray.map { it.asJsonObject["email"].asString }

    /**
     * The cloud-download page's add button: the image at its bottom end (below the page's "Completed" card), once an add
     * sheet closing over the page has gone (its window would take the tap).
     */
    private fun addCloudDownload(app: AppDriver) {
        app.waitGone("Add Cloud Download")
        app.tap(app.idleUntil("the add button") { app.windowButtons().lastOrNull()?.takeIf { "Completed" in app.texts() } })
        app.waitFor("Add Cloud Download")
    }

    @Test
    fun cloudDownloadByLink() {
        val uid = AppDriver.user("transfer-link")
        // Cloud download is for VIP users (the page's add button shows "Feature for vip" and the pay sheet to others).
        backend("/__admin/vip?uid=$uid")
        val app = AppDriver.signIn("transfer-link")
        // The home tab's one icon button (beside the "Home" title) opens the transfers.
        app.tap(app.idleUntil("the transfer button") { app.iconButtons().firstOrNull() })
        app.tap(app.string(com.android.resources.R.string.cloud_download))
        addCloudDownload(app)
        app.type(url("/report.txt"))
        app.tap("Next")
        app.waitFor("Download Successfully")
        // The served bytes are in the user's drive: the file, its size.
        val saved = app.idleUntil("report.txt in the drive") {
            backend("/file_list", "uid" to uid, "parent_id" to "0")["file_list"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["file_name"].asString == "report.txt" }
        }
        assertTrue(saved["file_size"].asLong == 18L)
        // The sheet opens again from the page it went back to: a link that answers 404 stays among the running tasks, as
        // failed. A link task tells the page nothing (only a torrent's does): the page reloads its list every 10 s, a delay
        // Compose's effects count in real time, while the app runs on.
        addCloudDownload(app)
        app.type(url("/gone.txt"))
        app.tap("Next")
        val reload = System.currentTimeMillis() + 15_000
        while ("Failed" !in app.texts() && System.currentTimeMillis() < reload) app.idle()
        app.waitFor("Failed")
        app.waitFor("Downloading (1)")
        // The "Completed" card opens the completed tasks: the link's file, done.
        app.tap("Completed")
        app.waitFor("report.txt")
    }

    @Test
    fun torrentHandedToStartActivity() {
        AppDriver.user("transfer-torrent")
        val app = AppDriver.signIn("transfer-torrent")
        // Another app opens a .torrent file with the app: StartActivity copies it and hands its path to MainActivity2.
        val view = Intent(Intent.ACTION_VIEW, Uri.fromFile(torrent(app.app.cacheDir)))
        val start = Robolectric.buildActivity(StartActivity::class.java, view).setup().get()
        val next = app.idleUntil("MainActivity2 started with the torrent") {
            shadowOf(start).nextStartedActivity?.takeIf { it.hasExtra("torrentPath") }
        }
        app.deliver(next)
        // The file list read from the torrent by the backend: the folder, then (opened) its file.
        app.waitFor("Holiday clips")
        app.waitFor("beach.mp4")
        app.tap("subs")
        app.waitFor("beach.srt")
        app.tap(app.string(com.android.resources.R.string.download).let { d -> app.texts().firstOrNull { it.startsWith(d) } ?: d })
        app.waitFor("Please select file")
    }

    @Test
    fun cloudDownloadByMagnet() {
        val uid = AppDriver.user("transfer-magnet")
        backend("/__admin/vip?uid=$uid")
        // Three torrents in the drive (the sheet's "Recent" shows three, then "More"): the test's torrent under three names.
        val bytes = torrent(java.nio.file.Files.createTempDirectory("magnet").toFile()).readBytes()
        listOf("holiday.torrent", "holiday-2.torrent", "holiday-3.torrent").forEach { UploadTest.uploaded(uid, it, bytes) }
        val app = AppDriver.signIn("transfer-magnet")
        app.tap(app.idleUntil("the transfer button") { app.iconButtons().firstOrNull() })
        app.tap(app.string(com.android.resources.R.string.cloud_download))
        addCloudDownload(app)
        // "More" opens the BT files page; a torrent there opens its content page (the app hands the torrent to the backend
        // to read), whose back arrow and the page's "Done" lead back to the sheet.
        app.tap("More")
        app.waitFor("Open BT Files")
        app.tap("holiday.torrent")
        app.waitFor("Holiday clips")
        app.waitFor("beach.mp4")
        app.tap(app.windowButtons().first { it.boundsInRoot.right <= 48f })
        app.tap("Done")
        app.waitFor("Add Cloud Download")
        // The torrent's magnet link (its info hash: the SHA-1 of the bencoded "info", the torrent's last key): the backend
        // knows it, so the app opens the torrent's content page; all its files, "Download".
        val info = String(bytes, Charsets.ISO_8859_1).indexOf("4:info") + 6
        val hash = java.security.MessageDigest.getInstance("SHA-1").digest(bytes.copyOfRange(info, bytes.size - 1))
            .joinToString("") { "%02x".format(it) }
        app.type("magnet:?xt=urn:btih:$hash&dn=Holiday+clips")
        app.tap("Next")
        app.waitFor("beach.mp4")
        app.tap(app.string(com.android.resources.R.string.select_all))
        app.tap(app.string(com.android.resources.R.string.download).let { d -> app.texts().first { it.startsWith(d) } })
        app.waitFor("Download Successfully")
        val task = backend("/offline_download-task_list", "uid" to uid, "type" to "active")["task_list"].asJsonArray.first().asJsonObject
        assertTrue("$task", task["file_name"].asString == "Holiday clips")
        assertTrue("$task", task["files"].asJsonArray.map { it.asJsonObject["path"].asString }.sorted() ==
            listOf("Holiday clips/beach.mp4", "Holiday clips/subs/beach.srt"))
        // A magnet of a hash the backend never saw: the app sends it on as a plain link task, named by its "dn".
        app.waitFor("Add Cloud Download")
        app.type("magnet:?xt=urn:btih:${"0".repeat(40)}&dn=Lost+album")
        app.tap("Next")
        // (A link task tells the page nothing: it shows at the page's next reload, 10 s on, as in cloudDownloadByLink.)
        val reload = System.currentTimeMillis() + 15_000
        while ("Lost album" !in app.texts() && System.currentTimeMillis() < reload) app.idle()
        app.waitFor("Lost album")
        assertTrue("${app.toasts()}", app.toasts().count { it == "Download Successfully" } == 2)
        app.waitFor("Downloading (2)")
        // The torrent's task opens its detail page: the files it downloads, none of their bytes yet.
        app.tap("Holiday clips")
        app.waitFor("beach.srt")
        app.waitFor("beach.mp4")
        val tasks = backend("/offline_download-task_list", "uid" to uid, "type" to "active")["task_list"].asJsonArray.map { it.asJsonObject }
        assertTrue("$tasks", tasks.map { it["file_name"].asString } == listOf("Lost album", "Holiday clips") && tasks[0]["files"].asJsonArray.size() == 0)
    }

    @Test
    fun transferTabs() {
        val uid = AppDriver.user("transfer-tabs")
        UploadTest.uploaded(uid, "manual.pdf", ByteArray(300_000) { (it * 7 % 253).toByte() })
        val app = AppDriver.signIn("transfer-tabs")
        val download = app.downloadService()
        val upload by lazy { app.serve(UploadService::class.java) }
        // An upload of two files from the Files tab's add sheet ("+", "Upload file"): notes.txt, and an empty file the app
        // refuses ("This file is empty"); then a download (the file's more sheet, "Download").
        val notes = File(app.app.cacheDir, "notes.txt").apply { writeText("minutes of the meeting\n") }
        val empty = File(app.app.cacheDir, "empty.txt").apply { writeBytes(ByteArray(0)) }
        app.tapTab(1)
        app.waitFor(app.string(com.android.resources.R.string.file_sort_newest))
        app.tap(app.idleUntil("the add button") { app.iconButtons().filter { it.boundsInRoot.top < 200f }.minByOrNull { it.boundsInRoot.left } })
        app.tap("Upload file")
        val picker = app.idleUntil("the picker") { shadowOf(app.activity).nextStartedActivityForResult }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)).apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(notes)).apply { addItem(ClipData.Item(Uri.fromFile(empty))) }
        })
        app.started(upload)
        app.idleUntil("notes.txt on the backend") { listed("/file_list", "uid" to uid, "parent_id" to "0").takeIf { "notes.txt" in it } }
        app.tapBeside("manual.pdf")
        app.tap(app.string(com.android.resources.R.string.download))
        app.started(download)
        // The home tab's transfer button, the "Upload" tab: the refused file, suspended (the uploaded one has left it); the
        // "Download" tab lists the done download.
        app.tapTab(0)
        app.tap(app.idleUntil("the transfer button") { app.iconButtons().firstOrNull() })
        app.tap(app.string(com.android.resources.R.string.upload))
        app.waitFor("empty.txt")
        app.waitFor(app.string(com.android.resources.R.string.suspend))
        app.waitGone("notes.txt")
        app.tap(app.string(com.android.resources.R.string.download))
        app.waitFor(app.string(com.android.resources.R.string.completed) + " (1)")
        app.waitFor("manual.pdf")
        // From there the third tab, tapped directly, shows its page with its "Completed" card.
        app.tap(app.string(com.android.resources.R.string.cloud_download))
        app.waitFor("Completed")
    }

    /** The share's deep link, as the link's web page hands it to the app (the key is the link's last segment). */
    private fun openShareLink(app: AppDriver, link: String, pwd: String = "") {
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("pandadisk://share?shareid=${link.substringAfterLast('/')}&pwd=$pwd&region=world"))
        app.deliver(deepLink)
    }

    /** The link the app handed to the system's share sheet last (its text starts with the link). */
    private fun sharedText(app: AppDriver) = app.idleUntil("the share sheet") {
        generateSequence { shadowOf(app.activity).nextStartedActivityForResult?.intent }.lastOrNull { it.action == Intent.ACTION_CHOOSER }
    }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the link sheets' buttons below their options, as on a phone
    fun shareLinkMadeInApp() {
        val owner = AppDriver.user("link-owner")
        val fid = file(owner, "forecast.xlsx")
        AppDriver.user("link-reader")
        val app = AppDriver.signIn("link-owner")
        // The file's "Share": "Invite via links", "Create"; the link page's "Only view", "Generate links".
        app.tapTab(1)
        app.tapBeside("forecast.xlsx")
        app.tap(app.string(com.android.resources.R.string.more_action_share))
        app.tap(app.string(com.android.resources.R.string.create))
        app.tap(app.string(com.android.resources.R.string.only_view))
        app.tap(app.string(com.android.resources.R.string.generate_links))
        val invite = sharedText(app)
        val links = backend("/file_share_list", "uid" to owner, "fid" to fid, "type" to "1")["share_list"].asJsonArray.map { it.asJsonObject }
        assertTrue("$links", links.single()["url"].asString == invite && links.single()["read_only"].asInt == 1)
        // The dialog lists it; "View All" opens the file's invitation links.
        app.tap("1 links View All")
        app.waitFor(invite)
        app.back()
        // The file's "Share" again, "Send copy": the file's links to send copies ("Create link"), a link with a password.
        app.waitGone(invite)
        app.tapBeside("forecast.xlsx")
        app.tap(app.string(com.android.resources.R.string.more_action_share))
        app.waitFor("1 links View All")
        app.tap(app.string(com.android.resources.R.string.send_copy))
        app.waitFor("Links generated from forecast.xlsx")
        app.tapBeside(app.string(com.android.resources.R.string.send_files_links)) // its menu
        app.tap(app.string(com.android.resources.R.string.create_link))
        app.tapBeside(app.string(com.android.resources.R.string.with_password))
        app.tap(app.string(com.android.resources.R.string.generate_links))
        val copy = sharedText(app).lines()
        val made = backend("/file_share_list", "uid" to owner, "fid" to fid, "type" to "0")["share_list"].asJsonArray.single().asJsonObject
        assertTrue("$copy $made", copy[0] == made["url"].asString && copy[1].endsWith(":" + made["password"].asString))
        // Another user opens the link: signed out, the reader signs in and the link's page hands it over.
        app.back()
        app.tapTab(-1)
        app.tap(app.string(com.android.resources.R.string.title_settings))
        app.tap(app.string(com.android.resources.R.string.sign_out))
        app.tap(app.idleUntil("the confirm button") { app.windowButtons().lastOrNull() })
        app.idleUntil("the login screen alone") { app.texts().takeIf { it.size == 3 && app.string(com.android.resources.R.string.app_name) in it } }
        app.logIn("link-reader")
        // Without its password the link shows the server's "Wrong password"; with it, the file.
        openShareLink(app, copy[0])
        app.waitFor("Wrong password")
        openShareLink(app, copy[0], copy[1].substringAfterLast(':'))
        app.waitFor("forecast.xlsx")
    }

    @Test
    fun shareLinkOpensForAnotherUser() {
        val owner = AppDriver.user("share-owner")
        val fid = file(owner, "budget.xlsx")
        val link = backend(
            "/file_share", "uid" to owner, "fids" to "[\"$fid\"]", "pwd" to "0", "expire" to "0", "read_only" to "0",
            "type" to "0", "is_transfer" to "0",
        )["link"].asString
        val reader = AppDriver.user("share-reader")
        val app = AppDriver.signIn("share-reader")
        // The link's page hands the share to the app as its deep link (the key is the link's last segment; the region is
        // the reader's, else the app offers to switch accounts).
        openShareLink(app, link)
        app.waitFor("budget.xlsx")
        app.tap(app.idleUntil("the save button") { app.texts().firstOrNull { it.startsWith("Save to my") } })
        // The folder chooser opens at the reader's drive root: save there.
        app.waitFor("Choose location")
        app.tap("Save")
        app.idleUntil("the saved copy") { listed("/file_list", "uid" to reader, "parent_id" to "0").takeIf { "budget.xlsx" in it } }
    }

    @Test
    fun receivedShare() {
        // The owner's folder with a file, shared with the member's e-mail: the invitation waits for them.
        val owner = AppDriver.user("recv-owner")
        val folder = backend("/create_dir", "uid" to owner, "parent_id" to "0", "name" to "Trip plans")["fid"].asString
        val itinerary = ByteArray(40_000) { (it * 13 % 251).toByte() }
        backend("/file_move", "uid" to owner, "fids" to "[\"${UploadTest.uploaded(owner, "itinerary.pdf", itinerary)}\"]", "to" to folder)
        val member = userWithEmail("recv-member", "traveller@example.com")
        backend("/user_share_invite", "uid" to owner, "fid" to folder, "read_only" to "0", "email_list" to "[\"traveller@example.com\"]")
        backend("/home_dir_add", "uid" to member, "fid" to "-7") // the home tab's Share section
        val app = AppDriver.signIn("recv-member")
        // The account tab's notifications, the files tab: the invitation opens the share's page; "Accept", "Save".
        app.tapTab(-1)
        app.tap(app.string(com.android.resources.R.string.function_notifications))
        app.tap(app.string(com.android.resources.R.string.system))
        app.tap(app.idleUntil("the invitation") { app.texts().firstOrNull { it.endsWith("invites you to work on Trip plans") } })
        // The share's page (its owner "Invite together"): the folder's name opens the sheet of its files; the sheet's close
        // button (beside the folder's name), "Accept".
        app.waitFor(AppDriver.storedUser("recv-owner")["username"].asString + " " + app.string(com.android.resources.R.string.invite_together))
        app.tap("Trip plans")
        app.waitFor("itinerary.pdf")
        app.tapBeside("Trip plans")
        app.tap(app.string(com.android.resources.R.string.accept))
        app.waitFor("Choose location")
        app.tap("Save")
        app.idleUntil("the member accepted") { members(owner, folder).takeIf { "traveller@example.com" in it } }
        // The home tab's Share section lists the received folder; it opens on the owner's file.
        app.back() // the share's page
        app.back() // the notifications
        app.waitGone(app.string(com.android.resources.R.string.system))
        app.tapTab(0)
        app.tap(app.idleUntil("the Share section") { app.texts().firstOrNull { it == "Share" } })
        app.tap("Trip plans")
        // The member downloads the owner's file (its more sheet, "Download"): the device holds its bytes.
        val download = app.downloadService()
        app.tapBeside("itinerary.pdf")
        app.tap(app.string(com.android.resources.R.string.download))
        app.started(download)
        app.idleUntil("itinerary.pdf on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.getExternalFilesDir(null)?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.firstOrNull { it.name == "itinerary.pdf" && it.readBytes().contentEquals(itinerary) }
        }
        // Back on the received shares: the folder's "Share", "Remove from my FEB": the member leaves the share.
        app.back()
        app.tapBeside("Trip plans")
        app.tap(app.string(com.android.resources.R.string.more_action_share))
        app.tap(app.string(com.android.resources.R.string.Remove_from_my_FEB))
        app.tap(app.idleUntil("the confirm button") { app.windowButtons().lastOrNull() })
        app.idleUntil("the member gone") { members(owner, folder).takeIf { "traveller@example.com" !in it } }
    }

    @Test
    fun manageLinks() {
        val uid = AppDriver.user("share-manage")
        val fid = file(uid, "minutes.docx")
        val links = (1..2).map {
            backend(
                "/file_share", "uid" to uid, "fids" to "[\"$fid\"]", "pwd" to "0", "expire" to "0", "read_only" to "0",
                "type" to "0", "is_transfer" to "0",
            )["link"].asString
        }
        val app = AppDriver.signIn("share-manage")
        // The account tab's "Links": the files shared by link, then the file's two links.
        app.tapTab(-1)
        app.tap(app.string(com.android.resources.R.string.function_links))
        app.tap("minutes.docx")
        app.waitFor(links[1])
        // "Edit", the first link's delete icon, "Delete": it leaves the page and the backend; the other stays.
        app.tap(app.string(com.android.resources.R.string.edit))
        app.tapBeside(links[0])
        app.tap("Delete")
        app.waitGone(links[0])
        app.waitFor(links[1])
        val left = backend("/file_share_list", "uid" to uid, "fid" to fid)["share_list"].asJsonArray.map { it.asJsonObject["key"].asString }
        assertTrue("$left", left == listOf(links[1].substringAfterLast('/')))
    }

    @Test
    fun sendByEmail() {
        val uid = AppDriver.user("transfer-email")
        file(uid, "slides.pptx")
        val app = AppDriver.signIn("transfer-email")
        // The account tab's "Feb transfer", its add button (the top bar's right end), "Add file": the file, "Save".
        app.tapTab(-1)
        app.tap(app.string(com.android.resources.R.string.function_feb_transfer))
        app.tap(app.idleUntil("the add button") { app.windowButtons().takeIf { it.size == 2 }?.last() })
        app.tap(app.string(com.android.resources.R.string.add_file))
        app.tap("slides.pptx")
        app.tap("Save(1)")
        // "Send to email": the address field, then the top bar's check; a wrong address first shows the server's message.
        app.tap(app.string(com.android.resources.R.string.email_address))
        app.waitFor(app.string(com.android.resources.R.string.setting_the_email_to_send))
        app.tap(app.string(com.android.resources.R.string.email_address))
        app.type("friend.example.com")
        app.tap(app.iconButtons().last())
        app.waitFor("Invalid email")
        app.type("friend@example.com")
        app.tap(app.iconButtons().last())
        // The transfer of that file, sent to that address, on the backend.
        val sent = app.idleUntil("the e-mail on the backend") {
            backend("/transfer_list", "uid" to uid)["list"].asJsonArray.firstOrNull()?.asJsonObject?.get("id")?.asString?.let { id ->
                backend("/transfer_email_list", "uid" to uid, "transfer_id" to id)["list"].asJsonArray
                    .map { it.asJsonObject["email"].asString }.takeIf { it.isNotEmpty() }
            }
        }
        assertTrue("$sent", sent == listOf("friend@example.com"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the link sheet's button below its options, as on a phone
    fun sendByLink() {
        val uid = AppDriver.user("transfer-link-sender")
        file(uid, "deck.pptx")
        AppDriver.user("transfer-link-reader")
        val app = AppDriver.signIn("transfer-link-sender")
        // The account tab's "Feb transfer", add, "Add file": the file, "Save"; "Via link", "Create", "Generate links".
        app.tapTab(-1)
        app.tap(app.string(com.android.resources.R.string.function_feb_transfer))
        app.tap(app.idleUntil("the add button") { app.windowButtons().takeIf { it.size == 2 }?.last() })
        app.tap(app.string(com.android.resources.R.string.add_file))
        app.tap("deck.pptx")
        app.tap("Save(1)")
        app.tap(app.string(com.android.resources.R.string.create))
        app.tap(app.string(com.android.resources.R.string.generate_links))
        val transfer = app.idleUntil("the transfer on the backend") {
            backend("/transfer_list", "uid" to uid)["list"].asJsonArray.firstOrNull()?.asJsonObject
        }
        val link = backend("/transfer_link_list", "uid" to uid, "transfer_id" to transfer["id"].asString)["list"].asJsonArray.single().asJsonObject["url"].asString
        // The transfer's row opens its page: its link.
        app.tap("deck.pptx")
        app.waitFor(link)
        // Its menu's "Manage links": the transfer's links page; back, its file's name opens the transfer's files.
        app.tap(app.iconButtons().last())
        app.tap(app.string(com.android.resources.R.string.manage_links))
        app.waitGone("File transfer num 1 · 2KB")
        app.waitFor(link)
        app.back()
        app.tap("deck.pptx")
        app.waitGone(link)
        app.waitFor("deck.pptx")
        // Another user opens the link (signed out, the reader signs in; the link's page hands it over): the transfer's file,
        // which "Save to my ...", "Save" copies into their drive.
        repeat(3) { app.back() }
        app.tap(app.string(com.android.resources.R.string.title_settings))
        app.tap(app.string(com.android.resources.R.string.sign_out))
        app.tap(app.idleUntil("the confirm button") { app.windowButtons().lastOrNull() })
        app.idleUntil("the login screen alone") { app.texts().takeIf { it.size == 3 && app.string(com.android.resources.R.string.app_name) in it } }
        app.logIn("transfer-link-reader")
        openShareLink(app, link)
        app.waitFor("deck.pptx")
        app.tap(app.idleUntil("the save button") { app.texts().firstOrNull { it.startsWith("Save to my") } })
        app.waitFor("Choose location")
        app.tap("Save")
        val reader = AppDriver.storedUser("transfer-link-reader")["uid_v2"].asString
        app.idleUntil("the saved copy") { listed("/file_list", "uid" to reader, "parent_id" to "0").takeIf { "deck.pptx" in it } }
        // The transfer counts the save.
        assertTrue(backend("/transfer_list", "uid" to uid)["list"].asJsonArray.first().asJsonObject["save_count"].asInt == 1)
    }

    @Test
    fun shareToUser() {
        val uid = AppDriver.user("share-inviter")
        val fid = file(uid, "plan.docx")
        userWithEmail("share-invitee", "invitee@example.com")
        val app = AppDriver.signIn("share-inviter")
        // The file's "Share" (its more sheet in the Files tab), the "Email address" row, the address, "Send".
        app.tapTab(1)
        app.tapBeside("plan.docx")
        app.tap(app.string(com.android.resources.R.string.more_action_share))
        app.tap(app.string(com.android.resources.R.string.email_address))
        app.type("invitee@example.com")
        app.tap(app.string(com.android.resources.R.string.send))
        // The invited user is a member of the file on the backend.
        app.idleUntil("the member on the backend") { members(uid, fid).takeIf { "invitee@example.com" in it } }
    }

    /** The member accepts each invitation waiting for them (as its notice's page would). */
    private fun acceptAll(uid: String) = backend("/user_activity_list", "uid" to uid, "type" to "files")["list"].asJsonArray
        .filter { it.asJsonObject["type"].asString == "invite" }
        .forEach { backend("/user_share_invite_receive", "uid" to uid, "pk" to it.asJsonObject["pk"].asString, "parent_id" to "0") }

    @Test
    fun shareMembers() {
        val uid = AppDriver.user("share-members")
        val fid = file(uid, "roadmap.key")
        val other = file(uid, "budget.ods")
        val member = userWithEmail("share-member", "member@example.com")
        val second = userWithEmail("share-second", "second@example.com")
        backend("/user_share_invite", "uid" to uid, "fid" to fid, "read_only" to "1", "email_list" to "[\"member@example.com\", \"second@example.com\"]")
        backend("/user_share_invite", "uid" to uid, "fid" to other, "read_only" to "1", "email_list" to "[\"member@example.com\"]")
        listOf(member, second).forEach(::acceptAll)
        val app = AppDriver.signIn("share-members")
        // The file's "Share", "Working together": the members page; its "Rules", "Allow download" off, "Save".
        app.tapTab(1)
        app.tapBeside("roadmap.key")
        app.tap(app.string(com.android.resources.R.string.more_action_share))
        app.tap(app.string(com.android.resources.R.string.working_together))
        app.tap(app.string(com.android.resources.R.string.rules))
        app.tapBeside(app.string(com.android.resources.R.string.allow_download))
        app.tap(app.string(com.android.resources.R.string.save))
        app.idleUntil("the rule on the backend") {
            backend("/file_share_rules_get", "uid" to uid, "fid" to fid)["allow_download"].asInt.takeIf { it == 0 }
        }
        // A member's page: "Remove member" removes them (again in its sheet, "keep a copy" on) and leaves them a copy.
        app.tap("member@example.com")
        app.tap(app.string(com.android.resources.R.string.remove_member))
        // Its sheet asks again, its "Let <member> keep a copy of this shared folder" switched on.
        app.waitFor("Let ${AppDriver.storedUser("share-member")["username"].asString} keep a copy of this shared folder")
        app.tap(app.string(com.android.resources.R.string.remove_member))
        app.idleUntil("the member removed on the backend") { members(uid, fid).takeIf { "member@example.com" !in it } }
        assertTrue("roadmap.key" in listed("/file_list", "uid" to member, "parent_id" to "0"))
        // The other member's page: "Make owner", confirmed: the file is theirs, its former owner a member.
        app.tap("second@example.com")
        app.tap(app.string(com.android.resources.R.string.make_owner))
        app.tap(app.idleUntil("the confirm button") { app.windowButtons().lastOrNull() })
        app.waitFor(app.string(com.android.resources.R.string.owner_changed))
        assertTrue("roadmap.key" in listed("/file_list", "uid" to second, "parent_id" to "0"))
        assertTrue(members(second, fid).first() == "second@example.com")
        // The other file's "Share", "Unshare": its page, members keeping their copies, "Unshare".
        app.back() // the members page
        app.back() // the share sheet
        app.waitGone(app.string(com.android.resources.R.string.working_together))
        app.tapBeside("budget.ods")
        app.tap(app.string(com.android.resources.R.string.more_action_share))
        app.tap(app.string(com.android.resources.R.string.unshare))
        app.tap(app.idleUntil("the keep-copies switch") { app.windowButtons().firstOrNull { androidx.compose.ui.semantics.SemanticsProperties.ToggleableState in it.config } })
        app.waitFor("Other members will keep their copies of these files.")
        app.tap(app.idleUntil("the Unshare button") { app.windowButtons().lastOrNull() })
        app.idleUntil("the file unshared") { members(uid, other).takeIf { it.size == 1 } }
        assertTrue("budget.ods" in listed("/file_list", "uid" to member, "parent_id" to "0"))
    }
}
