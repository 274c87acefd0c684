package com.soltetec.diskpanda

import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.media.MediaFormat
import android.os.Environment
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.semantics.getOrNull
import com.android.read.reader.BaseReadView
import com.android.resources.R
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import com.soltetec.diskpanda.receiver.TtsMediaButtonReceiver
import com.soltetec.diskpanda.service.TtsService
import android.support.v4.media.session.PlaybackStateCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource

/**
 * Area 7, books: each job signed in through the app's screens (AppDriver), on books the test made and uploaded to the
 * backend stand-in (an EPUB and a text file), reached from the home tab's Books section, and checked on screen.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BooksTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()
    }

    /** A one-chapter EPUB (the container, its package and one XHTML page) with this first page's text. */
    private fun epub(title: String, text: String): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { zip ->
            fun put(name: String, body: String) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(body.toByteArray())
                zip.closeEntry()
            }
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", """<?xml version="1.0"?><container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container"><rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            put("OEBPS/content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="2.0" unique-identifier="id"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>$title</dc:title><dc:identifier id="id">test-$title</dc:identifier></metadata><manifest><item id="c1" href="c1.xhtml" media-type="application/xhtml+xml"/></manifest><spine><itemref idref="c1"/></spine></package>""")
            put("OEBPS/c1.xhtml", """<?xml version="1.0"?><html xmlns="http://www.w3.org/1999/xhtml"><head><title>$title</title></head><body><p>$text</p></body></html>""")
        }
    }.toByteArray()

    /**
     * The home tab's Books section, then its All tab: the pager opens on its first tab, Folders when the groups have come in
     * before it, else All.
     */
    private fun openAllBooks(app: AppDriver) {
        app.tap("Books")
        app.tap(app.string(R.string.all))
    }

    @Test
    fun bookshelf() {
        val uid = AppDriver.user("books-shelf")
        uploaded(uid, "Sea Stories.epub", epub("Sea Stories", "The ship left the harbour at dawn."))
        uploaded(uid, "Garden notes.txt", "Plant the tulips in October.\n".repeat(40).toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-shelf")
        openAllBooks(app)
        app.waitFor("Sea Stories.epub")
        app.waitFor("Garden notes.txt")
    }

    /** A text book of numbered paragraphs, long enough for several pages. */
    private val gardenNotes = (1..60).joinToString("\n") { "Paragraph $it: plant the tulips in October, bulbs a hand deep." }

    /** The reader's page view (BaseReadView), once it draws a page with text. */
    private fun readView(app: AppDriver): BaseReadView = app.idleUntil("the reader's page") {
        val found = mutableListOf<BaseReadView>()
        fun walk(view: View) {
            if (view is BaseReadView) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        found.firstOrNull { !it.pageContent.isNullOrBlank() }
    }

    /**
     * The text of the page the reader shows: the lines it drew for the page it opened on; after a turn (the new page is drawn
     * into the page-turn bitmaps, not these lines) the page's text as the renderer holds it for reading aloud.
     */
    private fun shown(view: BaseReadView): String = view.pageContent.orEmpty().ifEmpty { view.ttsPageContent }

    /** A finger's tap on the page at this share of its width and height. */
    private fun touch(app: AppDriver, view: BaseReadView, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, view.width * x, view.height * y, 0))
        }
        app.idle()
    }

    /**
     * From the home tab's Books section, the book's page, "Start reading": the download service fetches it to the device,
     * then a second "Start reading" opens it in the reader; its page view, showing the first page.
     */
    private fun openBook(app: AppDriver, name: String): BaseReadView {
        val download = app.downloadService()
        app.tap("Books")
        app.tap(name)
        app.tap("Start reading")
        app.started(download)
        app.idleUntil("$name on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.getExternalFilesDir(null)?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.firstOrNull { it.name == name.replace(' ', '_') || it.name == name }
        }
        app.waitGone(app.string(R.string.cancel_download))
        app.tap("Start reading")
        return readView(app)
    }

    @Test
    fun readTextBook() {
        val uid = AppDriver.user("books-text")
        uploaded(uid, "Garden notes.txt", gardenNotes.toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-text")
        val page = openBook(app, "Garden notes.txt")
        app.idleUntil("the first page's text") { page.pageContent.takeIf { "Paragraph 1: plant the tulips" in it } }
        // A tap on the page's right edge turns to the next page, which goes on where the first one ended.
        touch(app, page, 0.9f, 0.5f)
        app.idleUntil("the next page") { shown(page).takeIf { "Paragraph 1:" !in it && "Paragraph 7:" in it } }
        // Leaving the reader hands the reading progress (chapter, the share of it read, chapters) to the backend, whose
        // bookshelf then holds it: the first chapter, read up to the second page (past its start).
        val read = page.chapterProgress
        org.junit.Assert.assertTrue("the second page's share of the chapter: $read", read > 0.0 && read < 1.0)
        app.back()
        val progress = app.idleUntil("the progress on the backend") {
            backend("/epub/search", "uid" to uid, "over" to "-1")["list"].asJsonArray.firstOrNull()?.asJsonObject
                ?.getAsJsonObject("book_progress")?.get("progress")?.asString?.split(",")
        }
        assertEquals("1", progress[0])
        assertEquals(read, progress[1].toDouble(), 1e-6)
    }

    @Test
    fun readEpub() {
        val uid = AppDriver.user("books-epub")
        val chapter = (1..30).joinToString("</p><p>") { "Line $it: the ship left the harbour at dawn, sails full." }
        uploaded(uid, "Sea Stories.epub", epub("Sea Stories", chapter))
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-epub")
        val page = openBook(app, "Sea Stories.epub")
        app.idleUntil("the first page's text") { shown(page).takeIf { "Line 1: the ship left the harbour" in it } }
        touch(app, page, 0.9f, 0.5f)
        app.idleUntil("the next page") { shown(page).takeIf { "Line 1:" !in it && "Line" in it } }
        // The bars' source: the book's folder's files as its sources, with the book service's last chapter of each.
        touch(app, page, 0.5f, 0.4f)
        app.tapView(com.android.read.R.id.toolbar_source)
        app.waitFor("Sea Stories.epub · Sea Stories")
    }

    /** The reader's bars: a tap in the page's middle shows them, or hides them when they are up. */
    private fun bars(app: AppDriver, page: BaseReadView) = app.idleUntil("the bars") {
        WindowManagerGlobal.getInstance().windowViews.firstNotNullOfOrNull {
            it.findViewById<View>(com.android.read.R.id.toolbar_font)?.takeIf(View::isShown)
        } ?: null.also { touch(app, page, 0.5f, 0.4f) }
    }

    @Test
    fun readerFont() {
        // The backend's font catalogue: a font of the machine's (Robolectric's copy) in its data folder.
        AppDriver.backendFile("fonts/en").apply { mkdirs() }.resolve("Arvo.ttf")
            .writeBytes(javaClass.classLoader.getResourceAsStream("fonts/Arvo-Regular.ttf")!!.use { it.readBytes() })
        val uid = AppDriver.user("books-font")
        uploaded(uid, "Garden notes.txt", gardenNotes.toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-font")
        var page = openBook(app, "Garden notes.txt")
        app.idleUntil("the first page's text") { page.pageContent.takeIf { "Paragraph 1: plant the tulips" in it } }
        fun fontSettings() {
            bars(app, page)
            app.tapView(com.android.read.R.id.toolbar_font)
        }
        // A long press on the custom colour opens its picker, on the page's background: a colour typed there is the page's
        // background, and stays so when the reader is opened again.
        fontSettings()
        app.idleUntil("the custom colour") { app.views(View::class.java).firstOrNull { it.id == com.android.read.R.id.tvCustomColor && it.isShown } }
            .performLongClick()
        app.type("FF0000FF")
        fun background(view: BaseReadView) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }.getPixel(2, view.height / 2)
        app.idleUntil("the blue page") { (background(page) == Color.BLUE).takeIf { it } }
        // Back in the picker's sheet (its own window) closes it; back again leaves the reader.
        val sheet = WindowManagerGlobal.getInstance().windowViews.last()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        app.waitGone("FF0000FF")
        app.back()
        app.idleUntil("the reader closed") { app.views(BaseReadView::class.java).isEmpty().takeIf { it } }
        app.tap("Start reading")
        page = readView(app)
        app.idleUntil("the blue page, reopened") { (background(page) == Color.BLUE).takeIf { it } }
        // Their font: the list holds the backend's font, marked for download.
        fun fontList() {
            fontSettings()
            app.tapView(app.string(R.string.font))
        }
        fontList()
        app.tap("Arvo ↓")
        val before = page
        app.tap("完成")
        // Downloaded from the backend and chosen: the reader's page is built again in it, and the list shows the font as
        // on the device.
        app.waitGone("Arvo ↓")
        page = app.idleUntil("the page built again") { readView(app).takeIf { it !== before } }
        fontList()
        app.waitFor("Arvo")
    }

    @Test
    fun readerPanels() {
        val uid = AppDriver.user("books-panels")
        uploaded(uid, "Garden notes.txt", gardenNotes.toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-panels")
        val page = openBook(app, "Garden notes.txt")
        app.idleUntil("the first page's text") { page.pageContent.takeIf { "Paragraph 1: plant the tulips" in it } }
        fun shownText(id: Int) = app.idleUntil("the text of view $id") {
            app.views(TextView::class.java).firstOrNull { it.id == id && it.isShown }?.text?.toString()
        }
        // The font settings' spacing: the line spacing's plus raises the value shown and the page's line spacing by 0.1.
        bars(app, page)
        app.tapView(com.android.read.R.id.toolbar_font)
        // The font's plus lays the chapter out again in the larger size (on a worker thread), on the page that was read: the
        // first one.
        val size = shownText(com.android.read.R.id.read_font_size).toInt()
        app.tapView(com.android.read.R.id.read_font_up)
        app.idleUntil("the font size ${size + 1}") {
            app.views(TextView::class.java).firstOrNull { it.id == com.android.read.R.id.read_font_size && it.text == "${size + 1}" }
        }
        repeat(10) { app.idle(); Thread.sleep(100) }
        org.junit.Assert.assertTrue(page.pageContent, "Paragraph 1: plant the tulips" in page.pageContent)
        app.tapView(com.android.read.R.id.read_space_btn)
        val shown = shownText(com.android.read.R.id.space_line_value).toFloat()
        val lineSpace = page.lineSpace
        app.tapView(com.android.read.R.id.space_line_btn_add)
        assertEquals(shown + 0.1f, shownText(com.android.read.R.id.space_line_value).toFloat(), 1e-3f)
        assertEquals(lineSpace + 0.1f, page.lineSpace, 1e-3f)
        // A tap on the page closes the panel; once it has slid off the page, the bars show again.
        touch(app, page, 0.5f, 0.4f)
        app.idleUntil("the spacing panel off the page") {
            app.views(TextView::class.java).none { it.id == com.android.read.R.id.space_line_value && it.getGlobalVisibleRect(Rect()) }.takeIf { it }
        }
        // The top bar's play turns the pages by itself; a tap on the page opens the play panel, whose faster raises the
        // speed shown; its stop ends the play.
        bars(app, page)
        app.tapView(com.android.read.R.id.titlebar_play)
        app.idleUntil("the page playing") { page.isAutoPlay.takeIf { it } }
        touch(app, page, 0.5f, 0.4f)
        val speed = page.step
        assertEquals(app.string(com.android.read.R.string.page_turning_speed, speed), shownText(com.android.read.R.id.read_play_speed))
        app.tapView(com.android.read.R.id.read_play_speed_up)
        assertEquals(app.string(com.android.read.R.string.page_turning_speed, speed + 1), shownText(com.android.read.R.id.read_play_speed))
        app.tapView(com.android.read.R.id.read_play_stop)
        app.idleUntil("the play stopped") { (!page.isAutoPlay).takeIf { it } }
        // The bottom bar's Settings: Scroll, picked in its page modes, is the reader's mode: the page is the scrolling view.
        bars(app, page)
        app.tapView(com.android.read.R.id.toolbar_setting)
        app.tapView(app.string(com.android.read.R.string.page_mode_slide))
        app.idleUntil("the scrolling page") {
            app.views(com.soltetec.diskpanda.feature.book.impl.pages.read.ScrollReadView::class.java).firstOrNull { it.isShown }
                ?.takeIf { app.views(BaseReadView::class.java).isEmpty() }
        }
        // There the horizontal spacing's plus leaves the saved vertical spacing as it was: the reader opened again (in the
        // page mode "none", picked before leaving) shows it.
        fun scrollBars() = app.idleUntil("the scrolling page's bars") {
            WindowManagerGlobal.getInstance().windowViews.firstNotNullOfOrNull {
                it.findViewById<View>(com.android.read.R.id.toolbar_font)?.takeIf(View::isShown)
            } ?: null.also {
                app.views(androidx.recyclerview.widget.RecyclerView::class.java).firstOrNull { list ->
                    list.isShown && generateSequence(list.parent) { it.parent }.any { it is com.soltetec.diskpanda.feature.book.impl.pages.read.ScrollReadView }
                }?.getChildAt(0)?.performClick()
                app.idle()
            }
        }
        scrollBars()
        app.tapView(com.android.read.R.id.toolbar_font)
        app.tapView(com.android.read.R.id.read_space_btn)
        val vertical = shownText(com.android.read.R.id.space_vertical_value)
        app.tapView(com.android.read.R.id.space_horizon_btn_add)
        scrollBars()
        app.tapView(com.android.read.R.id.toolbar_setting)
        app.tapView(app.string(com.android.read.R.string.page_mode_none))
        app.idleUntil("the paged view") { app.views(BaseReadView::class.java).firstOrNull() }
        app.back()
        app.idleUntil("the reader closed") { app.views(BaseReadView::class.java).isEmpty().takeIf { it } }
        app.tap("Start reading")
        bars(app, readView(app))
        app.tapView(com.android.read.R.id.toolbar_font)
        app.tapView(com.android.read.R.id.read_space_btn)
        assertEquals(vertical, shownText(com.android.read.R.id.space_vertical_value))
    }

    @Test
    fun bookmarks() {
        val uid = AppDriver.user("books-marks")
        uploaded(uid, "Garden notes.txt", gardenNotes.toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-marks")
        val page = openBook(app, "Garden notes.txt")
        app.idleUntil("the first page's text") { page.pageContent.takeIf { "Paragraph 1: plant the tulips" in it } }
        touch(app, page, 0.9f, 0.5f)
        app.idleUntil("the next page") { shown(page).takeIf { "Paragraph 1:" !in it && "Paragraph 7:" in it } }
        // The bars' menu, "Add bookmark": the backend keeps the page's first lines as the bookmark.
        touch(app, page, 0.5f, 0.4f)
        app.tapView(com.android.read.R.id.titlebar_action)
        app.tapView(app.string(com.android.read.R.string.add_bookmark))
        app.waitFor(app.string(R.string.add_succeed))
        val mark = AppDriver.backendState("users").asJsonObject.entrySet().map { it.value.asJsonObject }.first { it["uid_v2"].asString == uid }
            .getAsJsonObject("bookmarks").entrySet().single().value.asJsonArray.single().asJsonObject["content"].asString
        org.junit.Assert.assertTrue(mark, mark.startsWith("Paragraph 7:"))
        // The bars' catalogue: the book's chapter, and under Bookmark the mark, which opens its page in the reader.
        app.tapView(com.android.read.R.id.toolbar_index)
        app.tap(app.string(R.string.bookmark))
        app.tap(mark)
        val back = readView(app)
        app.idleUntil("the marked page") { shown(back).takeIf { "Paragraph 1:" !in it && "Paragraph 7:" in it } }
    }

    /**
     * The device's speech engine, a host not rebuilt here: a text-to-speech service installed as the default engine, that
     * speaks Chinese (the reader asks for it). Robolectric's TextToSpeech records what it is given to speak.
     */
    private fun speechEngine(app: AppDriver) {
        val engine = ComponentName("com.example.tts", "com.example.tts.EngineService")
        shadowOf(app.app.packageManager).addServiceIfNotPresent(engine)
        shadowOf(app.app.packageManager).addIntentFilterForService(engine, IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT) })
        Settings.Secure.putString(app.app.contentResolver, Settings.Secure.TTS_DEFAULT_SYNTH, engine.packageName)
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
    }

    /**
     * The speech engine's side while [said] is not yet true of what the reader gave it to speak: its start-up succeeds, and
     * Robolectric's TextToSpeech records each sentence and reports it started, then done, on the main looper. The list is
     * taken once it held still across an idle, so that the engine's reports of what it was given have reached the reader
     * before the test's next tap.
     */
    private fun speakUntil(app: AppDriver, what: String, said: (List<String>) -> Boolean): List<String> {
        var seen = -1
        return app.idleUntil(what) {
            val tts = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return@idleUntil null
            val engine = shadowOf(tts)
            if (tts !== started) {
                started = tts
                engine.onInitListener?.onInit(TextToSpeech.SUCCESS)
            }
            val spoken = engine.spokenTextList
            spoken.takeIf { it.size == seen && said(it) }.also { seen = spoken.size }
        }
    }

    /** The engine instance whose start-up [speakUntil] has answered. */
    private var started: TextToSpeech? = null

    @Test
    fun readAloud() {
        val uid = AppDriver.user("books-aloud")
        uploaded(uid, "Garden notes.txt", gardenNotes.toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-aloud")
        speechEngine(app)
        val page = openBook(app, "Garden notes.txt")
        app.idleUntil("the first page's text") { shown(page).takeIf { "Paragraph 1: plant the tulips" in it } }
        // A tap in the page's middle shows the reader's bars; their listen button reads the page aloud.
        touch(app, page, 0.5f, 0.4f)
        app.tapView(com.android.read.R.id.titlebar_listen)
        speakUntil(app, "the page read aloud") { s -> s.any { "Paragraph 2: plant the tulips" in it } }
        // The reader starts its TTS service, run as Android runs a started service.
        val start = app.idleUntil("TtsService started") {
            generateSequence { shadowOf(app.app).nextStartedService }.firstOrNull { it.component?.className == TtsService::class.java.name }
        }
        val service = Robolectric.buildService(TtsService::class.java, start).create().startCommand(0, 1).get()
        // The reader's read-aloud panel: Pause; the speech stops (an empty utterance flushes it) and the panel offers Start.
        val pause = app.app.getString(com.android.read.R.string.pause)
        val resume = app.app.getString(com.android.read.R.string.start)
        fun panelShows(text: String) = app.idleUntil("the panel's \"$text\"") {
            app.views(android.widget.TextView::class.java).firstOrNull { it.id == com.android.read.R.id.tvPause && it.text.toString() == text }
        }
        panelShows(pause)
        app.tapView(com.android.read.R.id.tvPause)
        val paused = speakUntil(app, "the speech flushed") { it.last().isEmpty() }.size
        panelShows(resume)
        // The service's play button (its notification's, a media key): a broadcast to the app's media-button receiver, which
        // starts the service with the key; the service hands it to the reader, which reads on.
        TtsMediaButtonReceiver.buildMediaButtonPendingIntent(app.app, PlaybackStateCompat.ACTION_PLAY_PAUSE)!!.send()
        val key = app.idleUntil("the media key at the service") {
            generateSequence { shadowOf(app.app).nextStartedService }.firstOrNull { it.component?.className == TtsService::class.java.name }
        }
        service.onStartCommand(key, 0, 2)
        speakUntil(app, "reading again") { it.size > paused && it.last().isNotEmpty() }
        panelShows(pause)
        // The panel's voice: the chooser (on the device's engines, the one reading) lists, online, the backend's voices in the
        // reader's language.
        app.tapView(com.android.read.R.id.tvVoice)
        app.waitFor("com.example.tts.EngineService")
        app.tap("Online")
        app.waitFor("Ava")
        app.waitFor("Oliver")
        org.junit.Assert.assertFalse("Léa" in app.texts())
        // Ava, an online voice: the online reader asks the speech stand-in at the voice's address for the page read aloud,
        // and plays the MP3 it answers on an AudioTrack; the panel names the voice.
        val played = mp3Decoder(app)
        app.tap("Ava")
        spokenOnline(app, uid, "plant the tulips in October")
        app.idleUntil("Ava's speech played") { played.get().takeIf { it > 0 } }
        app.idleUntil("the panel's voice") {
            app.views(android.widget.TextView::class.java).firstOrNull { it.id == com.android.read.R.id.tvVoice && it.text.toString() == "Ava" }
        }
    }

    /**
     * The device's MP3 decoder, a host not rebuilt here (Robolectric decodes nothing): the speech files the online reader
     * keeps in the app's voice folder, named as the backend's next answers are (tts-<n>.mp3), hold one audio track that
     * decodes to silent PCM. Returns the count of bytes the app then writes to its AudioTrack.
     */
    private fun mp3Decoder(app: AppDriver): java.util.concurrent.atomic.AtomicInteger {
        val next = (AppDriver.backendState("counters").asJsonObject["tts"]?.asInt ?: 0) + 1
        ShadowMediaCodec.addDecoder("audio/mpeg", ShadowMediaCodec.CodecConfig(417, 4 * 417) { input, output ->
            output.put(ByteArray(minOf(output.remaining(), 4 * input.remaining())))
            input.position(input.limit())
        })
        val roots = listOfNotNull(app.app.getExternalFilesDir("")?.parentFile, File(Environment.getExternalStorageDirectory(), "Android/data/com.example.filevault2"))
        for (root in roots) for (n in next until next + 8) {
            val format = MediaFormat.createAudioFormat("audio/mpeg", 16000, 1)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(File(root, "voice/tts-$n.mp3").path), format, ByteArray(4 * 417))
        }
        val played = java.util.concurrent.atomic.AtomicInteger()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size) }
        return played
    }

    /** Waits until the backend's speech stand-in has read this user a text holding [text] in the voice Ava (en-US-ava). */
    private fun spokenOnline(app: AppDriver, uid: String, text: String) = app.idleUntil("\"$text\" said by Ava") {
        AppDriver.backendState("users").asJsonObject.entrySet().map { it.value.asJsonObject }.first { it["uid_v2"].asString == uid }
            .getAsJsonArray("speech")?.map { it.asJsonObject }
            ?.firstOrNull { it["key"].asString == "en-US-ava" && text in it["content"].asString }
    }

    @Test
    fun readArticleAloud() {
        val author = AppDriver.user("aloud-author")
        backend("/channel/article_add", "uid" to author, "title" to "Night trains of Europe", "content" to "Sleeper routes from Paris to Vienna.")
        val reader = AppDriver.user("aloud-reader")
        val app = AppDriver.signIn("aloud-reader")
        speechEngine(app)
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Night trains of Europe")
        // The article's action chips, the first line of buttons below its author: like, then listen.
        val byline = app.node(username(author)).boundsInRoot
        val chips = app.idleUntil("the article's actions") {
            app.windowButtons().filter { it.boundsInRoot.top > byline.bottom }.let { below ->
                below.filter { it.boundsInRoot.center.y == below.firstOrNull()?.boundsInRoot?.center?.y }
            }.takeIf { it.size > 2 }
        }
        app.tap(chips[1])
        // The read-aloud control page: the device's engine reads the article's text.
        app.waitFor(app.string(R.string.stop_listen))
        speakUntil(app, "the article read aloud") { s -> s.any { "Sleeper routes from Paris to Vienna." in it } }
        // Pause: the speech is flushed and the page offers Resume, which reads on.
        val said = speakUntil(app, "nothing more") { true }.size
        app.tap(app.string(R.string.pause))
        speakUntil(app, "the speech flushed") { it.size > said && it.last().isEmpty() }
        app.tap(app.string(R.string.resume))
        speakUntil(app, "reading again") { it.size > said + 1 && it.last().isNotEmpty() }
        app.waitFor(app.string(R.string.pause))
        // The page's voice (the device's engine): the chooser lists, online, the backend's voices of the reader's language.
        app.tap("com.example.tts.EngineService")
        app.tap("Online")
        app.waitFor("Ava")
        app.waitFor("Oliver")
        org.junit.Assert.assertFalse("Léa" in app.texts())
        // Ava: the article is read online, by the backend's speech stand-in.
        app.tap("Ava")
        spokenOnline(app, reader, "Sleeper routes from Paris to Vienna.")
    }

    /** The name a user goes by on the backend. */
    private fun username(uid: String) = AppDriver.storedUser(uid)["username"].asString

    /** The top bar's last icon button (a more or "+" action) of the topmost window. */
    private fun topBarAction(app: AppDriver) = app.idleUntil("the top bar's action") {
        app.iconButtons().filter { it.boundsInRoot.top < 48f }.maxByOrNull { it.boundsInRoot.right }
    }

    @Test
    fun bookList() {
        val uid = AppDriver.user("books-list")
        uploaded(uid, "Sea Stories.epub", epub("Sea Stories", "The ship left the harbour at dawn."))
        uploaded(uid, "Garden notes.txt", "Plant the tulips in October.\n".repeat(40).toByteArray())
        uploaded(uid, "River guide.txt", "Follow the river to the mill.\n".repeat(40).toByteArray())
        backend("/home_dir_add", "uid" to uid, "fid" to "-4")
        val app = AppDriver.signIn("books-list")
        openAllBooks(app)
        // The books in the order they were added, the latest first: the first one added may lie in the grid's second row,
        // below the screen's edge.
        app.scrollTo("Sea Stories.epub")
        // The Books screen's more, "Manage group", its "+": a new book list.
        app.tap(topBarAction(app))
        app.tap(app.string(R.string.manage_group))
        app.tap(topBarAction(app))
        // Saved with no title: the app's own message.
        app.tap(app.string(R.string.save))
        app.waitFor("Title is empty")
        app.type("Holiday reads")
        // The "+" beside All chooses the books: both, then Save; the list then holds two.
        app.tapBeside(app.string(R.string.all))
        app.tap("Sea Stories.epub")
        app.tap("Garden notes.txt")
        app.tap(app.string(R.string.save))
        app.waitFor("(2)")
        app.tap(app.string(R.string.save))
        val group = app.idleUntil("the list on the backend") {
            backend("/epub/group_list", "uid" to uid)["group_list"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["name"].asString == "Holiday reads" }
        }
        // The list's books, once the app has added them to it.
        app.idleUntil("the list's two books on the backend") {
            backend("/epub/group_file_list", "uid" to uid, "book_group_id" to group["id"].asString)["list"].asJsonArray
                .map { it.asJsonObject["file_name"].asString }.sorted().takeIf { it == listOf("Garden notes.txt", "Sea Stories.epub") }
        }
    }
}
