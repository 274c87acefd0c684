/*
 * Adapts a CustomIjkExo2MediaPlayer to the GSY BasePlayerManager interface. initVideoPlayer must
 * run first: it builds the player from the GSYModel carried in the message. Every other call
 * forwards through a null-safe reference and returns 0, or 1 for the aspect-ratio parts, while no
 * player exists. showDisplay switches between the caller's Surface and a shared placeholder
 * surface, and release tears down both the player and the placeholder and resets the traffic
 * counters.
 */
package com.bradetro.videoplayer.view

import android.content.Context
import android.media.AudioManager
import android.net.TrafficStats
import android.net.Uri
import android.os.Message
import android.view.Surface
import androidx.media3.exoplayer.SeekParameters
import com.bradetro.videoplayer.player.MyIjkExo2MediaPlayer
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.model.GSYModel
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.BasePlayerManager
import androidx.media3.exoplayer.video.PlaceholderSurface
import tv.danmaku.ijk.media.player.IMediaPlayer

class CustomExo2PlayerManager: BasePlayerManager() {
    
    private var mediaPlayer: CustomIjkExo2MediaPlayer? = null

    /**
     * Created on the first init after construction or release and reused until release; it becomes
     * the render target whenever showDisplay gets no Surface.
     */
    private var dummySurface: PlaceholderSurface? = null

    /**
     * Received total in KB at the previous sample, paired with lastTimeStamp in ms, for the rate
     * in the private getNetSpeed; release zeroes both.
     */
    private var lastTotalRxBytes: Long = 0

    private var lastTimeStamp: Long = 0

    private var surface: Surface? = null

    private var context: Context? = null

    override fun getBufferedPercentage(): Int {
        return mediaPlayer?.bufferedPercentage ?: 0
    }

    override fun getCurrentPosition(): Long {
        return mediaPlayer?.currentPosition ?: 0
    }

    override fun getDuration(): Long {
        return mediaPlayer?.duration ?: 0
    }

    override fun getMediaPlayer(): IMediaPlayer? {
        return mediaPlayer
    }

    override fun getNetSpeed(): Long {
        return mediaPlayer?.loadSpeed ?: 0
    }

    override fun getVideoHeight(): Int {
        return mediaPlayer?.videoHeight ?: 0
    }

    /**
     * Defaults of 1 keep the sample aspect ratio at 1:1 while no player exists.
     */
    override fun getVideoSarDen(): Int {
        return mediaPlayer?.videoSarDen ?: 1
    }

    override fun getVideoSarNum(): Int {
        return mediaPlayer?.videoSarNum ?: 1
    }

    override fun getVideoWidth(): Int {
        return mediaPlayer?.videoWidth ?: 0
    }

    override fun initVideoPlayer(
        context: Context,
        msg: Message,
        optionModelList: List<VideoOptionModel?>?,
        cacheManager: ICacheManager?
    ) {
        // Only the application context is stored in the field, not the caller's context.
        this.context = context.applicationContext
        mediaPlayer = CustomIjkExo2MediaPlayer(context)
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)

        if (dummySurface == null) {
            dummySurface = PlaceholderSurface.newInstance(context, false)
        }

        // The message must carry a GSYModel; this cast sits outside the try, so any other object
        // throws here.
        val gsyModel = msg.obj as GSYModel

        try {
            mediaPlayer!!.setLooping(gsyModel.isLooping())
            // Preview is turned on only when header data is present and non-empty.
            mediaPlayer!!.setPreview(
                (gsyModel.mapHeadData != null && gsyModel.mapHeadData.size > 0)
            )
            // With caching on and a cache manager given, the cache manager sets up the data
            // source; otherwise the player gets the cache flag, cache path, extension, URL and
            // headers directly.
            if (gsyModel.isCache && cacheManager != null) {
                cacheManager.doCacheLogic(
                    context, mediaPlayer,
                    gsyModel.url, gsyModel.mapHeadData, gsyModel.cachePath
                )
            } else {
                mediaPlayer!!.isCache = gsyModel.isCache
                mediaPlayer!!.setCacheDir(gsyModel.cachePath)
                mediaPlayer!!.overrideExtension = gsyModel.overrideExtension
                mediaPlayer!!.setDataSource(
                    context, Uri.parse(gsyModel.url), gsyModel.mapHeadData
                )
            }

            // Only a positive speed other than 1 is applied, with pitch fixed at 1: 1.5 is set,
            // while 1, 0 or -2 leave the player's default.
            if (gsyModel.speed != 1f && gsyModel.speed > 0) {
                mediaPlayer!!.setSpeed(gsyModel.speed, 1f)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs even when setup above threw, since the exception is only printed.
        initSuccess(gsyModel)

    }

    override fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun release() {
        if (mediaPlayer != null) {
            mediaPlayer!!.setSurface(null)
            mediaPlayer!!.release()
            mediaPlayer = null
        }

        if (dummySurface != null) {
            dummySurface!!.release()
            dummySurface = null
        }

        lastTotalRxBytes = 0
        lastTimeStamp = 0
    }

    override fun releaseSurface() {
        // Only drops the stored reference; it does not call setSurface on the player or release
        // the Surface.
        if (surface != null) {
            surface = null
        }
    }

    override fun seekTo(time: Long) {
        mediaPlayer?.seekTo(time)
    }

    override fun setNeedMute(needMute: Boolean) {
        mediaPlayer?.let {
            if (needMute) {
                it.setVolume(0f,0f)
            } else {
                it.setVolume(1f,1f)
            }
        }
    }

    fun setSeekParameter(seekParameters: SeekParameters?) {
        mediaPlayer?.setSeekParameter(seekParameters)
    }

    override fun setSpeed(speed: Float, soundTouch: Boolean) {
        if (mediaPlayer == null) {
            return
        }
        try {
            // soundTouch is not used; pitch stays at 1.
            mediaPlayer!!.setSpeed(speed, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setSpeedPlaying(speed: Float, soundTouch: Boolean) {
    }

    override fun setVolume(left: Float, right: Float) {
        mediaPlayer?.setVolume(left, right)
    }

    override fun showDisplay(msg: Message) {
        if (mediaPlayer == null) {
            return
        }
        // A null object switches rendering to the placeholder surface instead of leaving the
        // player with no target.
        if (msg.obj == null) {
            mediaPlayer!!.setSurface(dummySurface)
            return
        }

        surface = msg.obj as Surface
        mediaPlayer!!.setSurface(surface)
    }

    override fun start() {
        mediaPlayer?.start()
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    override fun isSurfaceSupportLockCanvas(): Boolean {
        return false
    }

    private fun getNetSpeed(context: Context?): Long {
        if (context == null) {
            return 0
        }
        // Yields 0 when per-UID receive stats are unsupported, otherwise the device-wide received
        // total in KB.
        var nowTotalRxBytes: Long = if (TrafficStats.getUidRxBytes(context.applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()
        ) 0 else (TrafficStats.getTotalRxBytes() / 1024) //转为KB

        val nowTimeStamp: Long = System.currentTimeMillis()
        val calculationTime = nowTimeStamp - lastTimeStamp
        // Two samples in the same millisecond return 0 and leave the stored sample unchanged.
        if (calculationTime == 0L) {
            return calculationTime
        }

        //毫秒转换
        val speed: Long = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / calculationTime)

        lastTimeStamp = nowTimeStamp
        lastTotalRxBytes = nowTotalRxBytes

        return speed
    }

}
