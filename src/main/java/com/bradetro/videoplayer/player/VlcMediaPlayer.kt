/*
 * Adapts a VlcPlayer to the AbstractMediaPlayer interface so that code written against that
 * interface can drive VLC playback. setDataSource only records a string, while playback loads the
 * url and startTime passed to the constructor. prepareAsync posts the setup to the calling
 * thread's looper. The setup builds a fresh VlcPlayer, and only when a layout and activity were
 * supplied through the three-argument setVlcVideoLayout does it register the listener, attach the
 * view and load the url. A token counter lets release or a newer prepare cancel a pending setup,
 * and before setup has run most calls do nothing or return defaults.
 */
package com.bradetro.videoplayer.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import com.bradetro.videoplayer.PlayListener
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.util.PlayerUtils
import java.io.FileDescriptor
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.util.VLCVideoLayout
import tv.danmaku.ijk.media.player.AbstractMediaPlayer
import tv.danmaku.ijk.media.player.MediaInfo
import tv.danmaku.ijk.media.player.misc.ITrackInfo

class VlcMediaPlayer
    (private val context: Context, private val url: String?, private val startTime: Long) :
    AbstractMediaPlayer() {

    private var vlcVideoLayout: VLCVideoLayout? = null
    private var activity: Activity? = null
    private var vlcPlayer: VlcPlayer? = null
    private var dataSource: String? = null
    var mVideoWidth = 0
    var mVideoHeight = 0
    private var playListener: PlayListener? = null
    // Incremented by each prepareAsync and each release, and a posted setup runs only if the value
    // is unchanged since posting; for example, two prepareAsync calls give tokens 1 and 2, so the
    // first posted block sees 2 != 1 and skips.
    private var setUpToken = 0

    override fun setDataSource(path: String?) {
        setDataSource(context, Uri.parse(path))
    }

    override fun setDataSource(context: Context?, uri: Uri?) {
        // Only getDataSource reads this value; setUpPlayer loads the constructor's url instead.
        dataSource = uri?.toString()
    }

    fun setAudioTrack(id: Int) {
        vlcPlayer?.setTrackInfo(id)
    }

    override fun setDataSource(context: Context?, uri: Uri?, headers: MutableMap<String, String>?) {
        setDataSource(context, uri)
    }

    override fun setDataSource(fd: FileDescriptor?) {
        //do nothing
    }

    fun setScaleType(type: Int) {
        vlcPlayer?.setVideoScale(type)
    }

    fun setSpeed(speed: Float) {
        vlcPlayer?.setSpeed(speed)
    }

    override fun getDataSource(): String {
        return dataSource ?: ""
    }

    override fun prepareAsync() {
        prepareAsyncInternal()
    }

    override fun start() {
        vlcPlayer?.start()
    }

    override fun stop() {
        vlcPlayer?.stop()
    }

    override fun pause() {
        vlcPlayer?.pause()
    }

    override fun getVideoWidth(): Int {
        // Reads the width from the media's first track only when that track is a video track;
        // otherwise it falls through to dp2px of 0 dp.
        vlcPlayer?.let {
            it.mediaPlayer?.let { player ->
                if (player.hasMedia()) {
                    vlcPlayer?.mediaPlayer?.media?.getTrack(0)?.let { track: IMedia.Track? ->
                        if (track is IMedia.VideoTrack) {
                            return track.width
                        }
                    }
                }
            }
        }
        return PlayerUtils.dp2px(VideoPlayerInstance.context, 0F)
    }

    override fun getVideoHeight(): Int {
        // Same lookup as getVideoWidth, returning the first video track's height or the same
        // fallback.
        vlcPlayer?.let {
            it.mediaPlayer?.let { player ->
                if (player.hasMedia()) {
                    vlcPlayer?.mediaPlayer?.media?.getTrack(0)?.let { track: IMedia.Track? ->
                        if (track is IMedia.VideoTrack) {
                            return track.height
                        }
                    }
                }
            }
        }
        return PlayerUtils.dp2px(VideoPlayerInstance.context, 0F)
    }

    override fun isPlaying(): Boolean {
        return vlcPlayer?.isPlaying() ?: false
    }

    override fun seekTo(msec: Long) {
        vlcPlayer?.seekTo(msec)
    }

    override fun getCurrentPosition(): Long {
        // Returns 0 while no VlcPlayer exists, meaning before the posted setup has run or after
        // release.
        return vlcPlayer?.getCurrentPosition() ?: 0
    }

    override fun getDuration(): Long {
        return vlcPlayer?.getDuration() ?: 0
    }

    override fun reset() {
        vlcPlayer?.reset()
    }

    override fun setLooping(looping: Boolean) {
        // Not Supported Looping
    }

    override fun isLooping(): Boolean {
        return false
    }

    override fun setWakeMode(context: Context?, mode: Int) {
        // Not Supported WakeLock
    }

    override fun setAudioStreamType(streamtype: Int) {
        // Not Supported AudioStreamType
    }

    override fun setScreenOnWhilePlaying(screenOn: Boolean) {
        // Not Supported Keeping Screen on
    }

    // Reports a 1:1 sample aspect ratio together with getVideoSarDen.
    override fun getVideoSarNum(): Int {
        return 1
    }

    override fun getAudioSessionId(): Int {
        return 0
    }

    override fun release() {
        // Bumping the token drops any setup still queued by prepareAsync, so no new player is
        // created after release.
        setUpToken++
        vlcPlayer?.unRegisterListener(playListener)
        vlcPlayer?.release()
        // Clearing the reference turns later forwarded calls into no-ops until the next
        // prepareAsync setup.
        vlcPlayer = null
    }

    override fun setLogEnabled(enable: Boolean) {
    }

    override fun isPlayable(): Boolean {
        return true
    }

    override fun getVideoSarDen(): Int {
        return 1
    }

    override fun setDisplay(sh: SurfaceHolder?) {
        // Not Supported SurfaceHolder
    }

    override fun setSurface(surface: Surface?) {
        // Not Supported Surface
    }

    override fun setKeepInBackground(keepInBackground: Boolean) {
    }

    override fun getMediaInfo(): MediaInfo? {
        return null
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
    }

    override fun getTrackInfo(): Array<ITrackInfo>? {
        return null
    }

    // region vlc Related methods
    fun setVlcVideoLayout(vlcVideoLayout: VLCVideoLayout) {
        this.vlcVideoLayout = vlcVideoLayout
        // This overload leaves activity and listener unchanged; any attached views are detached
        // before the new layout is attached, and with no player yet only the field is stored.
        this.vlcPlayer?.let {
            val mediaPlayer = it.mediaPlayer
            mediaPlayer?.let {
                if (mediaPlayer.vlcVout.areViewsAttached()) {
                    mediaPlayer.detachViews()
                }
                mediaPlayer.attachViews(vlcVideoLayout, null, false, true)
            }
        }
    }

    val currAudioTrack: Int
        get() {
            // Returns 0 when there is no player.
            return vlcPlayer?.getCurrAudioIndex() ?: 0
        }

    var audioDelay: Long
        get() {
            return vlcPlayer?.audioDelay ?: 0
        }
        set(delay) {
            vlcPlayer?.audioDelay = delay
        }

    fun setVlcVideoLayout(
        playListener: PlayListener,
        vlcVideoLayout: VLCVideoLayout,
        activity: Activity
    ) {
        // Only stores the values; a running player is unaffected until the next setup reads these
        // fields, and this is the only place activity and playListener are set.
        this.vlcVideoLayout = vlcVideoLayout
        this.activity = activity
        this.playListener = playListener
    }

    val audioTrackInfo: ArrayList<MediaPlayer.TrackDescription>
        get() {
            // Copies the audio tracks into a new list, which is empty when there is no player or
            // no track array.
            if (vlcPlayer != null) {
                return ArrayList(
                    vlcPlayer?.mediaPlayer?.audioTracks
                        ?.toList() ?: mutableListOf()
                )
            }
            return arrayListOf()
        }

    fun addAudioTack(url: String?) {
        vlcPlayer?.addAudioTrack(url)
    }

    fun getMedia(): IMedia?{
        return vlcPlayer?.mediaPlayer?.media
    }

    fun detachViewsIfAttached(){
        vlcPlayer?.mediaPlayer?.let {
            if (it.vlcVout.areViewsAttached()) {
                it.detachViews()
            }
        }
    }

    // endregion

    private fun prepareAsyncInternal() {
        // Pre-incrementing makes this token equal setUpToken at the moment of posting.
        val token = ++setUpToken
        // The !! throws NullPointerException if the calling thread has no looper; posting defers
        // setup until after prepareAsync returns.
        Handler(Looper.myLooper()!!).post {
            if (token == setUpToken) {
                setUpPlayer(this)
            }
        }
    }

    companion object {
        /**
         * Releases the previous player and its listener before creating a new one. The new
         * VlcPlayer is stored even when layout or activity is missing, but it then gets no
         * listener, view or data source.
         */
        private fun setUpPlayer(vlcMediaPlayer: VlcMediaPlayer) {
            vlcMediaPlayer.vlcPlayer?.unRegisterListener(vlcMediaPlayer.playListener)
            vlcMediaPlayer.vlcPlayer?.release()
            vlcMediaPlayer.vlcPlayer = VlcPlayer(vlcMediaPlayer.context)
            if (vlcMediaPlayer.vlcVideoLayout != null && vlcMediaPlayer.activity != null) {
                vlcMediaPlayer.vlcPlayer?.registerListener(vlcMediaPlayer.playListener)
                vlcMediaPlayer.vlcPlayer?.attachView(vlcMediaPlayer.vlcVideoLayout!!, vlcMediaPlayer.activity!!)
                vlcMediaPlayer.vlcPlayer?.setDataSource(vlcMediaPlayer.url, vlcMediaPlayer.startTime)
            }
        }
    }
}
