package com.soltetec.diskpanda

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.resources.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.avery.subtitle.widget.SimpleSubtitleView
import com.bradetro.videoplayer.activity.AddCustomSubtitleActivity
import com.bradetro.videoplayer.activity.ManageCustomSubtitleActivity
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.util.SettingUtils
import com.bradetro.videoplayer.view.SubtitleInfoSettingView
import com.bradetro.videoplayer.view.VideoPlayerView
import com.bradetro.videoplayer.R as VR
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.soltetec.diskpanda.UploadTest.Companion.md5
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavKey
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackOverlayNavBridge
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Area 5, the video player's own overlays: a video the test uploaded, played from the Files tab as in VideoTest (its
 * helpers), each overlay opened through the player's controls: searching a subtitle and converting its charset, translating
 * the playing subtitle and its last-said cues, the subtitle settings panel, the next episode, the player's settings, the search
 * page's custom subtitle sites.
 */
@RunWith(FreshAppRunner::class)
class VideoPlayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()
    }

    private val video = VideoTest()

    @Test
    fun searchSubtitleInPlayer() {
        val uid = AppDriver.user("video-subtitle-search")
        val fid = uploaded(uid, "Night Ferry.mp4", video.video(53))
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to fid, "imdb_id" to "tt0000021")
        // The server's subtitle catalogue: an English subtitle of that title, written in windows-1252 (é one byte).
        AppDriver.backendData("opensubtitles/tt0000021/en/Night.Ferry.en.srt")
            .writeBytes("1\r\n00:00:01,000 --> 00:01:00,000\r\nCafé au lait\r\n".toByteArray(charset("windows-1252")))

        val app = AppDriver.signIn("video-subtitle-search")
        video.play(app, "Night Ferry.mp4")
        // The subtitle list's "More", then the search page's first site, OpenSubtitles (a logo): the video's title
        // (file_imdb_info) is searched in the device's language (opensubtitles_search); the subtitle's tap downloads it
        // (opensubtitles_download) into the transcode page, which reads it as UTF-8 first (subtitle_convert_encoding).
        app.tapView("Subtitle")
        app.waitFor("No subtitle")
        app.tap("More")
        app.tap(app.idleUntil("the OpenSubtitles logo") { app.windowButtons().firstOrNull { it.boundsInRoot.top > app.node("Search").boundsInRoot.bottom } })
        app.waitFor("Night.Ferry.en")
        // The page's "More": a language picked there is kept, and the page opens again with it in its list of languages.
        // (The subtitle list's "More" lies under the page: the page's is the one nearest its languages.)
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        app.tap(generateSequence(app.node("English")) { it.parent }.firstNotNullOf { around -> around.all().firstOrNull { it.shows("More") } })
        app.tap("German")
        fun list(node: SemanticsNode) = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.id
        val english = app.idleUntil("German in the page's languages") {
            app.nodes().filter { it.shows("English") }.firstOrNull { e -> app.nodes().any { it.shows("German") && list(it) == list(e) } }
        }
        app.tap(english)
        app.tap("Night.Ferry.en")
        // The charsets the server reads (subtitle_encoding_list): windows-1252 of "Western European" reads it right.
        // The page reads the file again in the background and shows no sign when done: the test looks on at the cues the
        // page is handed (through the player's bridge, as the page set it) and waits for the cue read right.
        val handed = app.idleUntil("the transcode page") { VideoPlayerSessionBridge.onTranscodeSubtitles }
        var landed = false
        VideoPlayerSessionBridge.onTranscodeSubtitles = { cues -> handed(cues); landed = landed || cues.any { "Café au lait" in it.content.orEmpty() } }
        app.tap("Western European")
        app.tap("windows-1252")
        app.idleUntil("the subtitle read as windows-1252") { landed.takeIf { it } }
        app.tap(app.string(R.string.ok))
        val line = app.views(SimpleSubtitleView::class.java).single()
        app.idleUntil("the cue") { line.text.toString().takeIf { it == "Café au lait" } }
        // Kept as the user's subtitle of the title (upload_subtitle), in UTF-8.
        val mine = app.idleUntil("the subtitle on the backend") {
            AppDriver.backend("/user_subtitle_list", "uid" to uid, "imdb_id" to "tt0000021")["subtitle_list"].asJsonArray.singleOrNull()
        }
        assertTrue("Café au lait" in URL(mine.asJsonObject["url"].asString).readText())
    }

    @Test
    fun translateSubtitle() {
        val uid = AppDriver.user("video-translate")
        val bytes = video.video(59)
        uploaded(uid, "river talk.mp4", bytes)
        val srt = "1\r\n00:00:00,200 --> 00:00:01,000\r\nHello\r\n\r\n2\r\n00:00:01,000 --> 00:01:00,000\r\nGood evening\r\n\r\n" +
            "3\r\n00:01:00,000 --> 00:01:30,000\r\nGood night\r\n"
        val sid = video.uploadSubtitle(uid, "md5-" + md5(bytes), "river.en.srt", srt)

        val app = AppDriver.signIn("video-translate")
        val player = video.play(app, "river talk.mp4")
        app.tapView("Subtitle")
        app.tap("English subtitle $sid")
        val line = app.views(SimpleSubtitleView::class.java).single()
        app.idleUntil("the cue") { line.text.toString().takeIf { it == "Good evening" } }
        // The subtitle controller's translate: from the subtitle's language to the one picked; the translation streams in
        // (subtitle_trans_v3, a stand-in service) and, confirmed, plays in place of the original.
        app.tapView(com.bradetro.videoplayer.R.id.ivTranslate)
        app.tap("Choose")
        app.tap("French")
        app.waitFor("[fr] Good night")
        app.tap(app.string(R.string.ok).uppercase())
        app.idleUntil("the translated cue") { line.text.toString().takeIf { it == "[fr] Good evening" } }
        // Once the translation sheet has closed, the delay bar's last-said icon lists the cues with the one at the playing
        // position marked (the second); its OK plays from that cue's start (not the first's, 0.2 s, nor the last's, 60 s).
        sheetsClosed(app)
        app.tapView(VR.id.ivSubtitleDelay)
        app.tapView(VR.id.ivLastSaid)
        app.waitFor("Last subtitle")
        app.tap(app.string(R.string.ok))
        assertTrue("at ${player.currentPosition} ms", player.currentPosition in 1_000L until 60_000L)
    }

    @Test
    fun nextEpisode() {
        val uid = AppDriver.user("video-episodes")
        val second = video.video(71)
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Harbor Lights S01E01.mp4", video.video(67)), "imdb_id" to "tt0000031")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Harbor Lights S01E02.mp4", second), "imdb_id" to "tt0000032")

        val app = AppDriver.signIn("video-episodes")
        video.online(app)
        // The Theater tab's show, its first episode's page, that episode's video played.
        app.tapTab(VideoTest.THEATER)
        app.tap(app.idleUntil("the show's poster") {
            val title = app.clickable("My TV shows")
            val rows = title.parent!!.children
            rows.getOrNull(rows.indexOfFirst { it.id == title.id } + 1)?.children?.firstOrNull { SemanticsActions.OnClick in it.config }
        })
        app.tap("S1E1 Harbor Lights S01E01")
        app.tap("Harbor Lights S01E01.mp4")
        app.idleUntil("the episode playing") { app.views(VideoPlayerView::class.java).firstOrNull { it.currentState == GSYVideoView.CURRENT_STATE_PLAYING } }
        // The player lists the episodes around it (imdb/episode_prev_next); its "Next" plays the next one's video.
        app.tapView("Next")
        app.idleUntil("the next episode's video playing") {
            GSYVideoManager.instance().player?.mediaPlayer?.dataSource?.takeIf { it.endsWith("md5-" + md5(second)) }
        }
    }

    @Test
    fun webSubtitleSearch() {
        val uid = AppDriver.user("video-subtitle-web")
        uploaded(uid, "quiet harbour.mp4", video.video(73))
        // The subtitle site is off this machine: the file it offers, a zip of two subtitles, is served here.
        val zip = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { z ->
                listOf("harbour.en.srt" to "Good morning, harbour", "harbour.fr.srt" to "Bonjour, le port").forEach { (name, cue) ->
                    z.putNextEntry(java.util.zip.ZipEntry(name))
                    z.write("1\r\n00:00:01,000 --> 00:01:00,000\r\n$cue\r\n".toByteArray())
                    z.closeEntry()
                }
            }
        }.toByteArray()
        val site = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/files/harbour.zip") { x -> x.sendResponseHeaders(200, zip.size.toLong()); x.responseBody.use { it.write(zip) } }
            start()
        }
        try {
            val app = AppDriver.signIn("video-subtitle-web")
            video.play(app, "quiet harbour.mp4")
            // The search page's Google logo (below OpenSubtitles' and SubDL's): with no IMDb title bound, the app asks for the
            // words, the file's name offered; the web search page (subtitlesearchweb) opens Google's search for them.
            app.tapView("Subtitle")
            app.waitFor("No subtitle")
            app.tap("More")
            app.tap(app.idleUntil("the Google logo") { app.windowButtons().filter { it.boundsInRoot.top > app.node("Search").boundsInRoot.bottom }.getOrNull(2) })
            app.waitFor("Search subtitles")
            app.type("quiet harbour")
            app.tap("Search")
            val web = app.idleUntil("the web search") { app.views(android.webkit.WebView::class.java).firstOrNull() }
            assertEquals("https://www.google.com/search?q=quiet harbour filetype:srt", org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
            // The site's link to its file, tapped: the web view hands the download to the page, which fetches and unpacks it.
            org.robolectric.Shadows.shadowOf(web).downloadListener.onDownloadStart(
                "http://127.0.0.1:${site.address.port}/files/harbour.zip", "", "attachment; filename=\"harbour.zip\"", "application/zip", zip.size.toLong(),
            )
            app.waitFor("Download successfully,Do you want to check the subtitle now?")
            app.tap(app.string(R.string.confirm))
            // The search page lists both; the one tapped plays.
            app.waitFor("harbour.en.srt")
            app.tap("harbour.fr.srt")
            val line = app.views(SimpleSubtitleView::class.java).single()
            app.idleUntil("the cue") { line.text.toString().takeIf { it == "Bonjour, le port" } }
        } finally {
            site.stop(0)
        }
    }

    @Test
    fun customSubtitleSites() {
        val uid = AppDriver.user("video-subtitle-sites")
        val fid = uploaded(uid, "Ember Field.mp4", video.video(79))
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to fid, "imdb_id" to "tt0000079")

        val app = AppDriver.signIn("video-subtitle-sites")
        video.play(app, "Ember Field.mp4")
        app.tapView("Subtitle")
        app.waitFor("No subtitle")
        app.tap("More")
        // The search page's "Add Custom" opens the add page (AddCustomSubtitleActivity); its fields, found by their hints.
        fun addPage(): ActivityController<AddCustomSubtitleActivity> {
            app.tap("Add Custom")
            return app.opened(AddCustomSubtitleActivity::class.java)
        }
        fun <T : View> ActivityController<*>.views(cls: Class<T>) = app.views(cls).filter { it.rootView === get().window.decorView && it.isShown }
        fun ActivityController<*>.save(name: String, url: String) {
            views(EditText::class.java).single { it.hint == app.string(R.string.name) }.setText(name)
            views(EditText::class.java).single { it.hint == "Site address" }.setText(url)
            app.tapView(app.string(R.string.save))
        }
        var page = addPage()
        // No name: refused, the page stays open and nothing is kept.
        page.save("", "https://blank.example/%@")
        assertTrue(!page.get().isFinishing && SettingUtils.customSubtitleList.isEmpty())
        page.save("Subline", "https://subline.example/search?q=%@")
        app.closed(page)
        app.waitFor("Subline")
        page = addPage()
        page.save("Old Site", "https://old.example/%@")
        app.closed(page)
        app.waitFor("Old Site")
        // The add page's settings icon opens the manage page (ManageCustomSubtitleActivity); a row's delete icon removes its
        // site, and back on the search page only the other is listed.
        page = addPage()
        page.get().requireViewById<View>(VR.id.ivSetting).performClick()
        val manage = app.opened(ManageCustomSubtitleActivity::class.java, page)
        val row = app.idleUntil("the manage page's row") { manage.views(TextView::class.java).firstOrNull { it.text.toString() == "Old Site" } }
        (row.parent.parent as View).requireViewById<View>(VR.id.ivDelete).performClick()
        app.idleUntil("the row gone") { manage.views(TextView::class.java).map { it.text.toString() }.takeIf { "Subline" in it && "Old Site" !in it } }
        manage.get().requireViewById<View>(VR.id.ivBack).performClick()
        app.closed(manage, page)
        page.get().requireViewById<View>(VR.id.ivBack).performClick()
        app.closed(page)
        app.waitGone("Old Site")
        // The site's tap: its address with %@ as the name of the video's IMDb title (file_imdb_info: named after the video,
        // the catalogue holding none), opened on the web search page.
        app.tap("Subline")
        val web = app.idleUntil("the site") { app.views(android.webkit.WebView::class.java).firstOrNull() }
        assertEquals("https://subline.example/search?q=Ember%20Field", org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
    }

    /** The subtitle controller's settings panel: a colour and a font chosen show on the playing subtitle, and on the next video's. */
    @Test
    fun subtitleSettings() {
        val uid = AppDriver.user("video-subtitle-style")
        val bytes = video.video(83)
        uploaded(uid, "canal walk.mp4", bytes)
        uploaded(uid, "canal night.mp4", video.video(89))
        val sid = video.uploadSubtitle(uid, "md5-" + md5(bytes), "canal.en.srt", "1\r\n00:00:01,000 --> 00:01:00,000\r\nAlong the canal\r\n")

        val app = AppDriver.signIn("video-subtitle-style")
        // The host has no /system/fonts: the device's fonts are a folder of two the test made, the first already the
        // subtitles' font (the font sheet's local tab lists the fonts beside it).
        val fonts = java.io.File(app.app.filesDir, "fonts").apply { mkdirs() }
        listOf("Serif One.ttf", "Serif Two.ttf").forEach { java.io.File(fonts, it).writeBytes(ByteArray(0)) }
        SettingUtils.saveSubtitleFont(java.io.File(fonts, "Serif One.ttf").path)
        video.play(app, "canal walk.mp4")
        app.tapView("Subtitle")
        app.tap("English subtitle $sid")
        var line = app.views(SimpleSubtitleView::class.java).single()
        app.idleUntil("the cue") { line.text.toString().takeIf { it == "Along the canal" } }
        // The subtitle controller's settings icon (once the subtitle list's sheet has closed) opens the panel of size, colour and font.
        sheetsClosed(app)
        app.tapView(VR.id.ivSubtitleInfo)
        assertTrue(app.views(SubtitleInfoSettingView::class.java).single().isShown)
        // Its colour opens the colour sheet, whose third colour (yellow) colours the subtitle.
        app.tapView(VR.id.subtitleColor)
        val cancel = app.node(app.string(R.string.cancel))
        app.tap(app.windowButtons().filter { it.boundsInRoot.top > cancel.boundsInRoot.bottom }[2])
        assertEquals(0xFFEFC001.toInt(), line.currentTextColor)
        // Its font (once the colour sheet has closed) opens the font sheet; the local tab's other font is the subtitle's typeface.
        sheetsClosed(app)
        app.tapView(VR.id.tvSubtitleFont)
        app.tap(app.string(R.string.subtitle_choose_font_local))
        app.tap("Serif Two.ttf")
        assertEquals("Serif Two.ttf", org.robolectric.Shadows.shadowOf(line.typeface).fontDescription.familyName)
        // Both kept: back (once the font sheet has closed) to the video's page, back to the Files tab, the next video's player
        // shows its subtitle line in them.
        sheetsClosed(app)
        app.back()
        app.waitFor("Not transcoded yet. Transcode")
        app.back()
        app.waitGone("Not transcoded yet")
        video.play(app, "canal night.mp4")
        line = app.views(SimpleSubtitleView::class.java).single()
        assertEquals(0xFFEFC001.toInt(), line.currentTextColor)
        assertEquals("Serif Two.ttf", org.robolectric.Shadows.shadowOf(line.typeface).fontDescription.familyName)
    }

    /** Waits until the player's sheets have closed: a sheet leaves the page's stack 300 ms (the machine's time) after its close. */
    private fun sheetsClosed(app: AppDriver) = app.idleUntil("the sheets closed") {
        VideoPlaybackOverlayNavBridge.playbackNavigator?.currentSubStackKeyOrNull()?.takeIf { it is VideoPlaybackNavKey }
    }

    /** The player's settings: the speed chosen reaches the platform player (its playback parameters, Robolectric's edge). */
    @Test
    @Config(shadows = [PlaybackSpeedShadow::class])
    fun playerSettings() {
        val uid = AppDriver.user("video-settings")
        uploaded(uid, "slow river.mp4", video.video(61))

        val app = AppDriver.signIn("video-settings")
        video.play(app, "slow river.mp4")
        app.tapView("Settings")
        // 1.25x: a speed of the speed row alone (the long-press row holds 1.5x too).
        app.tap("1.25x")
        assertEquals(1.25f, PlaybackSpeedShadow.speed)
    }
}

/** Robolectric's MediaPlayer, keeping the speed the app asks of it (Robolectric plays at none). */
@Implements(MediaPlayer::class)
class PlaybackSpeedShadow : ShadowMediaPlayer() {
    companion object {
        var speed = 1f
    }

    @Implementation
    fun setPlaybackParams(params: PlaybackParams) {
        speed = params.speed
    }
}
