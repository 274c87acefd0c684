package com.soltetec.diskpanda

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.android.read.reader.BaseReadView
import com.android.resources.R
import com.google.gson.JsonObject
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.AppDriver.Companion.listed
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.view.activity.ClickDealActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.activity.read.ReadActivity
import com.soltetec.diskpanda.view.fragment.main.DownloadingFragment2
import com.soltetec.diskpanda.view.fragment.main.UploadingFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Area 2, upload and offline: each job signed in through the app's screens (AppDriver), with files the test made on the
 * device or on the backend stand-in, reached by the taps a person would make, and checked by the bytes the backend stored
 * (DIR/content, named by their MD5) or the file the device holds. The services the app starts run as Android would run
 * them (AppDriver.serve / started); the system pickers are answered with the test's files.
 */
@RunWith(FreshAppRunner::class)
class UploadTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        const val HOME = 0
        const val FILES = 1

        fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

        /** The backend's stored entry of this name in the user's root (files.json), or null. */
        fun stored(uid: String, name: String, parent: String = "0"): JsonObject? =
            backend("/file_list", "uid" to uid, "parent_id" to parent)["file_list"].asJsonArray
                .map { it.asJsonObject }.firstOrNull { it["file_name"].asString == name }

        /** A file with these bytes on the backend, sent through its upload modules (plain parameters) as the app sends them. */
        fun uploaded(uid: String, name: String, bytes: ByteArray): String {
            val hash = md5(bytes)
            val server = backend("/", "module" to "panda_file_upload_server", "uid" to uid, "size" to "${bytes.size}",
                "hash" to hash, "hash_type" to "md5", "file_name" to name)
            // Content of that MD5 already stored: the server answers its oss_fid alone, and no chunk is sent (as the app does).
            if (!server.has("oss_fid")) for (i in 0 until server["chunk_count"].asInt) {
                val chunk = server["chunk_size"].asInt
                val part = bytes.copyOfRange(i * chunk, minOf(bytes.size, (i + 1) * chunk))
                val boundary = "----chunk$i"
                val connection = URL(server["api_chunk"].asString).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                connection.outputStream.use { out ->
                    mapOf("tfid" to server["tfid"].asString, "chunk" to "$i", "chunk_hash" to md5(part), "uid" to uid).forEach { (k, v) ->
                        out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n".toByteArray())
                    }
                    out.write("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\n\r\n".toByteArray())
                    out.write(part)
                    out.write("\r\n--$boundary--\r\n".toByteArray())
                }
                assertEquals(true, "\"code\":1" in connection.inputStream.bufferedReader().readText())
            }
            return backend("/file_add", "uid" to uid, "parent_id" to "0", "file_name" to name, "size" to "${bytes.size}",
                "hash" to hash, "hash_type" to "md5", "oss_fid" to "md5-$hash")["fid"].asString
        }

        /** Runs the ffmpeg executable of org.bytedeco:ffmpeg (the FFmpegKit stand-in's) with these arguments; its output. */
        fun ffmpeg(vararg args: String): String {
            val path = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg::class.java)
            val process = ProcessBuilder(listOf(path, "-nostdin", "-loglevel", "error") + args).redirectErrorStream(true).start()
            val out = process.inputStream.bufferedReader().readText()
            assertEquals(out, 0, process.waitFor())
            return out
        }

        /** A short MP4 that ffmpeg makes (H.264, 160x90, 10 frames a second): a second of each of these colours. */
        fun colourVideo(vararg colours: String): ByteArray {
            val file = File.createTempFile("video", ".mp4", File("target"))
            val parts = colours.mapIndexed { i, c -> "color=c=$c:s=160x90:d=1:r=10[v$i]" }
            val graph = (parts + (colours.indices.joinToString("") { "[v$it]" } + "concat=n=${colours.size}[out0]")).joinToString(";")
            ffmpeg("-y", "-f", "lavfi", "-i", graph, "-c:v", "libopenh264", file.path)
            return file.readBytes().also { file.delete() }
        }

        /** The bytes the backend serves for a stored entry (its download link). */
        fun content(entry: JsonObject): ByteArray =
            URL(System.getProperty("app.base.url") + "/__content/" + entry["oss_fid"].asString).readBytes()
    }

    private fun localFile(app: AppDriver, name: String, size: Int): File =
        File(app.app.cacheDir, name).apply { writeBytes(ByteArray(size) { (it * 31 + name.length).toByte() }) }

    /** Opens the Files tab's add-file sheet (its "+", the leftmost of the top bar's icon buttons, before transfers). */
    private fun openAddFile(app: AppDriver) {
        app.tapTab(FILES)
        app.waitFor(app.string(R.string.file_sort_newest))
        app.tap(app.idleUntil("the add button") {
            val top = app.iconButtons().filter { it.boundsInRoot.top < 200f }.sortedBy { it.boundsInRoot.left }
            top.firstOrNull()
        })
        app.waitFor("Upload file")
    }

    /** Answers the system picker the app started with these files' URIs. */
    private fun pick(app: AppDriver, vararg files: File) {
        val request = app.idleUntil("the picker") { shadowOf(app.activity).nextStartedActivityForResult }
        val result = Intent().setData(Uri.fromFile(files.first()))
        if (files.size > 1) {
            result.clipData = android.content.ClipData.newRawUri("", Uri.fromFile(files.first())).apply {
                files.drop(1).forEach { addItem(android.content.ClipData.Item(Uri.fromFile(it))) }
            }
        }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        app.idle()
    }

    /** Waits until the backend holds this file with these bytes. */
    private fun waitStored(app: AppDriver, uid: String, file: File, parent: String = "0"): JsonObject =
        app.idleUntil("${file.name} stored on the backend") {
            stored(uid, file.name, parent)?.takeIf { it["oss_fid"].asString.isNotEmpty() }
        }.also { assertEquals(md5(file.readBytes()), md5(content(it))) }

    @Test
    fun uploadFiles() {
        val uid = AppDriver.user("upload-files")
        val app = AppDriver.signIn("upload-files")
        val upload by lazy { app.serve(UploadService::class.java) }
        // Two files, one larger than the server's 1 MiB chunk (three chunks).
        val report = localFile(app, "report.pdf", 2_500_000)
        val notes = localFile(app, "notes.txt", 4096)
        openAddFile(app)
        app.tap("Upload file")
        pick(app, report, notes)
        app.started(upload)
        waitStored(app, uid, report)
        waitStored(app, uid, notes)
        app.waitFor("report.pdf")
        // The same name again, beside a new file: the app asks whether to replace it (chooseuploadfile); "Skip" sends only
        // the new file, and the stored notes.txt keeps its one version (a replaced one gains a second).
        val memo = localFile(app, "memo.txt", 3000)
        openAddFile(app)
        app.tap("Upload file")
        pick(app, notes, memo)
        app.started(upload)
        app.tap(app.string(R.string.upload_skip_file))
        waitStored(app, uid, memo)
        // The uploads' end: the Files tab lists the new file and counts no file uploading.
        app.waitFor("memo.txt")
        app.waitGone(" Uploading")
        val entry = AppDriver.backendState("files").asJsonObject[AppDriver.storedUser(uid)["uid_org"].asString].asJsonArray
            .map { it.asJsonObject }.single { it["file_name"].asString == "notes.txt" }
        assertEquals(1, entry["versions"].asJsonArray.size())
    }

    @Test
    fun uploadPhotos() {
        val uid = AppDriver.user("upload-photos")
        val app = AppDriver.signIn("upload-photos")
        val upload by lazy { app.serve(UploadService::class.java) }
        val photo = File(app.app.cacheDir, "beach.png").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(0xff3366cc.toInt())
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        openAddFile(app)
        app.tap("Upload photos")
        pick(app, photo)
        app.started(upload)
        waitStored(app, uid, photo)
        app.waitFor("beach.png")
    }

    /** Waits until the device holds a file of this name and size (the download service's offline folder), and returns it. */
    private fun onDevice(app: AppDriver, name: String, size: Int): File = app.idleUntil("$name on the device") {
        listOfNotNull(app.app.filesDir.parentFile, app.app.getExternalFilesDir(null)?.parentFile, android.os.Environment.getExternalStorageDirectory())
            .flatMap { it.walk() }.firstOrNull { it.name == name && it.length() == size.toLong() }
    }

    @Test
    fun offlineDownload() {
        val uid = AppDriver.user("upload-offline")
        val bytes = ByteArray(1_200_000) { (it * 7 % 253).toByte() }
        uploaded(uid, "manual.pdf", bytes)
        val route = ByteArray(5000) { (it % 91).toByte() }
        val trips = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to "Trips")["fid"].asString
        uploaded(uid, "route.txt", route)
        backend("/file_move", "uid" to uid, "fids" to stored(uid, "route.txt")!!["fid"].asString, "to" to trips)
        // A second folder whose name begins with the first's.
        val camp = ByteArray(3000) { (it % 83).toByte() }
        val trips2 = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to "Trips 2")["fid"].asString
        uploaded(uid, "camp.txt", camp)
        backend("/file_move", "uid" to uid, "fids" to stored(uid, "camp.txt")!!["fid"].asString, "to" to trips2)
        backend("/home_dir_add", "uid" to uid, "fid" to "-10")
        val app = AppDriver.signIn("upload-offline")
        val download = app.downloadService()
        // Files tab: a file's and a folder's more-sheet, Download; the download service writes them on the device.
        app.tapTab(FILES)
        app.tapBeside("manual.pdf")
        app.tap(app.string(R.string.download))
        app.started(download)
        val local = onDevice(app, "manual.pdf", bytes.size)
        assertEquals(md5(bytes), md5(local.readBytes()))
        app.tapBeside("Trips")
        app.tap(app.string(R.string.download))
        app.started(download)
        assertEquals(md5(route), md5(onDevice(app, "route.txt", route.size).readBytes()))
        app.tapBeside("Trips 2")
        app.tap(app.string(R.string.download))
        app.started(download)
        onDevice(app, "camp.txt", camp.size)
        // The network gone: the offline hub, from the home tab's "Offline file" section, lists them (offlinehub).
        backend("/__admin/reachable", "up" to "0")
        try {
            app.tapTab(HOME)
            app.tap(app.string(R.string.offline_file))
            app.idleUntil("the file's row") { app.texts().firstOrNull { it.endsWith(" · 1.14MB") } } // its date, then its size
            // The file opens from the device: its page covers the hub.
            app.tap("manual.pdf")
            app.idleUntil("manual.pdf opened") { app.texts().takeIf { "Offline" !in it && it.any { t -> "manual.pdf" in t } } }
            app.back()
            // The folder's page lists its file (offlinefilefolder).
            app.tap("Trips")
            app.waitFor("route.txt")
            app.back()
            // The more-sheet (offlinemoreaction) removes a download from the device: the file, then the folder with its file.
            app.tapBeside("manual.pdf")
            app.tap(app.string(R.string.offline_remove_from_device))
            app.waitGone("1.14MB")
            app.idleUntil("manual.pdf gone from the device") { (!local.exists()).takeIf { it } }
            val routeFile = onDevice(app, "route.txt", route.size)
            app.tapBeside("Trips")
            app.tap(app.string(R.string.offline_remove_from_device))
            // Only that folder goes: "Trips 2" stays listed, its file on the device.
            app.idleUntil("Trips gone, Trips 2 listed") { app.texts().takeIf { "Trips" !in it && "Trips 2" in it } }
            app.idleUntil("route.txt gone from the device") { (!routeFile.exists()).takeIf { it } }
            onDevice(app, "camp.txt", camp.size)
        } finally {
            backend("/__admin/reachable", "up" to "1")
        }
    }

    /** The intent of the next activity of this class that the app started. */
    private fun started(app: AppDriver, cls: Class<out Activity>): Intent = app.idleUntil("${cls.simpleName} started") {
        generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
    }

    /**
     * A transfer service's foreground notification, tapped: its content intent starts the click handler, which opens the
     * transfer page (on the tab of the notification's service); that page, run as the system runs it.
     */
    private fun transferPage(app: AppDriver, service: android.app.Service): ActivityController<TransferActivity> {
        val notice = app.idleUntil("the service's notification") { shadowOf(service).lastForegroundNotification }
        notice.contentIntent.send()
        Robolectric.buildActivity(ClickDealActivity::class.java, started(app, ClickDealActivity::class.java)).setup()
        return Robolectric.buildActivity(TransferActivity::class.java, started(app, TransferActivity::class.java)).setup()
    }

    /** The nodes of a transfer tab's Compose page that are laid out within the window (the pager holds the other tabs beside it). */
    private fun tabNodes(app: AppDriver, tab: Fragment) =
        app.roots().filter { generateSequence(it.view.parent) { p -> p.parent }.any { p -> p === tab.view } }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.filter { !it.boundsInWindow.isEmpty }

    private fun SemanticsNode.shown() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun downloadNotificationOpensTransfers() {
        val uid = AppDriver.user("upload-notice")
        uploaded(uid, "atlas.pdf", ByteArray(1_500_000) { (it * 13 % 251).toByte() })
        uploaded(uid, "itinerary.txt", "Day one: the ferry leaves the harbour at seven.\nDay two: the islands.\n".toByteArray())
        val app = AppDriver.signIn("upload-notice")
        val download = app.downloadService()
        // The backend holds the download links' requests, so the first download stays under way and the second waits.
        backend("/__admin/content", "serve" to "0")
        val tab = try {
            app.tapTab(FILES)
            for (name in listOf("atlas.pdf", "itinerary.txt")) {
                app.tapBeside(name)
                app.tap(app.string(R.string.download))
                app.started(download)
            }
            // The download's notification, tapped: the transfer page on its downloading tab, which lists both files.
            val transfer = transferPage(app, download).get()
            assertEquals(0, transfer.findViewById<androidx.viewpager.widget.ViewPager>(com.soltetec.diskpanda.R.id.viewPager)!!.currentItem)
            val tab = app.idleUntil("the downloading tab") { transfer.supportFragmentManager.fragments.firstOrNull { it is DownloadingFragment2 } }
            app.idleUntil("both files on the downloading tab") {
                tabNodes(app, tab).flatMap { it.shown() }.takeIf { it.containsAll(listOf("atlas.pdf", "itinerary.txt")) }
            }
            tab
        } finally {
            backend("/__admin/content", "serve" to "1")
        }
        // Both done, the text file's row among the completed, tapped, opens its page (FileDetailActivity) on the device's copy:
        // its name, marked as offline, and the copy's size.
        val done = app.string(R.string.completed) + " (2)"
        val row = app.idleUntil("itinerary.txt completed") {
            tabNodes(app, tab).takeIf { nodes -> nodes.any { done in it.shown() } }
                ?.firstOrNull { "itinerary.txt" in it.shown() }?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        }
        app.tap(row)
        val page = Robolectric.buildActivity(FileDetailActivity::class.java, started(app, FileDetailActivity::class.java)).setup().get()
        app.idleUntil("the text file's page") {
            app.views(android.widget.TextView::class.java).filter { it.isShown && it.rootView === page.window.decorView }.map { it.text.toString() }
                .takeIf { t -> t.any { it.endsWith(" itinerary.txt") } && "70B" in t && "Start reading" in t }
        }
        // Its Start reading opens the reader on the device's copy: the file's text on the page.
        app.tapView("Start reading")
        Robolectric.buildActivity(ReadActivity::class.java, started(app, ReadActivity::class.java)).setup()
        app.idleUntil("the file's text in the reader") {
            app.views(BaseReadView::class.java).firstOrNull { "the ferry leaves the harbour" in it.pageContent.orEmpty() }
        }
    }

    @Test
    fun uploadNotificationOpensTransfers() {
        AppDriver.user("upload-notice-up")
        val app = AppDriver.signIn("upload-notice-up")
        app.downloadService() // the transfer page's downloading tab binds it
        val upload by lazy { app.serve(UploadService::class.java) }
        val files = listOf(localFile(app, "budget.xlsx", 6000), localFile(app, "minutes.txt", 2000))
        // The backend holds the upload chunks' requests, so the first upload stays under way and the second waits.
        backend("/__admin/upload", "take" to "0")
        try {
            openAddFile(app)
            app.tap("Upload file")
            pick(app, *files.toTypedArray())
            app.started(upload)
            // The upload's notification, tapped: the transfer page on its upload tab, whose rows list both files.
            val transfer = transferPage(app, upload).get()
            assertEquals(1, transfer.findViewById<androidx.viewpager.widget.ViewPager>(com.soltetec.diskpanda.R.id.viewPager)!!.currentItem)
            val tab = app.idleUntil("the upload tab") { transfer.supportFragmentManager.fragments.firstOrNull { it is UploadingFragment }?.view }
            app.idleUntil("both files on the upload tab") {
                val list = tab.findViewById<androidx.recyclerview.widget.RecyclerView>(com.soltetec.diskpanda.R.id.recyclerView)!!
                (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(com.soltetec.diskpanda.R.id.tvFilename)!!.text.toString() }
                    .takeIf { it.containsAll(files.map { f -> f.name }) }
            }
        } finally {
            backend("/__admin/upload", "take" to "1")
        }
    }

    /** The pictures of a media file's video (the MD5 of each decoded frame, as ffmpeg's framemd5 lists them). */
    private fun pictures(input: String) = ffmpeg("-i", input, "-map", "0:v", "-f", "framemd5", "-")
        .lines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split(",").last().trim() }

    @Test
    fun offlineHlsExport() {
        val uid = AppDriver.user("upload-hls")
        uploaded(uid, "trailer.mp4", colourVideo("red", "lime", "blue"))
        backend("/home_dir_add", "uid" to uid, "fid" to "-10")

        val app = AppDriver.signIn("upload-hls")
        val download = app.downloadService()
        // The device's free space, which the HLS download checks first (Robolectric's storage has none): 4 GB.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
        // Files tab: the video's Details, its transcode section's "Transcode" (file_hls_add); the backend's queue has ffmpeg
        // make the video's HLS.
        app.tapTab(FILES)
        app.tapBeside("trailer.mp4")
        app.tap(app.string(R.string.more_action_details))
        app.touchBelow("Not transcoded yet. Transcode", 0f)
        val hls = app.idleUntil("the backend's transcode") { stored(uid, "trailer.mp4")!!["hls"]?.asJsonObject?.takeIf { it["status"].asInt == 3 } }
        app.back()
        app.waitGone(app.string(R.string.video_transcode))
        // Its Download: the quality chooser offers the transcode's HLS quality; the download service fetches the playlist and
        // its segments.
        app.tapBeside("trailer.mp4")
        app.tap(app.string(R.string.download))
        app.tap("360P")
        app.started(download)
        // Finished, its record reads complete: the HLS has one stream (video, no audio), and at 100% its percent is 1.
        val finished = app.idleUntil("trailer.mp4 downloaded") {
            download.downloadFileRepository.allDownloadedEntities().firstOrNull { it.fileName == "trailer.mp4" }
        }
        assertEquals(1f, finished.percent, 0.001f)
        // The offline hub lists it once downloaded; its more-sheet exports it to a folder the system's picker gives.
        app.tapTab(HOME)
        app.tap(app.string(R.string.offline_file))
        app.tapBeside("trailer.mp4")
        val authority = "com.android.externalstorage.documents"
        org.robolectric.Robolectric.setupContentProvider(StorageDocuments::class.java, authority)
        val exports = File(app.app.cacheDir, "exports").apply { mkdirs() }
        val tree = android.provider.DocumentsContract.buildTreeDocumentUri(authority, "exports")
        val exported = File(exports, "trailer.mkv")
        shadowOf(app.app.contentResolver).registerOutputStreamSupplier(
            android.provider.DocumentsContract.buildDocumentUriUsingTree(tree, "exports/trailer.mkv"),
        ) { java.io.FileOutputStream(exported) }
        app.tap(app.string(R.string.offline_export_custom_folder))
        val request = app.idleUntil("the folder picker") { shadowOf(app.activity).nextStartedActivityForResult }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        app.waitFor(app.string(R.string.export_file_success))
        // One file in the chosen folder, holding the pictures of the backend's HLS.
        assertEquals(listOf("trailer.mkv"), exports.list()!!.toList())
        val made = pictures(System.getProperty("app.base.url") + "/__content/" + hls["master"].asString)
        assertEquals(30, made.size) // 3 s at 10 frames a second
        assertEquals(made, pictures(exported.path))
    }

    /**
     * The system's storage documents provider (a device part Robolectric lacks), over the app's cache folder, answering the
     * document and children queries of the folder picker's tree Uri (documents are paths under that folder). A plain
     * provider: Robolectric's resolver makes the query form a DocumentsProvider refuses. The documents' bytes are handed out
     * by Robolectric's resolver (registerInputStreamSupplier): a provider's file descriptor cannot be closed in this JVM
     * without --add-opens java.base/java.io. A folder takes new documents (createDocument makes the file); their bytes are
     * written through the resolver's output stream the test registers (registerOutputStreamSupplier), for the same reason.
     */
    class StorageDocuments : android.content.ContentProvider() {
        private val columns = arrayOf("document_id", "_display_name", "mime_type", "_size", "flags")
        private fun file(id: String) = File(context!!.cacheDir, id)
        private fun row(c: android.database.MatrixCursor, id: String) = file(id).let { f ->
            val values = mapOf(
                "document_id" to id, "_display_name" to f.name, "_size" to f.length(),
                "mime_type" to if (f.isDirectory) android.provider.DocumentsContract.Document.MIME_TYPE_DIR else "application/octet-stream",
                "flags" to if (f.isDirectory) android.provider.DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE else 0,
            )
            c.addRow(c.columnNames.map { values[it] })
        }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            android.database.MatrixCursor(projection ?: columns).also { c ->
                val id = android.provider.DocumentsContract.getDocumentId(uri)
                if (uri.lastPathSegment == "children") file(id).list()!!.sorted().forEach { row(c, "$id/$it") } else row(c, id)
            }
        override fun call(method: String, arg: String?, extras: android.os.Bundle?): android.os.Bundle? {
            if (method != "android:createDocument") return null
            val parent = extras!!.getParcelable<Uri>(android.provider.DocumentsContract.EXTRA_URI)!!
            val id = android.provider.DocumentsContract.getDocumentId(parent) + "/" + extras.getString("_display_name")
            file(id).createNewFile()
            return android.os.Bundle().apply { putParcelable(android.provider.DocumentsContract.EXTRA_URI, android.provider.DocumentsContract.buildDocumentUriUsingTree(parent, id)) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun uploadFolder() {
        val uid = AppDriver.user("upload-folder")
        val app = AppDriver.signIn("upload-folder")
        val upload by lazy { app.serve(UploadService::class.java) }
        // A folder of two files on the device, picked in the system's folder picker (its tree Uri).
        val authority = "com.android.externalstorage.documents"
        org.robolectric.Robolectric.setupContentProvider(StorageDocuments::class.java, authority)
        File(app.app.cacheDir, "holiday").mkdirs()
        val files = listOf(localFile(app, "holiday/day1.txt", 3000), localFile(app, "holiday/day2.txt", 5000))
        val tree = android.provider.DocumentsContract.buildTreeDocumentUri(authority, "holiday")
        files.forEach { f ->
            val document = android.provider.DocumentsContract.buildDocumentUriUsingTree(tree, "holiday/${f.name}")
            shadowOf(app.app.contentResolver).registerInputStreamSupplier(document) { f.inputStream() }
        }
        openAddFile(app)
        app.tap("Upload folder")
        val request = app.idleUntil("the folder picker") { shadowOf(app.activity).nextStartedActivityForResult }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        app.started(upload)
        // The folder on the backend, its two files in it with their bytes.
        val fid = app.idleUntil("the folder on the backend") { stored(uid, "holiday")?.get("fid")?.asString }
        files.forEach { waitStored(app, uid, it, fid) }
    }

    @Test
    fun fileSharedFromAnotherApp() {
        val uid = AppDriver.user("upload-shared")
        val inbox = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to "Inbox")["fid"].asString
        val app = AppDriver.signIn("upload-shared")
        val upload = app.serve(UploadService::class.java)
        // Another app shares a file with the app (its send intent reaches StartActivity); the storage permission it asks
        // for is granted, as a person would in the system's dialog.
        val postcard = File(app.app.cacheDir, "postcard.jpg").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(320, 200, android.graphics.Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(0xffcc6633.toInt())
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(app.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(postcard))
        org.robolectric.Robolectric.buildActivity(com.soltetec.diskpanda.view.activity.StartActivity::class.java, send).setup()
        // The folder chooser: into "Inbox", then "Save"; the upload service sends it there.
        app.tapView("Inbox")
        app.tapView("Save")
        app.started(upload)
        waitStored(app, uid, postcard, inbox)
    }

    @Test
    fun downloadRuleAndTraffic() {
        val uid = AppDriver.user("upload-rule")
        val film = ByteArray(30_000) { (it % 173).toByte() }
        val route = ByteArray(4000) { (it % 89).toByte() }
        val trips = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to "Trips")["fid"].asString
        listOf("film.mp4" to film, "route.txt" to route).forEach { (name, bytes) ->
            backend("/file_move", "uid" to uid, "fids" to uploaded(uid, name, bytes), "to" to trips)
        }
        uploaded(uid, "harbour.mp4", ByteArray(20_000) { (it % 157).toByte() })

        // A folder's "Download": its links hold a video's qualities and the rule setting is on (as it starts), so the
        // download-rule hint (downloadrulehint) asks first; its "Download" puts both files on the device.
        val app = AppDriver.signIn("upload-rule")
        val download = app.downloadService()
        app.tapTab(FILES)
        app.tapBeside("Trips")
        app.tap(app.string(R.string.download))
        app.waitFor(app.string(R.string.download_rule_hint_title))
        app.tap(app.string(R.string.download))
        app.started(download)
        assertEquals(md5(film), md5(onDevice(app, "film.mp4", film.size).readBytes()))
        assertEquals(md5(route), md5(onDevice(app, "route.txt", route.size).readBytes()))
        // The user's traffic used up (on another device): a video's quality chooser gets its original refused for it
        // ("Traffic exceeds"), and choosing it opens the no-high-speed-data page (nohighdata).
        backend("/__admin/traffic", "uid" to uid, "mb" to "102400")
        app.tapBeside("harbour.mp4")
        app.tap(app.string(R.string.download))
        app.tap("ORG")
        app.waitFor(app.string(R.string.hd_unavailable_title))
    }

    @Test
    fun uploadPastQuota() {
        val uid = AppDriver.user("upload-quota")
        val quota = backend("/user_info", "uid" to uid)["info"].asJsonObject["quota"].asLong
        // The drive all but full: 1.5 MB left, room for one of the two files the user picks.
        backend("/file_add", "uid" to uid, "parent_id" to "0", "file_name" to "disk.img", "size" to "${quota - 1_500_000}")
        val archive = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to "Archive")["fid"].asString
        val app = AppDriver.signIn("upload-quota")
        val upload by lazy { app.serve(UploadService::class.java) }
        val scans = listOf(localFile(app, "scan1.pdf", 1_000_000), localFile(app, "scan2.pdf", 1_000_000))
        openAddFile(app)
        app.tap("Upload file")
        pick(app, *scans.toTypedArray())
        app.started(upload)
        // One is stored; the other is past the quota (the app's check before it uploads, check_quota): the out-of-space page
        // (outofmemory) shows.
        app.waitFor(app.string(R.string.feb_not_enough_free_space))
        assertEquals(1, scans.count { stored(uid, it.name)?.get("oss_fid")?.asString.orEmpty().isNotEmpty() })
        // A copy past the quota: disk.img's "Copy to" sheet (movefile), into Archive; the server refuses it with the quota's
        // code (file_copy), and the out-of-space page, closed by its close icon (above its title), shows again. Archive stays empty.
        val title = app.node(app.string(R.string.feb_not_enough_free_space)).boundsInRoot.top
        app.tap(app.windowButtons().filter { it.boundsInRoot.bottom <= title }.maxBy { it.boundsInRoot.bottom })
        app.waitGone(app.string(R.string.feb_not_enough_free_space))
        app.tapBeside("disk.img")
        app.tap(app.string(R.string.more_action_copy))
        app.tap("Archive")
        app.tap("Copy(1)")
        app.waitFor(app.string(R.string.feb_not_enough_free_space))
        assertEquals(emptyList<String>(), listed("/file_list", "uid" to uid, "parent_id" to archive))
    }

    @Test
    fun offlineSubtitles() {
        val uid = AppDriver.user("upload-offline-subtitles")
        val bytes = ByteArray(30_000) { (it % 241).toByte() }
        val fid = uploaded(uid, "ferry.mp4", bytes)
        val video = VideoTest()
        val cues = listOf("Welcome aboard", "Mind the gap")
        val sids = cues.map { cue ->
            video.uploadSubtitle(uid, "md5-" + md5(bytes), "ferry.en.srt", "1\r\n00:00:01,000 --> 00:00:03,000\r\n$cue\r\n")
        }
        backend("/home_dir_add", "uid" to uid, "fid" to "-10")
        val app = AppDriver.signIn("upload-offline-subtitles")
        val download = app.downloadService()
        app.tapTab(FILES)
        app.tapBeside("ferry.mp4")
        app.tap(app.string(R.string.download))
        app.tap("ORG")
        app.started(download)
        onDevice(app, "ferry.mp4", bytes.size)
        // The offline hub's subtitle icon on the video's row (left of its more dots) opens the subtitle download page
        // (downloadsubtitle) with the video's subtitles (file_subtitle_list); the one picked is kept on the device, and the
        // icon counts it.
        app.tapTab(HOME)
        app.tap(app.string(R.string.offline_file))
        app.tap(app.idleUntil("the subtitle icon") {
            val name = app.node("ferry.mp4")
            val row = generateSequence(name) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }.boundsInRoot
            app.windowButtons().filter { it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.left >= name.boundsInRoot.right - 1 }
                .takeIf { it.size == 2 }?.minByOrNull { it.boundsInRoot.left }
        })
        app.tap("English subtitle ${sids[0]}")
        app.tap("Download (1)")
        app.waitFor("Download successfully")
        app.back()
        app.waitGone("Select All")
        app.waitFor("1")
        // The more-sheet's "Offline download subtitles": the kept one is done, "Select All" takes the other.
        app.tapBeside("ferry.mp4")
        app.tap(app.string(R.string.offline_download_subtitles))
        app.waitFor("English subtitle ${sids[1]}")
        app.tap("Select All")
        app.tap("Download (1)")
        app.waitFor("Download successfully")
        app.back()
        app.waitGone("Select All")
        app.waitFor("2")
        val kept = app.idleUntil("both subtitles on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.getExternalFilesDir(null)?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.filter { it.isFile && it.parentFile.name == fid && it.parentFile.parentFile.parentFile.name == "Subtitle" }
                .associate { it.name.substringBefore("_") to it.readText() }.takeIf { it.size == 2 }
        }
        assertEquals(cues, sids.map { kept[it]!!.lines()[2] })
    }

    /**
     * The system's side of a process that ends itself (System.exit): the status is kept, and the thread that asked stops
     * there, as it would with its process; the test's JVM runs on.
     */
    private class ProcessEnd : SecurityManager() {
        @Volatile var status: Int? = null

        override fun checkPermission(perm: java.security.Permission) {}

        override fun checkPermission(perm: java.security.Permission, context: Any?) {}

        override fun checkExit(status: Int) {
            this.status = status
            while (true) runCatching { Thread.sleep(Long.MAX_VALUE) }
        }
    }

    @Test
    fun downloadPath() {
        val uid = AppDriver.user("upload-download-path")
        uploaded(uid, "dawn.mp4", ByteArray(20_000) { (it % 233).toByte() })
        val app = AppDriver.signIn("upload-download-path")
        // A video's Download, the quality chooser's "Save to": the download path chooser (choosedownloadpath) on the internal
        // storage; its picker lists the device's storages, and the card chosen and saved is the app's offline folder from now
        // on: the app keeps it and ends its process for the restart this needs.
        app.tapTab(FILES)
        app.tapBeside("dawn.mp4")
        app.tap(app.string(R.string.download))
        app.tap(app.string(R.string.save_to))
        // A memory card in the device: its removable storage volume, as the system reports it.
        val sd = org.robolectric.RuntimeEnvironment.getTempDirectory().create("sdcard").toFile()
        shadowOf(app.app.getSystemService(android.os.storage.StorageManager::class.java)).addStorageVolume(
            org.robolectric.shadows.StorageVolumeBuilder("sdcard", sd, "SD card", android.os.Process.myUserHandle(), android.os.Environment.MEDIA_MOUNTED)
                .setIsRemovable(true).build(),
        )
        app.tap(app.string(R.string.internal_storage))
        val card = sd.path + "/Android/data/" + app.app.packageName + "/offline"
        app.waitFor(card)
        app.tap(app.string(R.string.sd_card))
        app.tap(app.string(R.string.save))
        app.waitFor(app.string(R.string.switch_download_path_desc))
        val end = ProcessEnd()
        System.setSecurityManager(end)
        try {
            app.tap(app.string(R.string.confirm))
            app.idleUntil("the process's end") { end.status }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, end.status)
        assertEquals(true, app.activity.isFinishing)
        val settings = File(app.app.filesDir, "datastore").listFiles()!!.map { it.readText(Charsets.ISO_8859_1) }
        assertEquals(true, settings.any { card in it })
    }
}
