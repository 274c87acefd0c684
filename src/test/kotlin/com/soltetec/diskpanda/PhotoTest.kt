package com.soltetec.diskpanda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Area 7, photos: each job signed in through the app's screens (AppDriver), on images the test drew and uploaded to the
 * backend stand-in, reached from the home tab's Photos section, and checked on screen and in the backend's albums.
 */
@RunWith(FreshAppRunner::class)
// Legacy graphics: with the native one, the album covers' decoding on a worker thread aborted the test JVM (JniConstants).
@GraphicsMode(GraphicsMode.Mode.LEGACY)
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

    @Test
    fun allPhotos() {
        userWithPhotos("photo-all")
        val app = AppDriver.signIn("photo-all")
        app.tap(app.string(com.android.resources.R.string.photos))
        // The timeline groups the photos by the day they were made (today: uploaded now), in the app's day format.
        app.waitFor(SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date()))
        app.waitFor(app.string(com.android.resources.R.string.my_albums))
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

}
