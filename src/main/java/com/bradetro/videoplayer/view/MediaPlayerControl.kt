package com.bradetro.videoplayer.view

/**
 * The playback a SimplePlayerController drives: play and pause, replay from the start, and the
 * position and length (milliseconds) it shows as progress.
 */
interface MediaPlayerControl {
    fun isPlaying(): Boolean

    fun start()

    fun pause()

    /** Plays the current video again from the start. */
    fun refresh()

    fun getCurrentPosition(): Long

    fun getVideoDuration(): Long
}
