package com.soltetec.diskpanda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradetro.videoplayer.view.VideoPlayerView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.soltetec.diskpanda.UploadTest.Companion.md5
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Area 5, video: a video the test uploaded through the upload host's protocol, opened by a tap on it in the Files tab as
 * a person would; the player takes its play URL from the backend (video_quality_list_v4) and reaches its playing state.
 * Robolectric decodes nothing, so the platform MediaPlayer under the player (the ijk stand-in plays through it) is
 * Robolectric's: the test tells it the stream's length, the decoder's edge; the app's own code runs up to there.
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

    @Test
    fun playUploadedVideo() {
        val uid = AppDriver.user("video-play")
        val bytes = ByteArray(64 * 1024) { (it * 31 % 251).toByte() }
        uploaded(uid, "holiday clip.mp4", bytes)
        val url = System.getProperty("app.base.url") + "/__content/md5-" + md5(bytes)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(90_000, 0))

        val app = AppDriver.signIn("video-play")
        app.tapTab(FILES)
        app.tap("holiday clip.mp4")
        // The file's page shows its poster with the play mark (pictures, no text): a tap on it opens the player page.
        app.waitFor("64KB")
        app.tap(app.idleUntil("the video's poster") { app.windowButtons().firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == null && textOf(it).isBlank() } })
        val player = app.idleUntil("the video playing") {
            app.views(VideoPlayerView::class.java).firstOrNull { it.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        }
        // The length the test gave the backend's URL: the player plays what the backend named.
        assertEquals(90_000L, player.videoDuration)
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
}
