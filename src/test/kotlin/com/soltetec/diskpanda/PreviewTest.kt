package com.soltetec.diskpanda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.read.reader.BaseReadView
import com.android.resources.R
import com.github.barteksc.pdfviewer.PDFView
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.UploadTest.Companion.colourVideo
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import com.soltetec.diskpanda.view.widget.photoview.PhotoView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Area 3, file preview: each file's bytes uploaded by the test through the upload host's protocol (upload server,
 * chunk, file_add), then opened by a tap on it in the Files tab, as a person would, and its content checked on screen.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        const val FILES = 1
    }

    /** A PNG the test draws: [w]x[h], left half [left], right half [right]. */
    private fun png(w: Int, h: Int, left: Int, right: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(left)
        canvas.drawRect(w / 2f, 0f, w.toFloat(), h.toFloat(), Paint().apply { color = right })
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** A PDF of [pages] pages, each with one line of text, written object by object with its cross-reference table. */
    private fun pdf(pages: Int): ByteArray {
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "")
        val kids = mutableListOf<String>()
        for (p in 1..pages) {
            val page = objects.size + 1
            val stream = "BT /F1 24 Tf 72 720 Td (Page $p of the test) Tj ET"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents ${page + 1} 0 R /Resources << /Font << /F1 ${2 * pages + 3} 0 R >> >> >>"
            objects += "<< /Length ${stream.length} >>\nstream\n$stream\nendstream"
            kids += "$page 0 R"
        }
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count $pages >>"
        objects += "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /**
     * A minimal MP4 (ISO boxes, no media data): one video track of [w]x[h], [frames] frames at [fps] a second (tkhd's size,
     * mdhd's time scale, stts's one sample length).
     */
    private fun mp4(w: Int, h: Int, fps: Int, frames: Int): ByteArray {
        fun ints(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
        fun box(type: String, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { a, b -> a + b }
            return ints(8 + body.size) + type.toByteArray() + body
        }
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val scale = fps * 1000
        val mvhd = box("mvhd", ints(0, 0, 0, scale, frames * 1000, 0x10000), byteArrayOf(1, 0), ByteArray(10), matrix, ByteArray(24), ints(2))
        val tkhd = box("tkhd", ints(3, 0, 0, 1, 0, frames * 1000), ByteArray(16), matrix, ints(w shl 16, h shl 16))
        val mdhd = box("mdhd", ints(0, 0, 0, scale, frames * 1000), ByteArray(4))
        val hdlr = box("hdlr", ints(0, 0), "vide".toByteArray(), ByteArray(13))
        val stbl = box("stbl", box("stts", ints(0, 1, frames, 1000)))
        return box("ftyp", "isom".toByteArray(), ints(0x200), "isom".toByteArray()) +
            box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", stbl)))) + box("mdat")
    }

    /** The backend's record of this user's file. */
    private fun stored(uid: String, name: String) = AppDriver.backendState("files").asJsonObject[AppDriver.storedUser(uid)["uid_org"].asString]
        .asJsonArray.map { it.asJsonObject }.single { it["file_name"].asString == name }

    /** The views of every window, of this class. */
    private fun <T : View> views(cls: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(view: View) {
            if (cls.isInstance(view)) found += cls.cast(view)!!
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        return found
    }

    /** The bitmap the image viewer shows, once Glide has put it there. */
    private fun shownBitmap(app: AppDriver): Bitmap = app.idleUntil("an image in the viewer") {
        views(PhotoView::class.java).firstNotNullOfOrNull { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap }
    }

    @Test
    fun imageViewer() {
        val uid = AppDriver.user("preview-image")
        uploaded(uid, "a sunset.png", png(64, 48, Color.RED, Color.BLUE))
        uploaded(uid, "b lake.png", png(40, 40, Color.GREEN, Color.GREEN))

        val app = AppDriver.signIn("preview-image")
        app.tapTab(FILES)
        app.tap("a sunset.png")
        val first = shownBitmap(app)
        assertEquals(listOf(64, 48), listOf(first.width, first.height))
        assertEquals(Color.RED, first.getPixel(8, 24))
        assertEquals(Color.BLUE, first.getPixel(56, 24))

        // Swiping to the folder's other image shows the second one.
        // The pager, once the folder's list has given it a second page: after the first, or before it where the second
        // upload's time is a second later (newest first).
        val pager = app.idleUntil("the pager with a second page") {
            app.nodes().firstOrNull { n -> SemanticsActions.ScrollBy in n.config && n.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { it.maxValue() > 0f } == true }
        }
        val range = pager.config[SemanticsProperties.HorizontalScrollAxisRange]
        val width = pager.size.width.toFloat()
        pager.config[SemanticsActions.ScrollBy].action!!.invoke(if (range.value() < range.maxValue()) width else -width, 0f)
        app.waitFor("b lake.png")
        app.idleUntil("the second image") {
            views(PhotoView::class.java).mapNotNull { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap }
                .firstOrNull { it.width == 40 && it.getPixel(20, 20) == Color.GREEN }
        }
    }

    @Test
    fun pdfPreview() {
        val uid = AppDriver.user("preview-pdf")
        uploaded(uid, "guide.pdf", pdf(3))

        val app = AppDriver.signIn("preview-pdf")
        val download = app.downloadService()
        app.tapTab(FILES)
        app.tap("guide.pdf")
        // The page shows the file; "Open" downloads it to the device (the download service), then opens it there.
        app.tap("Open")
        app.started(download)
        downloaded(app, "guide.pdf")
        app.tap("Open")
        val view = app.idleUntil("the PDF's pages") { views(PDFView::class.java).firstOrNull { it.pageCount > 0 } }
        assertEquals(3, view.pageCount)
        // Its edit button opens the PDF editor, which shows the file from its first page.
        app.tap("编辑")
        val editor = app.idleUntil("the editor's pages") { views(PDFView::class.java).firstOrNull { it !== view && it.pageCount > 0 } }
        assertEquals(0, editor.currentPage)
    }

    @Test
    fun textPreview() {
        val uid = AppDriver.user("preview-text")
        uploaded(uid, "notes.txt", "Preview notes: the lighthouse opens at nine.\nSecond line.\n".toByteArray())

        val app = AppDriver.signIn("preview-text")
        val download = app.downloadService()
        app.tapTab(FILES)
        app.tap("notes.txt")
        app.tap("Start reading")
        app.started(download)
        downloaded(app, "notes.txt")
        app.tap("Start reading")
        // The reader draws its page (BaseReadView); the page's text, as it draws it.
        app.idleUntil("the text's first line") {
            views(BaseReadView::class.java).map { it.pageContent.orEmpty() }.firstOrNull { "the lighthouse opens at nine" in it }
        }
    }

    /**
     * Waits until the download service has written this file on the device, and the page has taken the finished download
     * from the app's database (a second of the app's clock: the page reads it debounced).
     */
    private fun downloaded(app: AppDriver, name: String) {
        app.idleUntil("$name on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.getExternalFilesDir(null)?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.firstOrNull { it.name == name }
        }
        val found = android.os.SystemClock.elapsedRealtime()
        do app.idle() while (android.os.SystemClock.elapsedRealtime() - found < 1000)
        app.waitGone(app.string(R.string.cancel_download))
    }

    @Test
    fun otherFile() {
        val uid = AppDriver.user("preview-other")
        val bytes = ByteArray(1536) { (it % 251).toByte() }
        uploaded(uid, "backup.dat", bytes)

        // A file no viewer takes: its page shows its name and size, and "Open" downloads it and hands it to another app.
        val app = AppDriver.signIn("preview-other")
        app.tapTab(FILES)
        app.tap("backup.dat")
        app.waitFor("1.5KB")
        app.tap("Open")
        val chooser = app.idleUntil("the app chooser") {
            generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("backup.dat", view.data!!.lastPathSegment)
        // The file behind the provider's URI (its "root" path: the file's absolute path) holds the uploaded bytes.
        assertArrayEquals(bytes, java.io.File(view.data!!.path!!.removePrefix("/root")).readBytes())
    }

    @Test
    fun videoDetails() {
        val uid = AppDriver.user("preview-video-details")
        uploaded(uid, "harbour.mp4", mp4(1280, 720, 24, 48))

        // The more-sheet's Details of a video: its metadata as the backend read it from the file's boxes (file_more_info),
        // and a remark added on the page, which the backend keeps.
        val app = AppDriver.signIn("preview-video-details")
        app.tapTab(FILES)
        app.tapBeside("harbour.mp4")
        app.tap(app.string(R.string.more_action_details))
        app.scrollTo("24 fps   1280x720")
        app.tap(app.string(R.string.file_detail_add_remarks))
        app.type("Shot at dawn")
        app.tap(app.string(R.string.save))
        app.waitGone(app.string(R.string.file_remarks_dialog_title))
        app.node("Shot at dawn")
        assertEquals("Shot at dawn", stored(uid, "harbour.mp4")["remark"].asString)
    }

    @Test
    fun imdbBinding() {
        val uid = AppDriver.user("preview-imdb")
        uploaded(uid, "Harbour Lights.mp4", mp4(640, 360, 25, 50))

        // A video's Details, its IMDb card, "Bind Manually": the IMDb page opens in the app's web view. The test stands in
        // for imdb.com at the web view's edge: the page it reports is a title's, so the bind button shows; a tap binds it.
        val app = AppDriver.signIn("preview-imdb")
        app.tapTab(FILES)
        app.tapBeside("Harbour Lights.mp4")
        app.tap(app.string(R.string.more_action_details))
        app.tap(app.string(R.string.file_detail_bind_imdb))
        app.tap("Bind Manually")
        val web = app.idleUntil("the IMDb page") { app.views(WebView::class.java).firstOrNull() }
        assertEquals("https://m.imdb.com/find?q=Harbour+Lights", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageStarted(web, "https://m.imdb.com/title/tt0111161/", null)
        // The top bar: back, then the bind button once the page is a title's.
        app.tap(app.idleUntil("the bind button") { app.iconButtons().takeIf { it.size == 2 }?.last() })
        app.waitFor("Associated")
        // Back on the details, the card shows the bound title; the backend holds the binding.
        app.node("Harbour Lights")
        assertEquals("tt0111161", stored(uid, "Harbour Lights.mp4")["imdb_bind"].asJsonObject["imdb_id"].asString)
    }

    @Test
    fun imageDetails() {
        val uid = AppDriver.user("preview-details")
        uploaded(uid, "harbour.png", png(64, 48, Color.RED, Color.BLUE))

        // The more-sheet's Details of an image: its metadata (file_more_info: the size the server read from its bytes).
        val app = AppDriver.signIn("preview-details")
        app.tapTab(FILES)
        app.tapBeside("harbour.png")
        app.tap(app.string(R.string.more_action_details))
        app.scrollTo("0 MP · 64x48 · 211B") // its megapixels, width and height, size
    }

    @Test
    fun openWithApp() {
        val uid = AppDriver.user("preview-open-with")
        val bytes = ByteArray(2500) { (it % 239).toByte() }
        uploaded(uid, "ledger.dat", bytes)
        uploaded(uid, "spare.dat", ByteArray(700) { 7 })

        // A file's more-sheet "Open": its page (openwithapp) downloads it, then its button hands the downloaded bytes to
        // another app (the system's chooser of a send of the file-provider URI).
        val app = AppDriver.signIn("preview-open-with")
        val download = app.downloadService()
        app.tapTab(FILES)
        app.tapBeside("ledger.dat")
        app.tap(app.string(R.string.more_action_open_with_other_app))
        app.started(download)
        downloaded(app, "ledger.dat")
        app.tap(app.string(R.string.more_action_open_with_other_app))
        val chooser = app.idleUntil("the app chooser") {
            generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("ledger.dat", stream.lastPathSegment)
        // The file behind the provider's URI (its "external" path: in the device's external storage) holds the uploaded bytes.
        val shared = java.io.File(android.os.Environment.getExternalStorageDirectory(), stream.path!!.removePrefix("/external/"))
        assertArrayEquals(bytes, shared.readBytes())
    }

    @Test
    fun transcodeQueueJump() {
        // Two videos of another user wait in the server's transcode queue, its transcoder held meanwhile.
        val clip = colourVideo("red")
        val busy = AppDriver.user("preview-queue-busy")
        backend("/__admin/transcoder", "run" to "0")
        try {
            listOf("one.mp4", "two.mp4").forEach { backend("/file_hls_add", "uid" to busy, "fid" to uploaded(busy, it, clip)) }
            val uid = AppDriver.user("preview-queue")
            backend("/__admin/vip", "uid" to uid)
            val fid = uploaded(uid, "premiere.mp4", clip)

            // A VIP's video: its Details, "Transcode" (file_hls_add) queues it behind the two, as the section shows.
            val app = AppDriver.signIn("preview-queue")
            app.tapTab(FILES)
            app.tapBeside("premiere.mp4")
            app.tap(app.string(R.string.more_action_details))
            app.touchBelow("Not transcoded yet. Transcode", 0f)
            val queued = "2 ahead in the transcode queue. Jump the queue"
            app.node(queued)
            // The membership has ended meanwhile (the app still holds the user VIP): the backend refuses the jump.
            backend("/__admin/vip", "uid" to uid, "days" to "0")
            app.touchBelow(queued, 0f)
            app.waitFor(app.string(R.string.load_failed_s, "Jumping the transcode queue is for VIP members"))
            // Renewed, the jump (ffmpeg_vip_queue_jump) puts the video first in the queue.
            backend("/__admin/vip", "uid" to uid)
            app.touchBelow(queued, 0f)
            app.waitFor("0 ahead in the VIP transcode queue")
            val queue = AppDriver.backendState("config").asJsonObject["transcodes"].asJsonArray.map { it.asJsonObject["fid"].asString }
            assertEquals(fid, queue.first())
            assertEquals(3, queue.size)
        } finally {
            backend("/__admin/transcoder", "run" to "1")
        }
    }

    @Test
    fun videoCover() {
        val uid = AppDriver.user("preview-cover")
        uploaded(uid, "regatta.mp4", colourVideo("red", "lime", "blue", "yellow", "white"))

        // A video's Details, its cover's cut icon (a picture, no text): the cover chooser (videchoosecover). Save with
        // nothing picked shows its message.
        val app = AppDriver.signIn("preview-cover")
        app.tapTab(FILES)
        app.tapBeside("regatta.mp4")
        app.tap(app.string(R.string.more_action_details))
        app.tap(app.idleUntil("the cover's cut icon") { app.windowButtons().firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == null && it.size.width == it.size.height } })
        app.waitFor("Change Cover")
        app.tap("Save")
        app.waitFor("Nothing selected")
        // The five frames the backend's ffmpeg cut from the video (video_frame_shot), listed in the order of their times: the
        // third, at 2.5 s of the video, picked and saved; cropped (the uCrop stand-in) and uploaded as the video's cover.
        app.idleUntil("five frames cut") { stored(uid, "regatta.mp4")["frame_shots"]?.asInt?.takeIf { it == 5 } }
        val frames = app.idleUntil("the frames on screen") {
            app.windowButtons().filter { it.config.getOrNull(SemanticsProperties.Role) == null && it.size.width > it.size.height }.takeIf { it.size >= 3 }
        }
        app.tap(frames[2])
        app.tap("Save")
        app.cropped()
        app.waitGone("Change Cover")
        // The backend holds the cover: the blue of the video's third second.
        val cover = java.net.URL(stored(uid, "regatta.mp4")["thumb"].asString).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        val middle = cover.getPixel(cover.width / 2, cover.height / 2)
        assertEquals(true, Color.blue(middle) > 180 && Color.red(middle) < 60 && Color.green(middle) < 60)
    }

    @Test
    fun otherFileDetails() {
        val uid = AppDriver.user("preview-other-details")
        val fid = uploaded(uid, "backup.dat", ByteArray(2560) { (it % 13).toByte() })
        AppDriver.backend("/file_remark", "uid" to uid, "fid" to fid, "remark" to "Weekly copy")

        // A file that is no video, picture or music: its more-sheet's Details (otherfiledetail) shows its size and remark;
        // the remark's Edit opens the remark editor (createmark) on it, and the one saved shows there and on the backend.
        val app = AppDriver.signIn("preview-other-details")
        app.tapTab(FILES)
        app.tapBeside("backup.dat")
        app.tap(app.string(R.string.more_action_details))
        app.waitFor("2.5KB")
        app.scrollTo("Weekly copy")
        app.tap(app.string(R.string.edit))
        app.type("Monthly copy")
        app.tap(app.string(R.string.save))
        app.waitGone(app.string(R.string.file_remarks_dialog_title))
        app.node("Monthly copy")
        assertEquals("Monthly copy", stored(uid, "backup.dat")["remark"].asString)
    }

    @Test
    fun comicReader() {
        val uid = AppDriver.user("preview-comic")
        val archive = ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { zip ->
                listOf("01 cover.png" to png(64, 32, Color.RED, Color.YELLOW), "02 quay.png" to png(30, 60, Color.BLUE, Color.GREEN)).forEach { (name, bytes) ->
                    zip.putNextEntry(java.util.zip.ZipEntry(name))
                    zip.write(bytes)
                    zip.closeEntry()
                }
            }
        }.toByteArray()
        uploaded(uid, "Tales.cbz", archive)

        // A comic's page: "Start Reading" downloads it (the download service), then unpacks it and opens its reader, the
        // image viewer (fileimageviewer): the archive's pictures in order, each drawn at its own shape once decoded.
        val app = AppDriver.signIn("preview-comic")
        val download = app.downloadService()
        app.tapTab(FILES)
        app.tap("Tales.cbz")
        app.tap("Start Reading")
        app.started(download)
        downloaded(app, "Tales.cbz")
        app.tap("Start Reading")
        fun page(name: String, ratio: Float) = app.idleUntil("$name shown") {
            app.nodes().firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(name) == true &&
                    kotlin.math.abs(n.size.width.toFloat() / n.size.height - ratio) < 0.05f
            }
        }
        assertEquals(true, page("01 cover.png", 2f).boundsInRoot.top < page("02 quay.png", 0.5f).boundsInRoot.top)
    }
}
