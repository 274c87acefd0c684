/*
 * Adapts a VlcMediaPlayer to the GSY BasePlayerManager contract, forwarding playback, position,
 * size and speed calls to it. initVideoPlayer has to run first: it reads the "seek-at-start"
 * option and the GSYModel URL from the message, builds the player, then reports initSuccess. Video
 * output is bound afterwards through either setVlcVideoLayout overload. The buffered percentage is
 * not computed here; it is pushed in through setBufferPercent and simply returned.
 */
package com.bradetro.videoplayer.player

import android.app.Activity
import android.content.Context
import android.os.Message
import com.bradetro.videoplayer.PlayListener
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.model.GSYModel
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.BasePlayerManager
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.util.VLCVideoLayout
import tv.danmaku.ijk.media.player.IMediaPlayer

class VlcPlayerManager : BasePlayerManager() {

    /**
     * Assigned only in initVideoPlayer, so every forwarding member except detachVlcViews throws
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var mediaPlayer: VlcMediaPlayer
    private var bufferPercent: Int = 0

    fun getMedia(): IMedia? = mediaPlayer.getMedia()

    fun detachVlcViews() {
        // The guard lets views be detached even when initVideoPlayer never ran.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.detachViewsIfAttached()
        }
    }

    override fun getMediaPlayer(): IMediaPlayer = mediaPlayer

    override fun initVideoPlayer(
        context: Context,
        message: Message,
        optionModelList: List<VideoOptionModel>?,
        cacheManager: ICacheManager?,
    ) {
        var seekAtStart = 0L
        // If the option appears more than once the last one wins; a non-numeric value makes toLong
        // throw NumberFormatException.
        optionModelList?.forEach {
            if (it.name == "seek-at-start") {
                seekAtStart = it.valueString.toLong()
            }
        }
        // Throws ClassCastException unless the message carries a GSYModel.
        val model = message.obj as GSYModel
        mediaPlayer = VlcMediaPlayer(
            context = context,
            url = model.url,
            startTime = seekAtStart,
        )
        // Reported only after the player exists, so callbacks triggered by initSuccess can already
        // use it.
        initSuccess(model)
    }

    override fun getCurrentPosition(): Long = mediaPlayer.getCurrentPosition()

    override fun getDuration(): Long = mediaPlayer.getDuration()

    override fun getVideoWidth(): Int = mediaPlayer.getVideoWidth()

    override fun getVideoHeight(): Int = mediaPlayer.getVideoHeight()

    override fun getVideoSarNum(): Int = mediaPlayer.getVideoSarNum()

    override fun getVideoSarDen(): Int = mediaPlayer.getVideoSarDen()

    override fun isPlaying(): Boolean = mediaPlayer.isPlaying()

    override fun start() {
        mediaPlayer.start()
    }

    override fun pause() {
        mediaPlayer.pause()
    }

    override fun stop() {
        mediaPlayer.stop()
    }

    override fun release() {
        mediaPlayer.release()
    }

    override fun seekTo(time: Long) {
        mediaPlayer.seekTo(time)
    }

    override fun setNeedMute(needMute: Boolean) {
    }

    override fun setVolume(left: Float, right: Float) {
    }

    /**
     * The soundTouch flag is ignored; only the rate reaches the player.
     */
    override fun setSpeed(speed: Float, soundTouch: Boolean) {
        mediaPlayer.setSpeed(speed)
    }

    override fun setSpeedPlaying(speed: Float, soundTouch: Boolean) {
    }

    override fun getNetSpeed(): Long = 0L

    /**
     * Stays 0 until setBufferPercent is first called, and afterwards returns its latest value.
     */
    override fun getBufferedPercentage(): Int = bufferPercent

    override fun isSurfaceSupportLockCanvas(): Boolean = false

    override fun releaseSurface() {
    }

    override fun showDisplay(msg: Message) {
    }

    fun setVlcVideoLayout(vlcVideoLayout: VLCVideoLayout) {
        mediaPlayer.setVlcVideoLayout(vlcVideoLayout)
    }

    /**
     * This overload also hands the activity and listener to the player along with the layout.
     */
    fun setVlcVideoLayout(
        vlcVideoLayout: VLCVideoLayout,
        activity: Activity,
        playListener: PlayListener,
    ) {
        mediaPlayer.setVlcVideoLayout(
            playListener = playListener,
            vlcVideoLayout = vlcVideoLayout,
            activity = activity
        )
    }

    fun setBufferPercent(percent: Int) {
        bufferPercent = percent
    }
}
