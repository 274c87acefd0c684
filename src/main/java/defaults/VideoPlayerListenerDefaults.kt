package defaults

import com.bradetro.videoplayer.listener.VideoPlayerListener

/**
 * Default bodies for the optional VideoPlayerListener callbacks: a listener that does not
 * override them ignores the event.
 */
object VideoPlayerListenerDefaults {
    fun nextEpisode(listener: VideoPlayerListener) {
    }

    fun previousEpisode(listener: VideoPlayerListener) {
    }

    fun openEpisodeList(listener: VideoPlayerListener) {
    }

    fun onVideoPause(listener: VideoPlayerListener) {
    }
}
