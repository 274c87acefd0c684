package com.soltetec.diskpanda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.avery.subtitle.widget.SimpleSubtitleView
import com.bradetro.videoplayer.view.VideoPlayerView
import com.google.gson.JsonParser
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.soltetec.diskpanda.UploadTest.Companion.md5
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Area 5, video: a video the test uploaded through the upload host's protocol, opened by a tap on it in the Files tab as
 * a person would; the player takes its play URL from the backend (video_quality_list_v4) and reaches its playing state.
 * Robolectric decodes nothing, so the platform MediaPlayer under the player (the ijk stand-in plays through it) is
 * Robolectric's: the test tells it the stream's length, the decoder's edge; the app's own code runs up to there.
 * The movie library and movie lists: the titles the user's videos are bound to (the backend's TheaterArea).
 * Casting: the Play services side of the Cast framework stands in (CastStandIn, at the end of this file).
 */
@RunWith(FreshAppRunner::class)
class VideoTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        const val FILES = 1
        const val THEATER = 2
    }

    /** The text a node and what it holds show, joined. */
    private fun textOf(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.map { textOf(it) }).joinToString("")

    /** A 64 KB video's bytes, told to Robolectric's MediaPlayer as a stream of 90 s at the backend's URL of its content. */
    internal fun video(seed: Int): ByteArray = ByteArray(64 * 1024) { (it * seed % 251).toByte() }.also { bytes ->
        val url = System.getProperty("app.base.url") + "/__content/md5-" + md5(bytes)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(90_000, 0))
    }

    /** The device is online (Robolectric's network has no internet capability of its own): the player fetches its lists. */
    internal fun online(app: AppDriver) {
        val network = app.app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
    }

    /** Taps the video in the Files tab, then, on its page (its age and size under its name), its poster (pictures, no text). */
    private fun tapPoster(app: AppDriver, name: String) {
        online(app)
        app.tapTab(FILES)
        app.tap(name)
        app.idleUntil("the video's page") { app.texts().firstOrNull { it.endsWith(" · 64KB") } }
        app.tap(app.idleUntil("the video's poster") { app.windowButtons().firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == null && textOf(it).isBlank() } })
    }

    /** The video's poster tapped ([tapPoster]); the player once it plays. */
    internal fun play(app: AppDriver, name: String): VideoPlayerView {
        tapPoster(app, name)
        return app.idleUntil("the video playing") {
            app.views(VideoPlayerView::class.java).firstOrNull { it.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        }
    }

    /** The first poster of the row under this heading of the Theater tab's home. */
    internal fun posterUnder(app: AppDriver, heading: String) = app.idleUntil("the first poster under \"$heading\"") {
        val title = app.clickable(heading)
        val rows = title.parent!!.children
        rows.getOrNull(rows.indexOfFirst { it.id == title.id } + 1)?.children?.firstOrNull { SemanticsActions.OnClick in it.config }
    }

    /** The file of this name the download service wrote on the device, once it holds these bytes. */
    private fun onDevice(app: AppDriver, name: String, bytes: ByteArray) = app.idleUntil("$name on the device") {
        listOfNotNull(app.app.filesDir.parentFile, app.app.externalCacheDir?.parentFile, android.os.Environment.getExternalStorageDirectory())
            .flatMap { it.walk() }.firstOrNull { it.name == name && it.length() == bytes.size.toLong() }
    }.also { assertEquals(md5(bytes), md5(it.readBytes())) }

    /** On a movie's page: the download item of its action row, the movie's file, "ORG": the download service writes it. */
    private fun downloadFromMoviePage(app: AppDriver, file: String) {
        val collect = app.clickable("Collect")
        app.tap(app.windowButtons().first { it.boundsInRoot.top == collect.boundsInRoot.top })
        app.tap(file)
        app.tap("ORG")
    }

    @Test
    fun playUploadedVideo() {
        val uid = AppDriver.user("video-play")
        uploaded(uid, "holiday clip.mp4", video(31))

        val player = play(AppDriver.signIn("video-play"), "holiday clip.mp4")
        // The length the test gave the backend's URL: the player plays what the backend named.
        assertEquals(90_000L, player.videoDuration)
    }

    /** A subtitle file sent to the backend's subtitle upload module for the video of this oss_fid (its part "subtitle"). */
    internal fun uploadSubtitle(uid: String, ossFid: String, name: String, text: String): String {
        val boundary = "----subtitle"
        val connection = URL(System.getProperty("app.base.url") + "/upload_subtitle_to_file").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        connection.outputStream.use { out ->
            mapOf("uid" to uid, "oss_fid" to ossFid, "language" to "English", "lang" to "en").forEach { (k, v) ->
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n".toByteArray())
            }
            out.write("--$boundary\r\nContent-Disposition: form-data; name=\"subtitle\"; filename=\"$name\"\r\n\r\n$text\r\n--$boundary--\r\n".toByteArray())
        }
        val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        assertEquals("$answer", 1, answer["code"].asInt)
        return answer["data"].asJsonObject["subtitle_info"].asJsonObject["sid"].asString
    }

    @Test
    fun playWithSubtitle() {
        val uid = AppDriver.user("video-subtitle")
        val bytes = video(17)
        val oss = "md5-" + md5(bytes)
        uploaded(uid, "lecture.mp4", bytes)
        // A subtitle the test made, of two cues, uploaded for that video (the subtitle upload module).
        val srt = "1\r\n00:00:02,000 --> 00:00:04,000\r\nGood evening, passengers\r\n\r\n2\r\n00:00:30,000 --> 00:00:33,000\r\nLast stop\r\n"
        val sid = uploadSubtitle(uid, oss, "lecture.en.srt", srt)

        val app = AppDriver.signIn("video-subtitle")
        val player = play(app, "lecture.mp4")
        // The player's subtitle control opens the video's subtitle list (file_subtitle_list, user_subtitle_list): by
        // language, the user's own first; the subtitle's tap plays it and keeps it as the user's choice for the video.
        app.tapView("Subtitle")
        app.waitFor("My Subtitles")
        app.tap("English subtitle $sid")
        val line = app.views(SimpleSubtitleView::class.java).single()
        app.idleUntil("the first cue") { line.text.toString().takeIf { it == "Good evening, passengers" } }
        assertTrue("shown at ${player.currentPosition} ms", player.currentPosition in 2_000L..4_000L)
        app.idleUntil("the choice kept (user_subtitle_select)") {
            AppDriver.backend("/subtitle_user_selected", "uid" to uid, "oss_fid" to oss)["subtitle"].takeIf { it.isJsonObject }
        }.asJsonObject.let { assertEquals(sid, it["sid"].asString) }
        app.idleUntil("the first cue gone") { line.text.takeIf { it.isEmpty() } }
        // The subtitle controller's delay: two steps of half a second later; the backend keeps the delay of that subtitle.
        app.tapView(com.bradetro.videoplayer.R.id.ivSubtitleDelay)
        // Each step is kept on its own (user_subtitle_delay), as a person steps it; two saves sent at once may land in either order.
        app.tapView(com.bradetro.videoplayer.R.id.ivDelayAdd)
        app.idleUntil("the first step kept") {
            AppDriver.backend("/subtitle_delay_query", "uid" to uid, "sid" to sid)["delay"].asDouble.takeIf { it == 0.5 }
        }
        app.tapView(com.bradetro.videoplayer.R.id.ivDelayAdd)
        assertEquals(1_000, line.delay)
        app.idleUntil("the delay kept (user_subtitle_delay)") {
            AppDriver.backend("/subtitle_delay_query", "uid" to uid, "sid" to sid)["delay"].asDouble.takeIf { it == 1.0 }
        }
    }

    @Test
    fun uploadSubtitleInPlayer() {
        val uid = AppDriver.user("video-subtitle-upload")
        val bytes = video(19)
        uploaded(uid, "seminar.mp4", bytes)
        val srt = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "seminar.en.srt")
        srt.writeText("1\r\n00:00:01,000 --> 00:00:05,000\r\nWelcome to the seminar\r\n")

        val app = AppDriver.signIn("video-subtitle-upload")
        play(app, "seminar.mp4")
        // No subtitle yet: the subtitle list says so; its "More" opens the search and upload page, whose "Files" picks a
        // subtitle file on the device: the player shows it, and it is uploaded as the user's subtitle of the video.
        app.tapView("Subtitle")
        app.waitFor("No subtitle")
        app.tap("More")
        app.tap("Files")
        val picker = app.idleUntil("the file picker") { org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivityForResult }
        org.robolectric.Shadows.shadowOf(app.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(srt)))
        val line = app.views(SimpleSubtitleView::class.java).single()
        app.idleUntil("the cue") { line.text.toString().takeIf { it == "Welcome to the seminar" } }
        val mine = app.idleUntil("the subtitle on the backend (upload_subtitle_to_file)") {
            AppDriver.backend("/user_subtitle_list", "uid" to uid, "oss_fid" to "md5-" + md5(bytes))["subtitle_list"].asJsonArray.singleOrNull()
        }
        val text = URL(mine.asJsonObject["url"].asString).readText()
        assertTrue(text, "Welcome to the seminar" in text)
    }

    @Test
    fun qualityAndAudio() {
        val uid = AppDriver.user("video-controls")
        uploaded(uid, "concert.mp4", video(41))

        val app = AppDriver.signIn("video-controls")
        val player = play(app, "concert.mp4")
        // The player's quality control lists the video's qualities (video_quality_list_v4: its original, "ORG"); the one
        // chosen plays on.
        app.tapView("Quality")
        app.tap("ORG")
        app.waitGone("ORG")
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
        // Its audio control moves the video's sound to the music player (the music service), and the playback page closes.
        app.tapView("Audio")
        val music = app.musicService.mediaSession.player
        app.idleUntil("the music player at the video") { music.currentMediaItem?.mediaId?.takeIf { "concert.mp4" in it } }
        app.idleUntil("the playback page closed") { app.views(VideoPlayerView::class.java).isEmpty().takeIf { it } }
    }

    @Test
    fun movieLibrary() {
        val uid = AppDriver.user("video-library")
        // Two videos the user uploaded, each bound to its IMDb title through the file's IMDb binding module: two movies.
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Night Train.mp4", ByteArray(4096) { 1 }), "imdb_id" to "tt0000001")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Sea Wall.mkv", ByteArray(4096) { 2 }), "imdb_id" to "tt0000002")

        val app = AppDriver.signIn("video-library")
        app.tapTab(THEATER)
        // The theater home lists the backend's section of the user's movies (movie/home): its title, then the row under it of
        // posters (pictures, no text; Robolectric loads none, so they have no size), the newest bound first; a poster's tap
        // opens that movie's page (imdb/imdb_info_v2).
        val posters = app.idleUntil("the two movies' posters") {
            val title = app.clickable("My movies")
            val rows = title.parent!!.children
            rows.getOrNull(rows.indexOfFirst { it.id == title.id } + 1)?.children?.filter { SemanticsActions.OnClick in it.config }?.takeIf { it.size == 2 }
        }
        app.tap(posters.first())
        app.waitFor("Sea Wall")
    }

    @Test
    fun movieLists() {
        val uid = AppDriver.user("video-lists")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Night Train.mp4", ByteArray(4096) { 3 }), "imdb_id" to "tt0000003")

        val app = AppDriver.signIn("video-lists")
        app.tapTab(THEATER)
        app.tap(app.string(R.string.movie_lists))
        // The page's action at the top (its add icon, left of the more menu) opens a new list.
        app.tap(app.iconButtons().first())
        app.waitFor(app.string(R.string.introduction))
        // Saved with no movie: the app's own check says so.
        app.tap(app.string(R.string.save))
        app.waitFor("Please add Movies or Tv Shows")
        // The add button on the "All (0)" line opens the picker; its Movies tab holds the user's one title (a poster with
        // no text but its rating), chosen, then Done.
        app.tapBeside("(0)")
        app.tap(app.idleUntil("the movie to choose") { app.windowButtons().singleOrNull { it.boundsInRoot.top > app.node(app.string(R.string.movies)).boundsInRoot.bottom } })
        app.tap(app.string(R.string.done))
        app.waitFor("(1)")
        // The title (the first of the page's two fields), then save: the movie lists page lists it (movie/playlist_list).
        app.tap(app.nodes().first { SemanticsActions.SetText in it.config })
        app.type("Night trains")
        app.tap(app.string(R.string.save))
        app.waitGone(app.string(R.string.introduction))
        app.tap("Night trains")
        // The list's page (movie/playlist_detail) shows its one movie (the backend's quality label, no poster here); the
        // movie's tap opens its page.
        app.tap("ORG")
        app.waitFor("Night Train")
    }

    @Test
    fun addMovieToList() {
        val uid = AppDriver.user("video-add-to-list")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Night Train.mp4", ByteArray(4096) { 5 }), "imdb_id" to "tt0000006")
        // A list of the user's with no movie yet (movie/playlist_create).
        val list = AppDriver.backend("/movie/playlist_create", "uid" to uid, "name" to "Late shows", "imdb_ids" to "[]")["fid"].asString

        val app = AppDriver.signIn("video-add-to-list")
        app.tapTab(THEATER)
        app.tap(app.idleUntil("the movie's poster") {
            val title = app.clickable("My movies")
            val rows = title.parent!!.children
            rows.getOrNull(rows.indexOfFirst { it.id == title.id } + 1)?.children?.firstOrNull { SemanticsActions.OnClick in it.config }
        })
        app.waitFor("Night Train")
        // The page's action row's movie-list item opens the add-to-movie-list sheet (movie/playlist_list); the list's tap adds
        // the movie (movie/playlist_add_movie) and closes the sheet.
        app.tap(app.string(R.string.movie_lists))
        app.tap("Late shows")
        app.waitGone(app.string(R.string.add_new_movie_list))
        val movies = AppDriver.backend("/movie/playlist_detail", "uid" to uid, "playlist_id" to list)["playlist"].asJsonObject["imdb_list"].asJsonArray
        assertEquals(listOf("tt0000006"), movies.map { it.asJsonObject["imdb_id"].asString })
    }

    @Test
    fun downloadMovie() {
        val uid = AppDriver.user("video-download")
        val bytes = video(23)
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Night Train.mp4", bytes), "imdb_id" to "tt0000004")

        val app = AppDriver.signIn("video-download")
        val download = app.downloadService()
        app.tapTab(THEATER)
        app.tap(posterUnder(app, "My movies"))
        app.waitFor("Night Train")
        // The page's action row (downloads with their count, comments, collect, share): its first item opens the movie
        // download page, which lists the movie's file; its tap opens the download quality chooser (file_download_v3): the
        // original, "ORG", chosen; the download service writes the movie on the device, in the user's offline folder (the
        // app's external cache), its name made safe for a file system ("Night_Train.mp4").
        downloadFromMoviePage(app, "Night Train.mp4")
        app.started(download)
        val local = onDevice(app, "Night_Train.mp4", bytes)
        // One download, started once, in the user's offline folder the app names (offline root, then the user's uid), as
        // the file lies at the top of the user's drive: no folder of its own.
        assertTrue(generateSequence { org.robolectric.Shadows.shadowOf(app.app).nextStartedService }.none { it.component?.className == download.javaClass.name })
        assertEquals(java.io.File(com.soltetec.diskpanda.platform.AppStoragePathsImpl(app.app).offlineRoot()).canonicalFile, local.canonicalFile.parentFile.parentFile)
    }

    @Test
    fun downloadEpisode() {
        val uid = AppDriver.user("video-episode")
        val bytes = video(29)
        // A video named for its show, season and episode, bound to the episode's IMDb id: the backend's TV show "Harbor
        // Lights" of one season, one episode.
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Harbor Lights S01E02.mp4", bytes), "imdb_id" to "tt0000005")

        val app = AppDriver.signIn("video-episode")
        val download = app.downloadService()
        app.tapTab(THEATER)
        // The theater home's section of the user's shows; the poster opens the show's page (imdb/imdb_info_v2, type 2).
        app.tap(posterUnder(app, "My TV shows"))
        // Its season line opens the season's episode download page (imdb/episode_list): the episode, then its file, whose tap
        // opens the download quality chooser; "ORG" chosen, the download service writes the episode on the device.
        downloadEpisodeFromShowPage(app, "Harbor Lights S01E02")
        app.started(download)
        onDevice(app, "Harbor_Lights_S01E02.mp4", bytes)
    }

    /** On a show's page: its season's episode download page, episode 2 (this name, its file's), its file, "ORG". */
    private fun downloadEpisodeFromShowPage(app: AppDriver, episode: String) {
        app.tap("Season 1/1")
        app.waitFor("2.$episode")
        app.tap("$episode.mp4")
        app.tap("ORG")
    }

    /**
     * Cast a video: the Cast device stands in at the framework's edge (the Play services side of the Cast framework, which is
     * not rebuilt here): a session connected as when the person picks the TV in the Cast chooser, the device answering the
     * app's media channel. The video's poster tapped with the session connected: the app's quality chooser ("ORG"), its
     * play-or-queue sheet ("Play immediately"); the device receives the load of the backend's play URL with the title, the
     * app's mini controller shows the title and its place in the device's queue, and its queue page the video playing.
     */
    @Test
    @Config(shadows = [CastContextStandIn::class, SessionManagerStandIn::class, SessionStandIn::class, CastSessionStandIn::class])
    fun castVideo() {
        val uid = AppDriver.user("video-cast")
        val bytes = video(37)
        uploaded(uid, "holiday clip.mp4", bytes)

        val app = AppDriver.signIn("video-cast")
        CastStandIn.connect()
        tapPoster(app, "holiday clip.mp4")
        app.tap("ORG")
        app.tap(app.string(R.string.play_immediately))
        val load = app.idleUntil("the device's load") { CastStandIn.device.loads.firstOrNull() }
        assertEquals(System.getProperty("app.base.url") + "/__content/md5-" + md5(bytes), load.getString("contentId"))
        assertEquals("holiday clip.mp4", load.getJSONObject("metadata").getString("title"))
        // The sheet closed, the app's mini controller (at the foot of the main screen) shows what the device plays: its title,
        // and its place in the device's queue (the ids and items the device answered).
        app.waitGone(app.string(R.string.play_immediately))
        val bar = app.idleUntil("the mini controller") {
            app.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Queue 1/1" } == true }?.parent
        }
        assertTrue(textOf(bar), "holiday clip.mp4" in textOf(bar) && bar.boundsInRoot.height > 0f)
        // Its queue button opens the app's cast queue page: the device's queue, the video in it.
        app.tap(generateSequence(bar) { it.parent }.firstNotNullOf { n -> n.children.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button } })
        val row = app.idleUntil("the video in the queue") {
            app.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Playing" } == true }?.parent
        }
        assertTrue(textOf(row), "holiday clip.mp4" in textOf(row))
    }

    /**
     * Cast from the player: its own Cast button (shown while a device is around) opens the device chooser; the person picks
     * the TV (the session connects at the framework's edge, as in castVideo) and the device receives the video the player
     * plays: the backend's play URL with its title.
     */
    @Test
    @Config(shadows = [CastContextStandIn::class, SessionManagerStandIn::class, SessionStandIn::class, CastSessionStandIn::class])
    fun castFromPlayer() {
        val uid = AppDriver.user("video-cast-player")
        val bytes = video(43)
        uploaded(uid, "harbour walk.mp4", bytes)

        val app = AppDriver.signIn("video-cast-player")
        play(app, "harbour walk.mp4")
        val button = app.idleUntil("the player's Cast button") { app.views(androidx.mediarouter.app.MediaRouteButton::class.java).firstOrNull { it.isShown } }
        button.performClick()
        app.idle()
        CastStandIn.connect()
        val load = app.idleUntil("the device's load") { CastStandIn.device.loads.firstOrNull() }
        assertEquals(System.getProperty("app.base.url") + "/__content/md5-" + md5(bytes), load.getString("contentId"))
        assertEquals("harbour walk.mp4", load.getJSONObject("metadata").getString("title"))
    }

    // ---- A movie's trailer.

    @Test
    @Config(qualifiers = "h800dp") // the trailer row, the page's last, whole on screen
    fun trailer() {
        val uid = AppDriver.user("video-trailer")
        // The video site is not on this machine: the backend's stand-in of it gives, for a video id, the file the test put in
        // its data folder (content/youtube-<id>); the player is told that file's length at its URL.
        AppDriver.backendData("content/youtube-tr4iler37").writeBytes(ByteArray(4096) { 37 })
        val url = System.getProperty("app.base.url") + "/__content/youtube-tr4iler37"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(45_000, 0))
        // A catalogued movie with a trailer (its entry's trailer_url_arr), bound to a video of the user's.
        MovieLibraryTest.catalogue("titles", "tt0000037", "type" to 1, "title" to "Glass Harbor", "year" to "2015",
            "trailer_url_arr" to com.google.gson.JsonArray().apply {
                add(com.google.gson.JsonObject().apply { addProperty("url", "https://www.youtube.com/watch?v=tr4iler37"); addProperty("img", "") })
            })
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "glass.mp4", ByteArray(4096) { 38 }), "imdb_id" to "tt0000037")

        val app = AppDriver.signIn("video-trailer")
        online(app)
        app.tapTab(THEATER)
        app.tap(posterUnder(app, "My movies"))
        // The movie's page has the trailer row; the trailer's play mark asks the backend for its playable address
        // (youtube_download), which the page for a video by URL (`simpleurlplayback`) plays.
        app.tap(app.idleUntil("the trailer's play mark") {
            val heading = app.node("Trailer").boundsInRoot
            app.windowButtons().firstOrNull { it.boundsInRoot.top > heading.bottom && it.size.width < 40 }
        })
        val player = app.idleUntil("the trailer playing") {
            app.views(VideoPlayerView::class.java).firstOrNull { it.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        }
        assertEquals(45_000L, player.videoDuration)
    }

    // ---- Offline movies.

    @Test
    fun offlineMovies() {
        val uid = AppDriver.user("video-offline")
        val movie = video(53)
        val episode = video(59)
        val episodeCopy = video(61)
        // The movie and the show in the server's catalogue, which names the titles of the videos bound to them; the episode has
        // two files.
        MovieLibraryTest.catalogue("titles", "tt0000053", "type" to 1, "title" to "Night Train", "year" to "2010")
        MovieLibraryTest.catalogue("titles", "tv-quarry-road", "type" to 2, "title" to "Quarry Road", "year" to "2012")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Night Train.mp4", movie), "imdb_id" to "tt0000053")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Quarry Road S01E02.mp4", episode), "imdb_id" to "tt0000059")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Quarry Road S01E02.mkv", episodeCopy), "imdb_id" to "tt0000059")

        val app = AppDriver.signIn("video-offline")
        val download = app.downloadService()
        app.tapTab(THEATER)
        // The movie and the show's episode, both its files, downloaded from their pages (the download quality chooser keeps
        // each one's title, file_imdb_info_v2, on the device).
        app.tap(posterUnder(app, "My movies"))
        downloadFromMoviePage(app, "Night Train.mp4")
        app.started(download)
        onDevice(app, "Night_Train.mp4", movie)
        repeat(2) { app.back() }
        app.tap(posterUnder(app, "My TV shows"))
        downloadEpisodeFromShowPage(app, "Quarry Road S01E02")
        app.started(download)
        val file = onDevice(app, "Quarry_Road_S01E02.mp4", episode)
        app.tap("Quarry Road S01E02.mkv")
        // The quality sheet opens once the file's folder is fetched; until then the page's "ORG" is the .mp4's label.
        app.waitFor(app.string(R.string.save_to))
        app.tap("ORG")
        app.started(download)
        onDevice(app, "Quarry_Road_S01E02.mkv", episodeCopy)
        repeat(3) { app.back() }
        // The theater home's Offline section opens the offline titles (`media/.../offlinemedia`): both; the show's tap
        // opens its offline files (`offlinemedialist`). Its edit mode (the title bar's first icon): the episode's .mkv
        // selected and deleted; the show's files opened again still hold the .mp4, whose tap plays it from the device.
        app.tap("Offline")
        app.waitFor("Night Train")
        app.tap("Quarry Road")
        app.waitFor("Quarry_Road_S01E02.mkv")
        app.tap(app.iconButtons().first())
        app.tap("Quarry_Road_S01E02.mkv")
        app.waitFor(app.string(R.string.select) + " 1")
        app.tap(app.string(R.string.delete))
        app.waitFor(app.string(R.string.select) + " 0") // the delete has returned
        app.back()
        app.waitGone(app.string(R.string.select) + " 0")
        app.tap("Quarry Road")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(90_000, 0))
        app.frames = true
        app.tap("Quarry_Road_S01E02.mp4")
        app.idleUntil("the episode playing") {
            app.views(VideoPlayerView::class.java).firstOrNull { it.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        }
    }
}

/**
 * The Cast framework's edge for castVideo: the Play services side of the framework (its session and route handling, a
 * dynamite module of the device's Play services) is not rebuilt here, so CastContext, its SessionManager and the session are
 * plain stand-ins; the media channel is the library's own RemoteMediaClient, its messages carried to [CastStandInDevice].
 */
object CastStandIn {
    val device by lazy { CastStandInDevice() }
    val castContext: CastContext by lazy { Shadow.newInstanceOf(CastContext::class.java) }
    val sessionManager: SessionManager by lazy { Shadow.newInstanceOf(SessionManager::class.java) }
    val session: CastSession by lazy { Shadow.newInstanceOf(CastSession::class.java) }
    val listeners = mutableListOf<SessionManagerListener<Session>>()
    var connected = false

    /** The app's own Cast options, from the provider its manifest names (as the framework reads them). */
    val options: CastOptions by lazy {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val meta = app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData
        val provider = Class.forName(meta.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)!!).getDeclaredConstructor().newInstance()
        (provider as com.google.android.gms.cast.framework.OptionsProvider).getCastOptions(app)
    }

    /** The session to the device started, as the framework reports it when the person picks the TV. */
    fun connect() {
        device
        connected = true
        listeners.toList().forEach { it.onSessionStarting(session); it.onSessionStarted(session, "stand-in") }
    }
}

@Implements(CastContext::class, isInAndroidSdk = false)
class CastContextStandIn {
    companion object {
        @JvmStatic @Implementation
        fun getSharedInstance(context: Context): CastContext = CastStandIn.castContext
    }

    @Implementation
    fun getSessionManager(): SessionManager = CastStandIn.sessionManager

    @Implementation
    fun getCastOptions(): CastOptions = CastStandIn.options

    /** The routes a Cast button looks for: the device stands in as a Cast receiver around. */
    @Implementation
    fun getMergedSelector(): androidx.mediarouter.media.MediaRouteSelector = androidx.mediarouter.media.MediaRouteSelector.Builder()
        .addControlCategory(com.google.android.gms.cast.CastMediaControlIntent.categoryForCast(com.google.android.gms.cast.CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)).build()

    @Implementation
    fun getCastState(): Int = if (CastStandIn.connected) com.google.android.gms.cast.framework.CastState.CONNECTED else com.google.android.gms.cast.framework.CastState.NOT_CONNECTED

    @Implementation
    fun addCastStateListener(listener: com.google.android.gms.cast.framework.CastStateListener) {}

    @Implementation
    fun removeCastStateListener(listener: com.google.android.gms.cast.framework.CastStateListener) {}
}

@Implements(SessionManager::class, isInAndroidSdk = false)
class SessionManagerStandIn {
    @Implementation
    fun getCurrentCastSession(): CastSession? = CastStandIn.session.takeIf { CastStandIn.connected }

    @Implementation
    fun getCurrentSession(): Session? = getCurrentCastSession()

    @Suppress("UNCHECKED_CAST")
    @Implementation
    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) {
        CastStandIn.listeners += listener as SessionManagerListener<Session>
    }

    @Implementation
    fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) {
        CastStandIn.listeners.remove<SessionManagerListener<*>>(listener)
    }
}

@Implements(Session::class, isInAndroidSdk = false)
open class SessionStandIn {
    @Implementation
    fun isConnected(): Boolean = CastStandIn.connected
}

@Implements(CastSession::class, isInAndroidSdk = false)
class CastSessionStandIn : SessionStandIn() {
    @Implementation
    fun getRemoteMediaClient(): RemoteMediaClient = CastStandIn.device.client

    @Implementation
    fun getCastDevice(): com.google.android.gms.cast.CastDevice? = null
}

/**
 * The Cast device: it receives what the app's RemoteMediaClient sends on the media namespace (the Cast media protocol's
 * JSON) and answers as a receiver does: the media status of what it plays, its queue's item ids and items. It is the
 * client's link to the device (the library's interface zzr, which a connected CastSession hands its client by zzs, as here).
 */
class CastStandInDevice : com.google.android.gms.cast.zzr {
    val client = RemoteMediaClient(com.google.android.gms.cast.internal.zzar(null)).also { it.zzs(this) }
    val received = mutableListOf<JSONObject>()
    private val items = mutableListOf<JSONObject>()

    /** The media of each load the device received. */
    val loads get() = received.filter { it.optString("type") in setOf("LOAD", "QUEUE_LOAD") }.flatMap { loaded(it) }.map { it.getJSONObject("media") }

    private fun loaded(m: JSONObject): List<JSONObject> {
        val list = m.optJSONArray("items") ?: m.optJSONObject("queueData")?.optJSONArray("items")
        return list?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } } ?: listOfNotNull(m.optJSONObject("media")?.let { JSONObject().put("media", it) })
    }

    override fun zzh(namespace: String, message: String): Task<Void> {
        val m = JSONObject(message)
        received += m
        val id = m.optLong("requestId")
        val answer = when (m.optString("type")) {
            "LOAD", "QUEUE_LOAD" -> {
                items.clear()
                loaded(m).forEachIndexed { i, item -> items += JSONObject(item.toString()).put("itemId", i + 1) }
                status(id)
            }
            "QUEUE_GET_ITEM_IDS" -> JSONObject().put("type", "QUEUE_ITEM_IDS").put("requestId", id).put("itemIds", JSONArray(items.map { it.getInt("itemId") }))
            "QUEUE_GET_ITEMS" -> JSONObject().put("type", "QUEUE_ITEMS").put("requestId", id).put("items", JSONArray(items))
            else -> status(id)
        }
        // The answer as the framework hands a receiver's message to the client: on the main thread; no CastDevice (Play
        // services makes it), which the client does not read.
        val receive = RemoteMediaClient::class.java.getMethod("onMessageReceived", com.google.android.gms.cast.CastDevice::class.java, String::class.java, String::class.java)
        Handler(Looper.getMainLooper()).post { receive.invoke(client, null, namespace, answer.toString()) }
        return Tasks.forResult(null)
    }

    private fun status(id: Long) = JSONObject().put("type", "MEDIA_STATUS").put("requestId", id).put("status", JSONArray().apply {
        items.firstOrNull()?.let { first ->
            put(JSONObject().put("mediaSessionId", 1).put("playerState", "PLAYING").put("currentTime", 0).put("playbackRate", 1)
                .put("supportedMediaCommands", 15).put("volume", JSONObject().put("level", 1.0).put("muted", false))
                .put("media", first.getJSONObject("media")).put("currentItemId", 1).put("items", JSONArray(items)).put("repeatMode", "REPEAT_OFF"))
        }
    })

    override fun zza(): Double = 1.0
    override fun zzb(): Int = 0
    override fun zzc(): Int = 0
    override fun zzd(): com.google.android.gms.cast.ApplicationMetadata? = null
    override fun zze(): Task<Void> = Tasks.forResult(null)
    override fun zzf(): Task<Void> = Tasks.forResult(null)
    override fun zzg(namespace: String): Task<Void> = Tasks.forResult(null)
    override fun zzi(namespace: String, callback: com.google.android.gms.cast.Cast.MessageReceivedCallback): Task<Void> = Tasks.forResult(null)
    override fun zzj(): String = ""
    override fun zzk(listener: com.google.android.gms.cast.zzq) {}
    override fun zzl(): Boolean = false
    override fun zzm(): Boolean = false
    override fun getApiKey(): com.google.android.gms.common.api.internal.ApiKey<*> = throw UnsupportedOperationException()
}
