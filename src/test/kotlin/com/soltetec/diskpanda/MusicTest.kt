package com.soltetec.diskpanda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import java.io.ByteArrayOutputStream
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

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
        app.waitFor("Dawn Chorus")
        app.waitFor("Neon Owls")
        // Albums (the section's title opens them all), then one album's songs.
        app.tap("Albums")
        app.waitFor("City Lights")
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
        val res = app.app.resources
        app.waitFor(res.getQuantityString(R.plurals.numberOfTracks, 4, 4) + " · " +
            res.getQuantityString(R.plurals.numberOfMusicArtists, 2, 2) + " · " + res.getQuantityString(R.plurals.numberOfMusicAlbums, 2, 2))
        app.waitFor("Night Drive")
        app.waitFor("voice memo")
    }

    /** Signs in, opens the library and plays "Night Drive" from it; returns once the service's player is at that song. */
    private fun playNightDrive(identity: String): AppDriver {
        userWithMusic(identity)
        val app = AppDriver.signIn(identity)
        app.tap(app.string(R.string.music))
        app.tap(app.string(R.string.library))
        // The library's row: the music home, which also lists the song (new added), stays composed under the library.
        app.waitFor(app.app.resources.getQuantityString(R.plurals.numberOfTracks, 4, 4))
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
    }
}
