package com.soltetec.diskpanda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.AppDriver.Companion.listed
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Area 7, photos: each job signed in through the app's screens (AppDriver), on images the test drew and uploaded to the
 * backend stand-in, reached from the home tab's Photos section, and checked on screen and in the backend's albums.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()
    }

    /** A PNG the test draws: a disc of this colour on white. */
    private fun drawn(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawCircle(32f, 32f, 24f, Paint().apply { this.color = color })
        }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** A user with two drawn photos and the Photos section on the home tab; the photos' fids. */
    private fun userWithPhotos(identity: String): Pair<String, List<String>> {
        val uid = AppDriver.user(identity)
        val photos = listOf(uploaded(uid, "red.png", drawn(Color.RED)), uploaded(uid, "blue.png", drawn(Color.BLUE)))
        backend("/home_dir_add", "uid" to uid, "fid" to "-1")
        return uid to photos
    }

    /** When the backend made the user's file of this name (its file_create_time): the day the timelines group it under. */
    private fun made(uid: String, name: String) = Date(1000 * backend("/file_list", "uid" to uid, "parent_id" to "0")["file_list"]
        .asJsonArray.map { it.asJsonObject }.first { it["file_name"].asString == name }["file_create_time"].asLong)

    /** The album's files on the backend (its folder's file_list). */
    private fun albumFiles(uid: String, name: String): List<String> {
        val album = backend("/album/list", "uid" to uid)["album_list"].asJsonArray.map { it.asJsonObject }
            .first { it["name"].asString == name }
        return listed("/file_list", "uid" to uid, "parent_id" to album["fid"].asString)
    }

    @Test
    fun allPhotos() {
        val (uid, _) = userWithPhotos("photo-all")
        val app = AppDriver.signIn("photo-all")
        app.tap(app.string(com.android.resources.R.string.photos))
        // The timeline groups the photos by the day they were made (the upload's, on the backend: a midnight may have passed
        // since), in the app's day format.
        val day = app.node(SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(made(uid, "red.png"))).boundsInRoot
        // Under it, the two photos: the grid's cells (clickable images).
        app.idleUntil("the day's two photos") {
            app.windowButtons().filter { it.boundsInRoot.top >= day.bottom && it.config.getOrNull(SemanticsProperties.Role) == Role.Image }
                .takeIf { it.size == 2 }
        }
    }

    @Test
    fun myAlbums() {
        val (uid, photos) = userWithPhotos("photo-albums")
        backend("/album/create", "uid" to uid, "name" to "Summer trip", "remark" to "beach", "cover_fid" to photos[0])
        backend("/album/create", "uid" to uid, "name" to "Family", "remark" to "", "cover_fid" to photos[1])
        val app = AppDriver.signIn("photo-albums")
        app.tap(app.string(com.android.resources.R.string.photos))
        app.tap(app.string(com.android.resources.R.string.my_albums))
        app.waitFor("Summer trip")
        app.waitFor("Family")
    }

    /** The photo grid's cells of the topmost window (clickable, below its top bar of 48), top to bottom. */
    private fun cells(app: AppDriver, n: Int) = app.idleUntil("$n photos to choose") {
        app.windowButtons().filter { it.boundsInRoot.top >= 48f && it.config.getOrNull(SemanticsProperties.Role) == null }
            .takeIf { it.size >= n }?.take(n)
    }

    /** Picks photos in the photo chooser the app opened (its grid), then its "Save(n)". */
    private fun choosePhotos(app: AppDriver, n: Int) {
        cells(app, n).forEach { app.tap(it) }
        app.tap("${app.string(com.android.resources.R.string.save)}($n)")
    }

    /** In the album editor: its "+" beside "All", then "Photos", and both of the user's photos. */
    private fun addPhotos(app: AppDriver) {
        app.tapBeside(app.string(com.android.resources.R.string.all))
        app.tap("Photos")
        choosePhotos(app, 2)
        app.waitFor(app.string(com.android.resources.R.string.cover))
    }

    @Test
    fun createAlbum() {
        val (uid, _) = userWithPhotos("photo-create")
        val app = AppDriver.signIn("photo-create")
        app.tap(app.string(com.android.resources.R.string.photos))
        // The photo screen's "+": the first of its top bar's icon buttons (+, transfers, more; the back arrow is no button).
        app.tap(app.idleUntil("the create-album button") {
            app.iconButtons().filter { it.boundsInRoot.top < 48f }.minByOrNull { it.boundsInRoot.left }
        })
        app.waitFor(app.string(com.android.resources.R.string.cover))
        // Saved with no cover: the app's own message, and no album on the backend.
        app.tap(app.string(com.android.resources.R.string.save))
        app.waitFor("Please choose a cover")
        assertEquals(0, backend("/album/list", "uid" to uid)["album_list"].asJsonArray.size())
        // The cover: one of the user's photos; then the title, both photos, and save.
        app.tap(app.string(com.android.resources.R.string.cover))
        app.waitFor(app.string(com.android.resources.R.string.choose_cover))
        app.tap("Photos")
        // A cover is one photo: a tap picks it and goes back to the album.
        app.tap(cells(app, 1).first())
        app.waitFor(app.string(com.android.resources.R.string.cover))
        app.tapBeside(app.string(com.android.resources.R.string.title))
        app.type("Holidays")
        addPhotos(app)
        app.tap(app.string(com.android.resources.R.string.save))
        app.waitFor("Save success")
        assertEquals(listOf("blue.png", "red.png"), albumFiles(uid, "Holidays").sorted())
    }

    @Test
    fun addToAlbum() {
        val (uid, photos) = userWithPhotos("photo-add")
        backend("/album/create", "uid" to uid, "name" to "Pets", "remark" to "", "cover_fid" to photos[0])
        val app = AppDriver.signIn("photo-add")
        app.tap(app.string(com.android.resources.R.string.photos))
        app.tap(app.string(com.android.resources.R.string.my_albums))
        app.tap("Pets")
        // The album (empty so far), its edit action (the top bar's pencil), then both photos added and saved.
        app.tap(app.idleUntil("the edit action") {
            app.iconButtons().filter { it.boundsInRoot.top < 200f }.maxByOrNull { it.boundsInRoot.right }
        })
        addPhotos(app)
        app.tap(app.string(com.android.resources.R.string.save))
        app.waitFor("Save success")
        assertEquals(listOf("blue.png", "red.png"), albumFiles(uid, "Pets").sorted())
    }

    @Test
    fun allVideos() {
        val uid = AppDriver.user("photo-videos")
        uploaded(uid, "clip.mp4", ByteArray(4096) { it.toByte() })
        backend("/home_dir_add", "uid" to uid, "fid" to "-1")
        val app = AppDriver.signIn("photo-videos")
        app.tap(app.string(com.android.resources.R.string.photos))
        app.tap(app.string(com.android.resources.R.string.videos))
        // The video under the day it was made (the upload's, on the backend: a midnight may have passed since); the
        // time-group toggle then groups by month.
        val made = made(uid, "clip.mp4")
        app.waitFor(SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(made))
        app.tap(app.string(com.android.resources.R.string.day))
        app.waitFor(SimpleDateFormat("MMM, yyyy", Locale.getDefault()).format(made))
        app.waitFor(app.string(com.android.resources.R.string.month_text))
    }

    @Test
    fun albumCover() {
        val (uid, photos) = userWithPhotos("photo-cover")
        backend("/album/create", "uid" to uid, "name" to "Garden", "remark" to "", "cover_fid" to photos[0])
        val album = backend("/album/list", "uid" to uid)["album_list"].asJsonArray.first().asJsonObject
        backend("/file_copy", "uid" to uid, "fids" to photos[1], "to" to album["fid"].asString)
        val blue = backend("/file_list", "uid" to uid, "parent_id" to "0")["file_list"].asJsonArray.map { it.asJsonObject }
            .first { it["file_name"].asString == "blue.png" }
        val app = AppDriver.signIn("photo-cover")
        app.tap(app.string(com.android.resources.R.string.photos))
        app.tap(app.string(com.android.resources.R.string.my_albums))
        app.tap("Garden")
        app.tap(app.idleUntil("the edit action") {
            app.iconButtons().filter { it.boundsInRoot.top < 48f }.maxByOrNull { it.boundsInRoot.right }
        })
        // Choose cover: the album's own photo (blue), under "From this album"; then the album saved.
        app.tap(app.string(com.android.resources.R.string.cover))
        val from = app.string(com.android.resources.R.string.from_this_album)
        app.tap(app.idleUntil("the album's photo") {
            val top = app.node(from).boundsInRoot.bottom
            app.windowButtons().firstOrNull { it.boundsInRoot.top > top }
        })
        app.waitFor(app.string(com.android.resources.R.string.title))
        app.tap(app.string(com.android.resources.R.string.save))
        app.waitFor("Save success")
        val saved = backend("/album/list", "uid" to uid)["album_list"].asJsonArray.first().asJsonObject
        assertEquals(blue["thumb"].asString, saved["thumb"].asString)
    }
}
