package com.bradetro.videoplayer.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.bradetro.videoplayer.PlayListener
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * Owns one LibVLC instance and its MediaPlayer, and turns the player's events into PlayListener
 * calls. After release, mediaPlayer is null and every call is a no-op.
 */
class VlcPlayer(context: Context) {

    private var libVLC: LibVLC? = LibVLC(context.applicationContext)
    var mediaPlayer: MediaPlayer? = MediaPlayer(libVLC)
        private set
    private val listeners = mutableListOf<PlayListener>()

    init {
        mediaPlayer?.setEventListener { event ->
            // A copy is walked so a listener may unregister itself from its callback.
            val current = listeners.toList()
            when (event.type) {
                MediaPlayer.Event.Opening -> current.forEach { it.onStart() }
                MediaPlayer.Event.Buffering -> current.forEach { it.onBuffer(event.buffering) }
                MediaPlayer.Event.Playing -> current.forEach { it.onPlay() }
                MediaPlayer.Event.Paused -> current.forEach { it.onPause() }
                MediaPlayer.Event.PositionChanged -> current.forEach { it.onPositionChanged() }
                MediaPlayer.Event.EndReached -> current.forEach { it.onComplete() }
                MediaPlayer.Event.EncounteredError -> current.forEach { it.onError() }
            }
        }
    }

    var audioDelay: Long
        get() = mediaPlayer?.audioDelay ?: 0
        set(value) {
            mediaPlayer?.setAudioDelay(value)
        }

    fun registerListener(listener: PlayListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unRegisterListener(listener: PlayListener?) {
        listeners.remove(listener)
    }

    fun attachView(videoLayout: VLCVideoLayout, activity: Activity) {
        mediaPlayer?.let {
            // The output is bound to one layout only, so earlier views are detached first.
            if (it.vlcVout.areViewsAttached()) {
                it.detachViews()
            }
            it.attachViews(videoLayout, null, false, true)
        }
    }

    /**
     * Loads the url and starts playing it; startTime (ms) greater than 0 starts playback there.
     */
    fun setDataSource(url: String?, startTime: Long) {
        val player = mediaPlayer ?: return
        val vlc = libVLC ?: return
        if (url.isNullOrEmpty()) return
        val media = Media(vlc, Uri.parse(url))
        if (startTime > 0) {
            media.addOption(":start-time=" + startTime / 1000.0)
        }
        player.media = media
        // The player holds its own reference to the media.
        media.release()
        player.play()
    }

    fun start() {
        mediaPlayer?.play()
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    fun stop() {
        mediaPlayer?.stop()
    }

    fun reset() {
        mediaPlayer?.stop()
    }

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false

    fun seekTo(msec: Long) {
        mediaPlayer?.setTime(msec)
    }

    fun getCurrentPosition(): Long = mediaPlayer?.time ?: 0

    fun getDuration(): Long = mediaPlayer?.length ?: 0

    fun setSpeed(speed: Float) {
        mediaPlayer?.setRate(speed)
    }

    /** type is the position of the scale in MediaPlayer.ScaleType; an unknown value means best fit. */
    fun setVideoScale(type: Int) {
        val scale = MediaPlayer.ScaleType.values().getOrNull(type) ?: MediaPlayer.ScaleType.SURFACE_BEST_FIT
        mediaPlayer?.videoScale = scale
    }

    /** Selects the audio track with this id. */
    fun setTrackInfo(id: Int) {
        mediaPlayer?.setAudioTrack(id)
    }

    fun getCurrAudioIndex(): Int = mediaPlayer?.audioTrack ?: 0

    /** Adds an external audio file to the current media and selects it. */
    fun addAudioTrack(url: String?) {
        if (url.isNullOrEmpty()) return
        mediaPlayer?.addSlave(IMedia.Slave.Type.Audio, Uri.parse(url), true)
    }

    fun release() {
        listeners.clear()
        mediaPlayer?.let {
            it.setEventListener(null)
            it.stop()
            if (it.vlcVout.areViewsAttached()) {
                it.detachViews()
            }
            it.release()
        }
        mediaPlayer = null
        libVLC?.release()
        libVLC = null
    }
}
