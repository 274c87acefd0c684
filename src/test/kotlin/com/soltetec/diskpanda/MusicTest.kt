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
import androidx.work.Configuration
import androidx.work.WorkManager
import com.android.resources.R
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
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
        val silence = ByteArray(417 * frames).also { for (i in it.indices step 417) byteArrayOf(-1, -5, -112, 100).copyInto(it, i) }
        return header + tag.toByteArray() + silence
    }

    /** A user with three tagged songs (two albums by two artists), one untagged recording and the home tab's Music section. */
    private fun userWithMusic(identity: String): String {
        val uid = AppDriver.user(identity)
        uploaded(uid, "01 morning.mp3", mp3("Morning Song", "The Larks", "Dawn Chorus"))
        uploaded(uid, "02 evening.mp3", mp3("Evening Song", "The Larks", "Dawn Chorus"))
        uploaded(uid, "drive.mp3", mp3("Night Drive", "Neon Owls", "City Lights", frames = 2300)) // a minute, to play through a test
        uploaded(uid, "voice memo.mp3", ByteArray(417 * 8).also { for (i in it.indices step 417) byteArrayOf(-1, -5, -112, 100).copyInto(it, i) })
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
    }

    /** The library's header line for the test's songs: four tracks of two artists and two albums. */
    private fun libraryCounts(app: AppDriver) = app.app.resources.let { res ->
        res.getQuantityString(R.plurals.numberOfTracks, 4, 4) + " · " + res.getQuantityString(R.plurals.numberOfMusicArtists, 2, 2) +
            " · " + res.getQuantityString(R.plurals.numberOfMusicAlbums, 2, 2)
    }

    /** Signs in, opens the library and plays "Night Drive" from it; returns once the service's player is at that song. */
    private fun playNightDrive(identity: String): AppDriver {
        userWithMusic(identity)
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
     * intent, an explicit broadcast to the widget's receiver. Android hands it to the named receiver whatever its filter;
     * Robolectric only to receivers whose filter takes its action, so a receiver of that class is registered for it.
     */
    private fun tapWidget(app: AppDriver, widget: View, receiver: Class<out AppWidgetProvider>, description: String) {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (view.contentDescription == description) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(widget)
        generateSequence(found.single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val sent = shadowOf(app.app).broadcastIntents.last()
        app.app.registerReceiver(receiver.getDeclaredConstructor().newInstance(), android.content.IntentFilter(sent.action),
            android.content.Context.RECEIVER_NOT_EXPORTED)
        app.app.sendBroadcast(sent)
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
    fun hiResWidget() {
        val uid = userWithMusic("music-widget-hires")
        uploaded(uid, "studio take.wav", wav(96000, 24)) // 24-bit, 96 kHz: the one hi-res song
        val app = AppDriver.signIn("music-widget-hires")
        // The launcher updates its Hi-Res widget: "Hi-Res" and the first of the user's hi-res songs.
        val view = widget(app, AppWidgetMusicHiResReceiver::class.java, "studio take")
        org.junit.Assert.assertTrue("Hi-Res" in widgetTexts(view))
        // Its play button, tapped: the app's music service plays that song.
        tapWidget(app, view, AppWidgetMusicHiResReceiver::class.java, "play")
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

    /** Taps the last node showing this text: the page on top (the music home stays composed under the pages it opens). */
    private fun tapLast(app: AppDriver, text: String) {
        val shown = app.idleUntil("\"$text\"") {
            app.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.lastOrNull()
        }
        app.tap(generateSequence(shown) { it.parent }.first { SemanticsActions.OnClick in it.config })
    }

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
    fun favouriteSong() {
        val uid = userWithMusic("music-favourite")
        backend("/music-playlist_create", "uid" to uid, "name" to "Road Trip", "fids" to musicFidOf(uid, "Night Drive"))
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
        // The music lists' "My favorite": the song.
        app.tap(app.string(R.string.home))
        app.tap("Music lists")
        app.tap(app.string(R.string.my_favorite))
        app.waitGone("Road Trip")
        app.scrollTo("Evening Song")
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
