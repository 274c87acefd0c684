package com.soltetec.diskpanda

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import androidx.work.Configuration
import androidx.work.WorkManager
import com.android.resources.R
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.view.activity.MainActivity2
import com.soltetec.diskpanda.widget.AppWidgetFavoriteReceiver
import com.soltetec.diskpanda.widget.AppWidgetMusicHiResReceiver
import java.io.ByteArrayOutputStream
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication

/**
 * Area 6, music: MP3s the test made (an ID3v2.3 tag: title, artist, album; then MPEG audio frames of silence) uploaded
 * through the upload host's protocol; the backend stand-in reads their tags and groups them into albums and artists. Each
 * job is reached from the home tab's Music section, as a person would, and checked on screen (and in the music service).
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()
    }

    /** An MP3: an ID3v2.3 tag with these text frames (UTF-16 with BOM), then silent MPEG-1 layer III frames (26 ms each). */
    private fun mp3(title: String, artist: String, album: String, frames: Int = 8): ByteArray {
        val tag = ByteArrayOutputStream()
        listOf("TIT2" to title, "TPE1" to artist, "TALB" to album).forEach { (id, text) ->
            val body = byteArrayOf(1) + text.toByteArray(Charsets.UTF_16)
            tag.write(id.toByteArray())
            tag.write(byteArrayOf(0, (body.size shr 16).toByte(), (body.size shr 8).toByte(), body.size.toByte(), 0, 0))
            tag.write(body)
        }
        val size = tag.size()
        val header = byteArrayOf('I'.code.toByte(), 'D'.code.toByte(), '3'.code.toByte(), 3, 0, 0,
            (size shr 21 and 0x7f).toByte(), (size shr 14 and 0x7f).toByte(), (size shr 7 and 0x7f).toByte(), (size and 0x7f).toByte())
        return header + tag.toByteArray() + untagged(frames)
    }

    /** A user with three tagged songs (two albums by two artists), one untagged recording and the home tab's Music section. */
    private fun userWithMusic(identity: String): String {
        val uid = AppDriver.user(identity)
        uploaded(uid, "01 morning.mp3", mp3("Morning Song", "The Larks", "Dawn Chorus"))
        uploaded(uid, "02 evening.mp3", mp3("Evening Song", "The Larks", "Dawn Chorus"))
        uploaded(uid, "drive.mp3", mp3("Night Drive", "Neon Owls", "City Lights", frames = 2300)) // a minute, to play through a test
        uploaded(uid, "voice memo.mp3", untagged(8))
        backend("/home_dir_add", "uid" to uid, "fid" to "-3")
        return uid
    }

    @Test
    fun musicLibrary() {
        userWithMusic("music-library")
        val app = AppDriver.signIn("music-library")
        app.tap(app.string(R.string.music))
        // The music home: its albums and artists sections, grouped from the songs' tags.
        app.scrollTo("Dawn Chorus")
        app.scrollTo("Neon Owls")
        // Albums (the section's title opens them all), then one album's songs.
        app.tap("Albums")
        app.scrollTo("City Lights")
        app.tap("Dawn Chorus")
        app.waitFor("Morning Song")
        app.waitFor("Evening Song")
        app.back()
        app.back()
        // Artists, then the library's all music: four tracks (the untagged one titled by its name) of two artists and two albums.
        app.tap("Artists")
        app.waitFor("The Larks")
        app.back()
        app.tap(app.string(R.string.library))
        app.waitFor(libraryCounts(app))
        app.waitFor("Night Drive")
        app.waitFor("voice memo")
        // Its search (once the home, beside it while the tabs change, has gone): the songs whose title, artist, album or file
        // name holds the word; a second word searched, its songs only.
        app.waitGone("New added")
        app.type("Drive")
        app.submit()
        app.waitGone("voice memo")
        app.waitFor("Night Drive")
        app.type("Larks")
        app.submit()
        app.waitFor("Evening Song")
        app.waitGone("Night Drive")
    }

    /** The library's header line for the test's songs: four tracks (or [tracks]) of two artists and two albums. */
    private fun libraryCounts(app: AppDriver, tracks: Int = 4) = app.app.resources.let { res ->
        res.getQuantityString(R.plurals.numberOfTracks, tracks, tracks) + " · " + res.getQuantityString(R.plurals.numberOfMusicArtists, 2, 2) +
            " · " + res.getQuantityString(R.plurals.numberOfMusicAlbums, 2, 2)
    }

    /**
     * Signs in (after [setUp] with the user's uid), opens the library and plays "Night Drive" from it; returns once the
     * service's player is at that song.
     */
    private fun playNightDrive(identity: String, setUp: (String) -> Unit = {}): AppDriver {
        setUp(userWithMusic(identity))
        val app = AppDriver.signIn(identity)
        app.tap(app.string(R.string.music))
        app.tap(app.string(R.string.library))
        // The library's row: the music home, which also lists the song (new added), stays composed under the library.
        app.waitFor(libraryCounts(app))
        val rows = app.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Night Drive" } }
        app.tap(generateSequence(rows.last()) { it.parent }.first { SemanticsActions.OnClick in it.config })
        app.idleUntil("the player at \"Night Drive\"") {
            app.musicService.mediaSession.player.currentMediaItem?.mediaMetadata?.title?.toString()?.takeIf { it == "Night Drive" }
        }
        return app
    }

    @Test
    fun playMusic() {
        val app = playNightDrive("music-play")
        // The player screen shows its title too, beside the library's row.
        app.idleUntil("the player screen's title") { app.texts().count { it == "Night Drive" }.takeIf { it >= 2 } }
        // The player reaches playing (ExoPlayer plays the file the backend serves), and its position moves on with the
        // app's clock: three seconds on, three seconds further into the song.
        val player = app.musicService.mediaSession.player
        app.idleUntil("the player playing") { player.isPlaying.takeIf { it } }
        val from = player.currentPosition
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        app.idleUntil("the position 3 s on") { (player.currentPosition - from).takeIf { it in 2900..3600 } }
        org.junit.Assert.assertTrue(player.isPlaying)
    }

    @Test
    fun playFromMusicHome() {
        val uid = userWithMusic("music-home-play")
        backend("/music-user_last_music", "uid" to uid, "fid" to musicFidOf(uid, "Morning Song"))
        val app = AppDriver.signIn("music-home-play")
        app.tap(app.string(R.string.music))
        // The home's last section, "Similar Songs" of the song played (the others of its artist), its title scrolled to the
        // top of the list; the song under it, tapped, is the player's song with its title.
        val title = app.node("Similar Songs")
        val home = generateSequence(title) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
        home.config[SemanticsActions.ScrollBy].action!!.invoke(0f, title.boundsInRoot.top - home.boundsInRoot.top)
        val song = app.idleUntil("\"Evening Song\" under \"Similar Songs\"") {
            val below = last(app, "Similar Songs").boundsInRoot.bottom
            app.nodes().lastOrNull { n -> n.boundsInRoot.top > below && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Evening Song" } }
        }
        app.tap(generateSequence(song) { it.parent }.first { SemanticsActions.OnClick in it.config })
        app.idleUntil("the player at \"Evening Song\"") {
            app.musicService.mediaSession.player.currentMediaItem?.mediaMetadata?.title?.toString()?.takeIf { it == "Evening Song" }
        }
    }

    @Test
    fun offlineMusic() {
        downloadNightDrive("music-offline")
    }

    /** Signs in and downloads "Night Drive" for offline use from the music home; returns once the device holds its bytes. */
    private fun downloadNightDrive(identity: String): AppDriver {
        userWithMusic(identity)
        val app = AppDriver.signIn(identity)
        val download = app.downloadService()
        app.tap(app.string(R.string.music))
        // A song's more menu on the music home (its "new added" row): Download; the download service writes it on the device.
        app.tapBeside("Night Drive")
        app.tap(app.string(R.string.download))
        app.started(download)
        val song = mp3("Night Drive", "Neon Owls", "City Lights", frames = 2300)
        app.idleUntil("drive.mp3 on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.externalCacheDir?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.firstOrNull { it.name == "drive.mp3" && it.readBytes().contentEquals(song) }
        }
        return app
    }

    @Test
    fun offlineMusicTab() {
        val app = downloadNightDrive("music-offline-tab")
        // The music's Offline tab: its tracks section lists the downloaded song (a download keeps no title: its file name);
        // tapped, the music service's player moves to it and plays, and the player sheet shows it.
        app.tap(app.string(R.string.offline))
        app.waitFor(app.string(R.string.track))
        tapLast(app, "drive.mp3")
        val player = app.musicService.mediaSession.player
        app.idleUntil("the player at drive.mp3") { player.currentMediaItem?.mediaId?.takeIf { "\"file_name\":\"drive.mp3\"" in it } }
        org.junit.Assert.assertTrue(player.playWhenReady)
        app.idleUntil("the player sheet's title") { app.texts().count { it == "drive.mp3" }.takeIf { it >= 2 } }
    }

    /** The fid of the user's song of this title, as the backend's all music lists it. */
    private fun musicFidOf(uid: String, title: String): String =
        backend("/music-music_all", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }.first { it["title"].asString == title }["fid"].asString

    /**
     * The launcher, host of the app's home-screen widgets: a widget of this receiver (its size from its provider info in
     * res/xml) bound to a new id, the update broadcast Android sends a receiver for its widgets, and the widget's view
     * once its texts show [shown]. Glance composes a widget in a WorkManager job: the launcher's process starts
     * WorkManager as the merged manifest's startup provider would.
     */
    private fun widget(app: AppDriver, receiver: Class<out AppWidgetProvider>, shown: String): View {
        if (!WorkManager.isInitialized()) {
            // Android names the app's (main) process by its package; WorkManager runs jobs at once only in that process.
            ShadowApplication.setProcessName(app.app.packageName)
            WorkManager.initialize(app.app, Configuration.Builder().setDefaultProcessName(app.app.packageName).build())
        }
        val manager = AppWidgetManager.getInstance(app.app)
        val provider = ComponentName(app.app, receiver)
        val id = 1 + (manager.getAppWidgetIds(provider).maxOrNull() ?: 0)
        val size = Bundle().apply {
            listOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 250, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to 250,
                AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 110, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 110,
            ).forEach { (k, v) -> putInt(k, v) }
        }
        val density = app.app.resources.displayMetrics.density
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply {
            this.provider = provider
            minWidth = (250 * density).toInt()
            minHeight = (110 * density).toInt()
        })
        // A launcher draws each update it is sent; Robolectric's re-application of an update onto the view drawn before loses
        // the nested views that Glance adds to a layout, so each is drawn afresh.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        shadowOf(manager).bindAppWidgetId(id, provider)
        manager.updateAppWidgetOptions(id, size)
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        // Android hands this explicit broadcast to the named receiver only; Robolectric also to each receiver whose filter takes
        // its action (the app's other widget receivers), which would draw their own widget on this id.
        shadowOf(app.app).getReceiversForIntent(update).filter { it.javaClass != receiver }.forEach(app.app::unregisterReceiver)
        app.app.sendBroadcast(update)
        return app.idleUntil("the widget showing \"$shown\"") { shadowOf(manager).getViewFor(id)?.takeIf { shown in widgetTexts(it) } }
    }

    /** The texts a widget's view shows, visible views only (it is in no window: View.isShown is false). */
    private fun widgetTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { widgetTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A tap on the widget's control of this description, as the launcher runs it: the click fires the control's pending
     * intent, an explicit broadcast that Android (and Robolectric) hands to the widget's receiver once.
     */
    private fun tapWidget(app: AppDriver, widget: View, description: String) {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (view.contentDescription == description) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(widget)
        generateSequence(found.single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        app.idle()
    }

    @Test
    fun musicWidget() {
        val app = playNightDrive("music-widget")
        val uid = AppDriver.user("music-widget")
        backend("/music-music_collect", "uid" to uid, "fids" to musicFidOf(uid, "Night Drive"))
        // The launcher updates its favourite-music widget: "My favorite", and the song the user plays from favourites, else
        // the first of them.
        val view = widget(app, AppWidgetFavoriteReceiver::class.java, "Night Drive")
        org.junit.Assert.assertTrue(app.string(R.string.my_favorite) in widgetTexts(view))
    }

    @Test
    fun favouriteWidgetOpensFavourites() {
        val uid = userWithMusic("music-widget-open")
        backend("/music-music_collect", "uid" to uid, "fids" to musicFidOf(uid, "Evening Song"))
        val app = AppDriver.signIn("music-widget-open")
        // The widget's body, tapped as the launcher runs it (the click's pending intent), starts the app's main activity with
        // the widget's music type; Android hands it to the running activity, which opens its favourites: the song.
        val view = widget(app, AppWidgetFavoriteReceiver::class.java, "Evening Song")
        fun body(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { body(g.getChildAt(it)) } }
        body(view)!!.performClick()
        app.deliver(app.idleUntil("MainActivity2 started by the widget") {
            generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity2::class.java.name }
        })
        app.waitFor(app.string(R.string.my_favorite))
        app.scrollTo("Evening Song")
    }

    @Test
    fun hiResWidget() {
        val uid = userWithMusic("music-widget-hires")
        uploaded(uid, "studio take.wav", wav(96000, 24)) // 24-bit, 96 kHz: the one hi-res song
        val app = AppDriver.signIn("music-widget-hires")
        // The launcher updates its Hi-Res widget: "Hi-Res" and the first of the user's hi-res songs.
        val view = widget(app, AppWidgetMusicHiResReceiver::class.java, "studio take")
        org.junit.Assert.assertTrue("Hi-Res" in widgetTexts(view))
        // Its play button, tapped: the app's music service plays that song.
        tapWidget(app, view, "play")
        val player = app.musicService.mediaSession.player
        app.idleUntil("the player at \"studio take\"") {
            player.currentMediaItem?.mediaMetadata?.title?.toString()?.takeIf { it == "studio take" && player.playWhenReady }
        }
    }

    /** The user's music lists on the backend: name -> the titles of its songs. */
    private fun musicLists(uid: String): Map<String, List<String>> =
        backend("/music-playlist_list", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }.associate { list ->
            list["name"].asString to backend("/music-playlist_detail", "uid" to uid, "playlist_id" to list["id"].asString)["playlist"]
                .asJsonObject["file_list"].asJsonArray.map { it.asJsonObject["title"].asString }
        }

    /**
     * Taps the last node showing this text that a tap reaches: the page on top (the music home stays composed under the pages
     * it opens), once a page leaving over it (its text shown, not tappable) has gone.
     */
    private fun tapLast(app: AppDriver, text: String) = app.tap(app.idleUntil("\"$text\" to tap") {
        lastShowing(app, text)?.let { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
    })

    /** The last node showing this text: the page on top (the music home stays composed under the library and the pages it opens). */
    private fun last(app: AppDriver, text: String) = app.idleUntil("\"$text\"") { lastShowing(app, text) }

    private fun lastShowing(app: AppDriver, text: String) =
        app.nodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun mediaBrowser() {
        userWithMusic("music-browser")
        val app = AppDriver.signIn("music-browser")
        // A car's media browser, bound to the music service as the app's own controller is: the root, its five folders, and
        // under "My files" the user's songs, playable, by their display titles (a file list's song carries no title: its name).
        val token = SessionToken(app.app, ComponentName(app.app, MusicService::class.java))
        val browser = done(app, "the browser connected", MediaBrowser.Builder(app.app, token).buildAsync())
        val root = done(app, "the library root", browser.getLibraryRoot(null)).value!!
        val folders = done(app, "the root's folders", browser.getChildren(root.mediaId, 0, 100, null)).value!!
        org.junit.Assert.assertEquals(listOf(R.string.recent, R.string.starred, R.string.share, R.string.my_files, R.string.current_music_list)
            .map(app::string), folders.map { it.mediaMetadata.displayTitle.toString() })
        val myFiles = folders.first { it.mediaMetadata.displayTitle == app.string(R.string.my_files) }
        val songs = done(app, "the songs of My files", browser.getChildren(myFiles.mediaId, 0, 100, null)).value!!
        org.junit.Assert.assertEquals(setOf("01 morning.mp3", "02 evening.mp3", "drive.mp3", "voice memo.mp3"),
            songs.filter { it.mediaMetadata.isPlayable == true }.map { it.mediaMetadata.displayTitle.toString() }.toSet())
        browser.release()
    }

    /** The value of a media browser's answer, once it has come (the service answers on the main looper or its own thread). */
    private fun <T> done(app: AppDriver, what: String, future: com.google.common.util.concurrent.ListenableFuture<T>): T =
        app.idleUntil(what) { future.takeIf { it.isDone } }.get()

    @Test
    fun createMusicList() {
        val uid = userWithMusic("music-list-create")
        val app = AppDriver.signIn("music-list-create")
        app.tap(app.string(R.string.music))
        app.tap(app.string(R.string.library))
        app.waitFor(libraryCounts(app))
        // The library's "more" menu: a new music list; saved without a title, the app's own message.
        app.tap(app.iconButtons().last())
        app.tap(app.string(R.string.new_playlist))
        app.tap(app.string(R.string.save))
        app.waitFor("Title cannot be empty")
        val fields = app.nodes().dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == app.string(R.string.title) } }
        fields.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Road Trip"))
        app.idle()
        // Its songs, chosen from the user's music (the "+" beside its count), then saved.
        app.tapBeside("(0)")
        app.tap("drive.mp3")
        app.tap("01 morning.mp3")
        app.tap(app.string(R.string.save))
        app.waitFor("(2)")
        app.tap(app.string(R.string.save))
        app.waitFor("Create successfully")
        org.junit.Assert.assertEquals(mapOf("Road Trip" to listOf("Night Drive", "Morning Song")), musicLists(uid))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the music home's discovery row above its music lists
    fun addToMusicList() {
        val uid = userWithMusic("music-list-add")
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to musicFidOf(uid, "Night Drive"))
        val app = AppDriver.signIn("music-list-add")
        app.tap(app.string(R.string.music))
        app.waitFor("Road Trip")
        // A library song's "more" menu: add to music list, the list.
        app.tap(app.string(R.string.library))
        app.waitFor(libraryCounts(app))
        app.tapBeside("Evening Song")
        app.tap(app.string(R.string.add_to_music_list))
        app.tap("Road Trip")
        app.waitFor("Added")
        org.junit.Assert.assertEquals(mapOf("Road Trip" to listOf("Night Drive", "Evening Song")), musicLists(uid))
        // The music home's music lists, the list opened: its two songs.
        app.tap(app.string(R.string.home))
        app.tap("Music lists")
        tapLast(app, "Road Trip")
        app.waitGone(app.string(R.string.my_favorite))
        app.scrollTo("Night Drive")
        app.scrollTo("Evening Song")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the music home's discovery row above its music lists
    fun musicListsPaged() {
        val uid = userWithMusic("music-lists-paged")
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to musicFidOf(uid, "Night Drive"))
        (1..15).forEach { backend("/music-playlist_create", "uid" to uid, "name" to "List $it", "fids" to musicFidOf(uid, "Evening Song")) }
        val app = AppDriver.signIn("music-lists-paged")
        app.tap(app.string(R.string.music))
        app.tap("Music lists")
        // The music lists page, newest first, 15 a page: the oldest list is on its second page.
        app.tap("Road Trip")
        app.waitGone(app.string(R.string.my_favorite))
        app.scrollTo("Night Drive")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the music home's discovery row above its music lists
    fun musicListGone() {
        val uid = userWithMusic("music-list-gone")
        val id = backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to musicFidOf(uid, "Night Drive"))["playlist_id"].asString
        val app = AppDriver.signIn("music-list-gone")
        app.tap(app.string(R.string.music))
        app.tap("Music lists")
        last(app, "Road Trip")
        // The list deleted elsewhere, then opened (never opened before, so nothing of it is stored): the page shows the
        // backend's error.
        backend("/music-playlist_delete", "uid" to uid, "playlist_id" to id)
        tapLast(app, "Road Trip")
        app.waitFor("Music list not found")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the music home's discovery row above its music lists
    fun favouriteSong() {
        val uid = userWithMusic("music-favourite")
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to musicFidOf(uid, "Night Drive"))
        backend("/music-music_collect", "uid" to uid, "fids" to musicFidOf(uid, "Night Drive"))
        val app = AppDriver.signIn("music-favourite")
        app.tap(app.string(R.string.music))
        app.waitFor("Road Trip")
        // A library song's "more" menu: add to favorites.
        app.tap(app.string(R.string.library))
        app.waitFor(libraryCounts(app))
        app.tapBeside("Evening Song")
        app.tap(app.string(R.string.add_to_favorites))
        app.waitFor("Added to Favorites")
        org.junit.Assert.assertEquals(1, backend("/music-music_collect_check", "uid" to uid, "fid" to musicFidOf(uid, "Evening Song"))["status"].asInt)
        // The music lists' "My favorite": both favourites.
        app.tap(app.string(R.string.home))
        app.tap("Music lists")
        app.tap(app.string(R.string.my_favorite))
        app.waitGone("Road Trip")
        app.scrollTo("Evening Song")
        app.scrollTo("Night Drive")
    }

    @Test
    fun songDetail() {
        val uid = userWithMusic("music-detail")
        // A tag the user gave another song: the detail page offers it to this one.
        backend("/music_tag_add", "uid" to uid, "fid" to musicFidOf(uid, "Morning Song"), "tag" to "Road trip")
        val app = AppDriver.signIn("music-detail")
        app.tap(app.string(R.string.music))
        app.tap(app.string(R.string.library))
        app.waitFor(libraryCounts(app))
        // A library song's "more" menu: Detail; the page shows the song's title, artist and album read from its ID3 tag.
        app.tapBeside("Evening Song")
        app.tap(app.string(R.string.detail))
        val rows = listOf(listOf("Evening Song", "02 evening.mp3"), listOf(app.string(R.string.artist), "The Larks"),
            listOf(app.string(R.string.album), "Dawn Chorus"))
        app.idleUntil("the detail page's rows") { app.texts().windowed(2).takeIf { it.containsAll(rows) } }
        // Its stream, read from the file: codec, duration, bit rate, kHz, channels.
        app.waitFor("mp3 · 00:00 · 128 kbps · 44 · 2")
        // The suggested tag, added: the page shows it as the song's, and the backend holds it.
        app.tap("+ Road trip")
        app.waitFor("#Road trip")
        val fid = musicFidOf(uid, "Evening Song")
        val tags = backend("/music_tags", "uid" to uid, "fid" to fid)["ai_tags"].asJsonArray
        org.junit.Assert.assertEquals(listOf("Road trip"), tags.map { it.asJsonObject["name"].asString })
        // A remark ("Add" under Remark): typed in its dialog and confirmed, the backend keeps it with the file and the page shows it.
        app.tap(app.string(R.string.add))
        val field = app.idleUntil("the remark's field") { app.nodes().lastOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("For late drives"))
        app.idle()
        app.tap(app.string(R.string.confirm))
        app.idleUntil("the remark on the backend") {
            backend("/file_more_info", "uid" to uid, "fid" to fid)["file_info"].asJsonObject["file"].asJsonObject["remark"]?.asString
                ?.takeIf { it == "For late drives" }
        }
        app.waitFor("For late drives")
    }

    @Test
    fun musicStation() {
        val uid = userWithMusic("music-station")
        // A favourite song: the station, "based on favorite", holds it and the other songs of its artist.
        backend("/music-music_collect", "uid" to uid, "fids" to musicFidOf(uid, "Morning Song"))
        val name = AppDriver.storedUser(uid)["username"].asString
        val app = AppDriver.signIn("music-station")
        app.tap(app.string(R.string.music))
        // The music home's discovery: the station's card.
        app.tap("$name's Music Station")
        // The station page (the music home stays composed under it): below its description, the station's songs.
        val desc = app.string(R.string.music_station_detail_desc)
        val page = app.idleUntil("the station's songs") {
            app.texts().dropWhile { it != desc }.takeIf { "Morning Song" in it && "Evening Song" in it }
        }
        org.junit.Assert.assertFalse("Night Drive" in page)
    }

    /** The texts from [first] on, once they show all of [shown] (a page on top of others is composed after them). */
    private fun pageFrom(app: AppDriver, first: String, vararg shown: String): List<String> =
        app.idleUntil("${shown.toList()} after \"$first\"") { app.texts().dropWhile { it != first }.takeIf { it.containsAll(shown.toList()) } }

    /** The page's menu: the rightmost button of its top bar. */
    private fun menu(app: AppDriver) = app.iconButtons().let { b ->
        b.filter { it.boundsInRoot.top <= b.minOf { t -> t.boundsInRoot.top } + 1 }.maxBy { it.boundsInRoot.right }
    }

    /** The lines of lyrics the player's lyrics view holds to draw. */
    private fun lyricLines(app: AppDriver): List<String> = app.views(com.zlm.hp.lyrics.widget.ManyLyricsView::class.java).flatMap { view ->
        (com.zlm.hp.lyrics.widget.ManyLyricsView::class.java.getDeclaredField("lines").apply { isAccessible = true }.get(view) as List<*>)
            .map { (it as com.zlm.hp.lyrics.model.LyricsLineInfo).lineLyrics }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun songTags() {
        val uid = userWithMusic("music-tags")
        listOf("Night Drive" to "Road trip", "Morning Song" to "Road trip", "Evening Song" to "Calm").forEach { (title, tag) ->
            backend("/music_tag_add", "uid" to uid, "fid" to musicFidOf(uid, title), "tag" to tag)
        }
        val app = AppDriver.signIn("music-tags")
        app.tap(app.string(R.string.music))
        // The music home's tags (the user's, the most used first): one opens the songs that have it, and only those.
        app.tap("Road trip")
        val desc = app.string(R.string.music_tag_detail_desc)
        org.junit.Assert.assertFalse("Evening Song" in pageFrom(app, desc, "ROAD TRIP", "Night Drive", "Morning Song"))
        app.back()
        // The section's title: the tags page, all of them; one opens its songs.
        app.tap("Tags")
        tapLast(app, "Calm")
        org.junit.Assert.assertFalse("Night Drive" in pageFrom(app, desc, "CALM", "Evening Song"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun artistPages() {
        val uid = userWithMusic("music-artist")
        val app = AppDriver.signIn("music-artist")
        app.tap(app.string(R.string.music))
        // The music home's artists: one's page shows its songs and albums; pinned from its menu, the backend lists it first.
        tapLast(app, "The Larks")
        app.waitFor(app.string(R.string.music_albums))
        app.tap(menu(app))
        app.tap(app.string(R.string.to_top))
        val artist = backend("/music-music_all", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }
            .first { it["title"].asString == "Morning Song" }["artist_id"].asString
        app.idleUntil("the artist pinned") {
            backend("/music-artist_music", "uid" to uid, "artist_id" to artist)["artist"].asJsonObject.takeIf { it["top"].asInt == 1 }
        }
        // Its music: all its songs; its albums: the album, which opens on its songs.
        app.tap(app.string(R.string.music))
        pageFrom(app, "Morning Song", "Evening Song")
        app.back()
        app.tap(app.string(R.string.music_albums))
        tapLast(app, "Dawn Chorus")
        pageFrom(app, "Morning Song", "Evening Song", "Dawn Chorus")
    }

    /** A 64-pixel square PNG of one colour. */
    private fun picture(r: Int, g: Int, b: Int): ByteArray = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
        .apply { eraseColor(android.graphics.Color.rgb(r, g, b)) }
        .let { bitmap -> ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray() }

    /** The colour (give or take a little) of each of these points of the activity's window, drawn. */
    private fun near(app: AppDriver, points: List<Pair<Int, Int>>, r: Int, g: Int, b: Int): List<Boolean> {
        val root = app.activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val pixels = points.map { (x, y) -> bitmap.getPixel(x.coerceIn(0, root.width - 1), y.coerceIn(0, root.height - 1)) }
        bitmap.recycle()
        return pixels.map { p -> listOf(android.graphics.Color.red(p) - r, android.graphics.Color.green(p) - g, android.graphics.Color.blue(p) - b).all { it in -8..8 } }
    }

    /** In the picture chooser the app opened, taps the picture that shows this colour. */
    private fun choosePicture(app: AppDriver, r: Int, g: Int, b: Int) = app.tap(app.idleUntil("the picture to choose") {
        val cells = app.windowButtons().filter { it.config.getOrNull(SemanticsProperties.Role) == null && it.size.width > 100 }
        val middles = cells.map { (it.positionInWindow.x + it.size.width / 2).toInt() to (it.positionInWindow.y + it.size.height / 2).toInt() }
        cells.zip(near(app, middles, r, g, b)).firstOrNull { it.second }?.first
    })

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun albumCoverAndPin() {
        val uid = userWithMusic("music-album-cover")
        val picture = picture(34, 102, 170)
        uploaded(uid, "Dawn Chorus.png", picture) // the album's art, named after it
        val app = AppDriver.signIn("music-album-cover")
        app.tap(app.string(R.string.music))
        app.tap("Albums")
        tapLast(app, "Dawn Chorus")
        pageFrom(app, "Morning Song", "Evening Song", "Dawn Chorus")
        fun album() = backend("/music-album_list_v2", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }.first { it["title"].asString == "Dawn Chorus" }
        // The album's menu: pinned to the top, the backend lists it first.
        app.tap(menu(app))
        app.tap(app.string(R.string.to_top))
        app.idleUntil("the album pinned") {
            backend("/music-album_list_v2", "uid" to uid)["list"].asJsonArray.first().asJsonObject
                .takeIf { it["title"].asString == "Dawn Chorus" && it["top"].asInt == 1 }
        }
        // Its custom cover: the switch on, the online search finds the picture named after the album; chosen and saved,
        // the backend's album shows it.
        app.tap(menu(app))
        app.tap(app.string(R.string.custom_cover))
        app.tapBeside(app.string(R.string.custom))
        app.idleUntil("the custom switch on the backend") { album().takeIf { it["is_custom"].asInt == 1 } }
        app.tap(app.string(R.string.online_searching))
        val cover = app.idleUntil("the found cover") {
            val fields = app.nodes().filter { SemanticsProperties.EditableText in it.config }.maxOfOrNull { it.boundsInRoot.bottom }
            app.windowButtons().lastOrNull()?.takeIf { fields != null && it.boundsInRoot.top > fields }
        }
        app.tap(cover)
        // The app fetches the found cover into its cache (as the picture it uploads), then it is the page's cover.
        app.idleUntil("the cover fetched") { app.app.cacheDir.listFiles()?.firstOrNull { it.name.endsWith(".jpg") && it.readBytes().contentEquals(picture) } }
        // The page takes the fetched picture as its cover: its preview, above the "Custom" row, shows the picture's colour.
        val custom = app.node(app.string(R.string.custom)).boundsInRoot.top
        val column = (0 until custom.toInt()).map { app.activity.window.decorView.width / 2 to it }
        app.idleUntil("the page's cover showing the picture") { near(app, column, 34, 102, 170).any { it }.takeIf { it } }
        app.tap(app.string(R.string.save))
        val url = app.idleUntil("the album's cover") { album()["cover"].asString.takeIf { it.isNotEmpty() } }
        org.junit.Assert.assertArrayEquals(picture, java.net.URL(url).readBytes())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    fun lyricsAndSimilarSongs() {
        val app = playNightDrive("music-lyrics") { uid ->
            // Lyrics beside the song (named as it is), and another song's under another name, found by its [ti:] title.
            uploaded(uid, "drive.lrc", "[ti:Night Drive]\n[ar:Neon Owls]\n[00:00.00]Headlights on the empty road\n[00:40.00]The city far behind\n".toByteArray())
            uploaded(uid, "evening words.lrc", "[ti:Evening Song]\n[00:00.00]The sun goes down on the larks\n".toByteArray())
            // A tag shared with "Night Drive": the player's similar songs offer "Evening Song".
            listOf("Night Drive", "Evening Song").forEach { backend("/music_tag_add", "uid" to uid, "fid" to musicFidOf(uid, it), "tag" to "Road trip") }
        }
        // The player's lyrics view holds the lines of the lyrics beside the song. Each step of the app's clock waits as long on
        // the machine's, so that the lookup's threads, however loaded the machine, find the song still playing.
        app.idleUntil("the lyrics beside the song") {
            lyricLines(app).takeIf { "Headlights on the empty road" in it } ?: null.also { Thread.sleep(100) }
        }
        // Its "Similar" tab: the songs like it; one tapped plays.
        app.tap("Similar")
        tapLast(app, "02 evening.mp3")
        val player = app.musicService.mediaSession.player
        app.idleUntil("the player at \"Evening Song\"") { player.currentMediaItem?.mediaMetadata?.title?.toString()?.takeIf { it == "Evening Song" } }
        // It has no lyrics beside it: "Match online lyrics" finds the ones titled after it.
        app.tap(app.string(R.string.match_online_lyrics))
        app.idleUntil("the lyrics found") { lyricLines(app).takeIf { it == listOf("The sun goes down on the larks") } }
    }

    /** An untagged MP3 (silent frames only): the library titles it by its file name. */
    private fun untagged(frames: Int) = ByteArray(417 * frames).also { for (i in it.indices step 417) byteArrayOf(-1, -5, -112, 100).copyInto(it, i) }

    /** Taps the "more" button inside the row of this text (the rightmost button within it). */
    private fun tapMore(app: AppDriver, text: String) {
        val row = generateSequence(last(app, text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
        fun inside(n: androidx.compose.ui.semantics.SemanticsNode): Sequence<androidx.compose.ui.semantics.SemanticsNode> =
            n.children.asSequence().flatMap { sequenceOf(it) + inside(it) }
        app.tap(inside(row).filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.right })
    }

    /**
     * Signs in and opens the music's library, once it counts [tracks] tracks and lists [lastRow] (its newest song, which the
     * music home lists first under "New added"). The home shows on its own tab: beside the library only while the tab
     * change's transition runs, so the library's row is awaited once the home has gone.
     */
    private fun library(identity: String, tracks: Int, lastRow: String = "voice memo"): AppDriver {
        val app = AppDriver.signIn(identity)
        app.tap(app.string(R.string.music))
        app.idleUntil("the home's \"$lastRow\"") { app.texts().takeIf { "New added" in it && lastRow in it } }
        app.tap(app.string(R.string.library))
        app.waitFor(libraryCounts(app, tracks))
        app.idleUntil("the library's \"$lastRow\"") { app.texts().takeIf { "New added" !in it && lastRow in it } }
        return app
    }

    /** The backend's view of the user's song of this file name: {title, artist, album}. */
    private fun songInfo(uid: String, fileName: String): List<String> =
        backend("/music-music_all", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }.first { it["file_name"].asString == fileName }
            .let { f -> listOf("title", "artist", "album").map { f[it].asString } }

    /** Types into the field that shows [shown] now. */
    private fun retype(app: AppDriver, shown: String, text: String) {
        val field = app.idleUntil("the field showing \"$shown\"") {
            app.nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == shown && SemanticsActions.SetText in it.config }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        app.idle()
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun editSongInfo() {
        val uid = userWithMusic("music-edit")
        uploaded(uid, "night drive (demo).mp3", untagged(9))
        val app = library("music-edit", 5, "night drive (demo)")
        // A song's detail, "Edit": the page counts the songs like it (one: "Night Drive"); "View" lists it, and chosen, the
        // song's fields take its info.
        tapMore(app, "night drive (demo)")
        app.tap(app.string(R.string.detail))
        app.tap(app.string(R.string.edit))
        app.waitFor(app.app.resources.getQuantityString(R.plurals.similarSongTitle, 1, 1))
        app.tap(app.string(R.string.view))
        app.tap("Night Drive")
        retype(app, "Neon Owls", "The")
        // The artist typed anew: the names of the library's artists that hold it; one chosen.
        app.tap("The Larks")
        app.tap(app.string(R.string.save))
        app.idleUntil("the info on the backend") {
            songInfo(uid, "night drive (demo).mp3").takeIf { it == listOf("Night Drive", "The Larks", "City Lights") }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun replaceInfo() {
        val uid = userWithMusic("music-replace")
        val app = library("music-replace", 4)
        // The library's menu, "Replace info": "Tune" to replace with; previewed with nothing to replace, the app's own message.
        app.tap(menu(app))
        app.tap(app.string(R.string.replace_info))
        retype(app, "", "Tune") // the last empty field: the replacement
        app.tap(app.string(R.string.preview_changes))
        app.waitFor(app.string(R.string.text_to_be_replaced_is_empty))
        retype(app, "", "Song")
        app.tap(app.string(R.string.preview_changes))
        app.tap(app.string(R.string.confirm_changes))
        app.idleUntil("the titles replaced on the backend") {
            listOf("01 morning.mp3", "02 evening.mp3", "drive.mp3").map { songInfo(uid, it)[0] }.takeIf { it == listOf("Morning Tune", "Evening Tune", "Night Drive") }
        }
        // Again with the field type "Artist name": "Larks" replaced by "Robins", confirmed, the backend's artists of the two
        // songs by The Larks read "The Robins".
        app.waitGone(app.string(R.string.confirm_changes))
        app.tap(menu(app))
        app.tap(app.string(R.string.replace_info))
        app.tap(app.string(R.string.song_title))
        app.tap(app.string(R.string.artist_name))
        retype(app, "", "Robins")
        retype(app, "", "Larks")
        app.tap(app.string(R.string.preview_changes))
        app.tap(app.string(R.string.confirm_changes))
        app.idleUntil("the artists replaced on the backend") {
            listOf("01 morning.mp3", "02 evening.mp3", "drive.mp3").map { songInfo(uid, it)[1] }.takeIf { it == listOf("The Robins", "The Robins", "Neon Owls") }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun musicByFolderAndRemove() {
        val uid = userWithMusic("music-folder")
        val folder = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to "A side")["fid"].asString
        backend("/file_move", "uid" to uid, "fids" to "[\"${musicFidOf(uid, "Night Drive")}\"]", "to" to folder)
        val app = library("music-folder", 4)
        // The library sorted by folder (its sort menu, left of its menu): the songs of the drive's root (by title), then the
        // song of folder "A side".
        val bar = app.iconButtons().filter { it.boundsInRoot.top <= menu(app).boundsInRoot.top }.sortedBy { it.boundsInRoot.right }
        app.tap(bar[bar.size - 2])
        app.tap("Folder")
        val titles = listOf("Evening Song", "Morning Song", "voice memo", "Night Drive")
        app.idleUntil("the songs by folder") { app.texts().filter { it in titles }.takeIf { it == titles } }
        // A song selected, "Remove from music": confirmed, the library counts three tracks; the file stays in the drive.
        app.longPress(generateSequence(last(app, "voice memo")) { it.parent }.first { SemanticsActions.OnLongClick in it.config })
        app.tap(app.string(R.string.remove_from_music))
        app.tap(app.string(R.string.confirm))
        app.waitGone("voice memo")
        org.junit.Assert.assertEquals(3, backend("/music-music_all", "uid" to uid)["track_count"].asInt)
        org.junit.Assert.assertTrue("voice memo.mp3" in AppDriver.listed("/file_list", "uid" to uid, "parent_id" to "0"))
    }

    /** The page's menu, "Download", confirmed: the download service writes its songs, "Morning Song" and "Evening Song", whole on the device. */
    private fun downloadMorningAndEvening(app: AppDriver, download: android.app.Service) {
        app.tap(menu(app))
        app.tap(app.string(R.string.download))
        app.tap(app.string(R.string.confirm))
        app.started(download)
        val songs = mapOf("01_morning.mp3" to mp3("Morning Song", "The Larks", "Dawn Chorus"), "02_evening.mp3" to mp3("Evening Song", "The Larks", "Dawn Chorus"))
        app.idleUntil("the songs on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.externalCacheDir?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.filter { songs[it.name]?.contentEquals(it.readBytes()) == true }.map { it.name }.toSet().takeIf { it == songs.keys }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun offlineAlbum() {
        userWithMusic("music-offline-album")
        val app = AppDriver.signIn("music-offline-album")
        val download = app.downloadService()
        app.tap(app.string(R.string.music))
        app.tap("Albums")
        tapLast(app, "Dawn Chorus")
        pageFrom(app, "Morning Song", "Evening Song", "Dawn Chorus")
        // The album's menu, "Download": the download service writes its songs on the device.
        downloadMorningAndEvening(app, download)
        // The music's Offline tab: its albums' section opens the offline albums, the album among them, which opens; its
        // artists' section the album's artist; its tracks' section the songs.
        app.back()
        app.back()
        app.tap(app.string(R.string.offline))
        app.tap(app.string(R.string.album))
        tapLast(app, "Dawn Chorus")
        pageFrom(app, "Morning Song", "Evening Song", "Dawn Chorus")
        app.back()
        app.back()
        app.tap(app.string(R.string.artist))
        tapLast(app, "The Larks")
        app.waitFor(app.string(R.string.music_albums))
        app.back()
        app.back()
        app.tap(app.string(R.string.track))
        pageFrom(app, "Morning Song", "Evening Song")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun musicHomeLists() {
        val uid = userWithMusic("music-home-lists")
        // Songs played: "Evening Song" twice, then "Night Drive".
        listOf("Evening Song", "Evening Song", "Night Drive").forEach { backend("/music-user_last_music", "uid" to uid, "fid" to musicFidOf(uid, it)) }
        val app = AppDriver.signIn("music-home-lists")
        app.tap(app.string(R.string.music))
        // The home's "Recently played": the songs played, the last first.
        app.tap("Recently played")
        app.idleUntil("the recently played") { app.texts().filter { it in listOf("Evening Song", "Night Drive") }.takeIf { it.takeLast(2) == listOf("Night Drive", "Evening Song") } }
        app.back()
        // Its "New added": every song, the last uploaded first.
        app.tap("New added")
        val added = listOf("voice memo", "Night Drive", "Evening Song", "Morning Song")
        app.idleUntil("the new added, the last uploaded first") { app.texts().takeLast(12).filter { it in added }.takeIf { it == added } }
        app.back()
        // The discovery's "My Top Tracks": the most played first; its menu's custom cover, switched on, is kept.
        app.tap("My Top Tracks")
        val page = pageFrom(app, app.string(R.string.my_top_tracks_desc), "Evening Song", "Night Drive")
        org.junit.Assert.assertTrue(page.indexOf("Evening Song") < page.indexOf("Night Drive"))
        app.tap(menu(app))
        app.tap(app.string(R.string.custom_cover))
        app.tapBeside(app.string(R.string.custom))
        app.idleUntil("the list's custom cover on the backend") {
            backend("/music-discovery", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }
                .first { it["title"].asString == "My Top Tracks" }.takeIf { it["is_custom"].asInt == 1 }
        }
    }

    /** Waits until the backend's song whose [field] is [value] has a cover, which must be [picture]. */
    private fun assertSongCover(app: AppDriver, uid: String, field: String, value: String, picture: ByteArray) {
        val cover = app.idleUntil("the song's cover") {
            backend("/music-music_all", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }
                .first { it[field].asString == value }["thumb"].asString.takeIf { it.isNotEmpty() }
        }
        org.junit.Assert.assertArrayEquals(picture, java.net.URL(cover).readBytes())
    }

    /** In the library, selects these songs (a long press on the first, a tap on each other) and opens the selection's match. */
    private fun matchSongs(app: AppDriver, vararg titles: String) {
        app.longPress(generateSequence(last(app, titles[0])) { it.parent }.first { SemanticsActions.OnLongClick in it.config })
        titles.drop(1).forEach { tapLast(app, it) }
        app.tapBeside(app.string(R.string.remove_from_music))
        app.tap(app.string(R.string.match_songs_info))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun matchMusicInfo() {
        val uid = userWithMusic("music-match")
        uploaded(uid, "night drive (demo).mp3", untagged(9))
        uploaded(uid, "morning song (live).mp3", untagged(10))
        // "City Lights" has a cover of its own (a picture of the user's): a match from it brings that cover.
        val sleeve = picture(200, 60, 30)
        val sleeveFid = uploaded(uid, "sleeve.png", sleeve)
        val album = backend("/music-album_list_v2", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }.first { it["title"].asString == "City Lights" }
        backend("/music-album_cover", "uid" to uid, "album_id" to album["id"].asString, "cover_fid" to sleeveFid)
        val app = library("music-match", 6, "morning song (live)")
        // A recording like no song of the library: the match (`matchmusicinfo`) finds nothing, and the app says so.
        matchSongs(app, "voice memo")
        app.waitFor(app.string(R.string.no_matching_track_found))
        tapLast(app, "voice memo")
        // Two recordings like songs of the library: each matched to that song's info; all chosen and confirmed.
        matchSongs(app, "night drive (demo)", "morning song (live)")
        app.waitFor(app.string(R.string.confirm_chanage_s, 0))
        app.tap(app.string(R.string.select_all))
        app.tap(app.string(R.string.confirm_chanage_s, 2))
        app.idleUntil("the songs' info on the backend") {
            listOf("night drive (demo).mp3", "morning song (live).mp3").map { songInfo(uid, it) }
                .takeIf { it == listOf(listOf("Night Drive", "Neon Owls", "City Lights"), listOf("Morning Song", "The Larks", "Dawn Chorus")) }
        }
        // The match from "City Lights" took its cover: the song's cover on the backend is the picture.
        assertSongCover(app, uid, "file_name", "night drive (demo).mp3", sleeve)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the music home's discovery row above its music lists
    fun artistsGrid() {
        val uid = userWithMusic("music-artists-grid")
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to listOf("Night Drive", "Morning Song").joinToString(",") { musicFidOf(uid, it) })
        val app = AppDriver.signIn("music-artists-grid")
        app.tap(app.string(R.string.music))
        app.tap("Music lists")
        tapLast(app, "Road Trip")
        // The list's songs are by two artists: "More" beside its artists opens the grid of both (`artistslist`), and one
        // of them opens on its page (`artistdetail`).
        pageFrom(app, app.string(R.string.more), "Night Drive", "Morning Song")
        tapLast(app, app.string(R.string.more))
        app.waitGone(app.string(R.string.more))
        pageFrom(app, "Neon Owls", "The Larks")
        tapLast(app, "TL") // the artist's picture: its initials
        app.waitFor(app.string(R.string.music_albums))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun songCover() {
        val uid = userWithMusic("music-song-cover")
        val sleeve = picture(200, 60, 30)
        uploaded(uid, "sleeve.png", sleeve)
        uploaded(uid, "grass.png", picture(40, 160, 60))
        val app = library("music-song-cover", 4)
        // A song's Detail, Edit, its cover (`choosecover`): "Photos" lists the user's pictures; one chosen and the song
        // saved, the backend's song has that picture as its cover.
        tapMore(app, "Evening Song")
        app.tap(app.string(R.string.detail))
        app.tap(app.string(R.string.edit))
        tapLast(app, app.string(R.string.cover))
        app.tap(app.string(R.string.photos))
        choosePicture(app, 200, 60, 30)
        app.tap(app.string(R.string.save))
        assertSongCover(app, uid, "title", "Evening Song", sleeve)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the music home's discovery row above its music lists
    fun musicListCover() {
        val uid = userWithMusic("music-list-cover")
        val sleeve = picture(200, 60, 30)
        uploaded(uid, "sleeve.png", sleeve)
        uploaded(uid, "grass.png", picture(40, 160, 60))
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to musicFidOf(uid, "Night Drive"))
        val app = AppDriver.signIn("music-list-cover")
        app.tap(app.string(R.string.music))
        app.tap("Music lists")
        tapLast(app, "Road Trip")
        app.waitFor("Night Drive")
        // The list's menu, Edit (`createmusiclist`), its cover (`choosemusiclistcover`): the custom cover switched on,
        // "Photos", one of the user's pictures; the list saved, the backend's list has that picture as its cover.
        app.tap(menu(app))
        app.tap(app.string(R.string.edit))
        tapLast(app, app.string(R.string.cover))
        app.tap(app.switchBeside(app.string(R.string.custom)))
        app.tap(app.string(R.string.photos))
        choosePicture(app, 200, 60, 30)
        app.tap(app.string(R.string.save))
        val list = app.idleUntil("the list's cover") {
            backend("/music-playlist_list", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject }.first().takeIf { it["cover"].asString.isNotEmpty() }
        }
        org.junit.Assert.assertEquals(1, list["custom_cover"].asInt)
        org.junit.Assert.assertArrayEquals(sleeve, java.net.URL(list["cover"].asString).readBytes())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun offlineMusicList() {
        val uid = userWithMusic("music-offline-list")
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to listOf("Morning Song", "Evening Song").joinToString(",") { musicFidOf(uid, it) })
        backend("/music-playlist_create", "uid" to uid, "name" to "Night Set", "fids" to musicFidOf(uid, "Night Drive"))
        val app = AppDriver.signIn("music-offline-list")
        val download = app.downloadService()
        app.tap(app.string(R.string.music))
        app.tap("Music lists")
        tapLast(app, "Road Trip")
        listOf("Morning Song", "Evening Song").forEach(app::waitFor)
        // The list's menu, "Download": the download service writes its songs on the device.
        downloadMorningAndEvening(app, download)
        // The music's Offline tab, its music lists' section (`offlinemusiclist`): the downloaded list, not the other; it
        // opens on its songs.
        app.back()
        app.back()
        app.tap(app.string(R.string.offline))
        app.tap(app.string(R.string.musiclist))
        org.junit.Assert.assertFalse("Night Set" in pageFrom(app, app.string(R.string.musiclist), "Road Trip"))
        tapLast(app, "Road Trip")
        listOf("Morning Song", "Evening Song").forEach(app::waitFor)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun removeFromOneMusicList() {
        val uid = userWithMusic("music-list-remove")
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to listOf("Morning Song", "Evening Song").joinToString(",") { musicFidOf(uid, it) })
        backend("/music-playlist_create", "uid" to uid, "name" to "Wake Up", "fids" to musicFidOf(uid, "Morning Song"))
        val app = AppDriver.signIn("music-list-remove")
        val download = app.downloadService()
        app.tap(app.string(R.string.music))
        app.tap("Music lists")
        tapLast(app, "Road Trip")
        listOf("Morning Song", "Evening Song").forEach(app::waitFor)
        // "Road Trip" downloaded; "Wake Up" opened on its song, which is now on the device.
        downloadMorningAndEvening(app, download)
        app.back()
        tapLast(app, "Wake Up")
        pageFrom(app, "Wake Up", "Morning Song")
        // In "Road Trip", the song's more menu: Delete, confirmed.
        app.back()
        tapLast(app, "Road Trip")
        pageFrom(app, "Road Trip", "Morning Song", "Evening Song")
        tapMore(app, "Morning Song")
        app.tap(app.string(R.string.delete))
        app.tap(app.string(R.string.confirm))
        app.waitFor("Removed from PlayList")
        // The music's Offline tab, its music lists: "Wake Up" still holds the downloaded song, so it is still listed.
        app.back()
        app.back()
        app.tap(app.string(R.string.offline))
        app.tap(app.string(R.string.musiclist))
        pageFrom(app, app.string(R.string.musiclist), "Road Trip", "Wake Up")
    }

    /** A PCM WAV: its "fmt " chunk (two channels at this sample rate and bit depth), then a few frames of silence. */
    private fun wav(rate: Int, bits: Int): ByteArray {
        fun le(v: Int, n: Int) = ByteArray(n) { (v shr (8 * it)).toByte() }
        val data = ByteArray(bits / 8 * 2 * 16)
        return "RIFF".toByteArray() + le(36 + data.size, 4) + "WAVEfmt ".toByteArray() + le(16, 4) + le(1, 2) + le(2, 2) +
            le(rate, 4) + le(rate * bits / 8 * 2, 4) + le(bits / 8 * 2, 2) + le(bits, 2) + "data".toByteArray() + le(data.size, 4) + data
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    fun musicDiscovery() {
        val uid = userWithMusic("music-discovery")
        uploaded(uid, "studio take.wav", wav(96000, 24)) // 24-bit, 96 kHz: hi-res
        fun titles(type: String) = backend("/music-added_and_lossless_list", "uid" to uid, "type" to type)["list"].asJsonArray
            .map { it.asJsonObject["title"].asString }
        val app = AppDriver.signIn("music-discovery")
        app.tap(app.string(R.string.music))
        // The music home's discovery: "New Added" lists the songs as the backend orders them (the last uploaded first).
        app.tap("New Added")
        val added = titles("added")
        org.junit.Assert.assertEquals("studio take", added.first())
        val desc = app.string(R.string.music_new_added_detail_desc)
        app.idleUntil("the new added songs in order") {
            app.texts().dropWhile { it != desc }.filter { it in added }.takeIf { it.take(added.size) == added }
        }
        // "Hi-Res": the one song whose content is finer than a CD's.
        app.back()
        app.tap("Hi-Res")
        val hiRes = app.string(R.string.music_hi_res_detail_desc)
        val page = app.idleUntil("the hi-res song") { app.texts().dropWhile { it != hiRes }.takeIf { "studio take" in it } }
        org.junit.Assert.assertEquals(listOf("studio take"), titles("lossless"))
        org.junit.Assert.assertFalse("Night Drive" in page)
    }

    /** On a phone's height (Robolectric's default screen, 470dp, leaves the player's bottom row below its edge). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    fun playTimer() {
        val app = playNightDrive("music-timer")
        val player = app.musicService.mediaSession.player
        // The player's bottom row: the timer icon, left of the speed ("1.0x"); its sheet: 5 min.
        val speed = app.node("1.0x").boundsInRoot
        app.tap(app.windowButtons().filter { it.boundsInRoot.center.y in speed.top..speed.bottom }.minBy { it.boundsInRoot.left })
        app.tap("5 min")
        org.junit.Assert.assertTrue(player.playWhenReady)
        // The app's clock: still playing just before the five minutes, paused by the timer just after.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(290, java.util.concurrent.TimeUnit.SECONDS)
        org.junit.Assert.assertTrue(player.playWhenReady)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS)
        app.idleUntil("the player paused by the timer") { (!player.playWhenReady).takeIf { it } }
    }
}
