package com.bradetro.videoplayer

/**
 * Playback events a VlcPlayer reports to the view that shows it. onBuffer receives the buffered
 * percentage (0 to 100).
 */
interface PlayListener {
    fun onBuffer(buffer: Float)

    fun onComplete()

    fun onPause()

    fun onPlay()

    fun onPositionChanged()

    fun onStart()

    fun onError()
}
