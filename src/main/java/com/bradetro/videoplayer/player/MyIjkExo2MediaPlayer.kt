/*
 * Setters only store settings in fields, and apply them to the player when one exists.
 * prepareAsync releases any earlier player and builds a new one with a data source chain: HTTP,
 * then the default source, then the disk cache when enabled. It then replays the stored speed,
 * pitch, volume, looping, seek parameters and surface. The prepared, buffering and seeking flags
 * turn ExoPlayer state changes into one-shot ijk notifications. release drops the player but keeps
 * the data source, so prepareAsync can start it again; reset also forgets the source, headers and
 * video size.
 */
package com.bradetro.videoplayer.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.SurfaceHolder
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import tv.danmaku.ijk.media.player.AbstractMediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.MediaInfo
import tv.danmaku.ijk.media.player.misc.ITrackInfo
import java.io.File
import java.io.FileDescriptor

/**
 * The ijk media player interface over a media3 [ExoPlayer], so the GSY player manager can drive
 * ExoPlayer. The player is built in [prepareAsync] from the data source, headers, cache and
 * extension set before it; its state, error, size and first-frame events become the ijk listener
 * calls. The player and analytics callbacks stay open for subclasses.
 */
@UnstableApi
open class MyIjkExo2MediaPlayer(context: Context) : AbstractMediaPlayer(), Player.Listener,
    AnalyticsListener {

    /** Told the size of the video, in pixels, whenever it changes. */
    interface OnVideoSizeChangedListener {
        fun onVideoSizeChanged(width: Int, height: Int)
    }

    /**
     * The application context is used, so neither the player nor the shared cache holds on to an
     * Activity.
     */
    protected val mAppContext: Context = context.applicationContext

    /** Built by [prepareAsync]; null before that and after [release]. */
    protected var mInternalPlayer: ExoPlayer? = null

    private var dataSource: String? = null
    private var headers: Map<String, String>? = null
    private var surface: Surface? = null
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * A 1/1 aspect ratio means square pixels. It is kept until a size event reports another ratio.
     */
    private var sarNum = 1
    private var sarDen = 1
    private var looping = false
    private var preview = false
    private var cacheDir: File? = null
    private var speed = 1f
    private var pitch = 1f
    private var volume = 1f
    private var seekParameters: SeekParameters? = null
    /**
     * prepared turns the first READY after each prepareAsync into one onPrepared call. It also
     * keeps the initial load from being reported as buffering.
     */
    private var prepared = false
    private var buffering = false
    private var seeking = false

    /** Whether the media is read through the disk cache in the cache directory. */
    var isCache = false

    /** Forces the container type by extension ("m3u8", "mpd", "ism") instead of the URL's. */
    var overrideExtension: String? = null

    /** Whether the source comes with request headers; only then are they sent. */
    fun setPreview(preview: Boolean) {
        this.preview = preview
    }

    fun isPreview(): Boolean = preview

    fun setCacheDir(cacheDir: File?) {
        this.cacheDir = cacheDir
    }

    /** Percentage of the media buffered ahead, 0 without a player. */
    val bufferedPercentage: Int
        get() = mInternalPlayer?.bufferedPercentage ?: 0

    /** Latest load speed in bytes per second, from the player's bandwidth samples. */
    var loadSpeed = 0L
        private set

    fun setSpeed(speed: Float, pitch: Float) {
        this.speed = speed
        this.pitch = pitch
        // Without a player the values are only stored; prepareAsync applies them to the next
        // player it builds.
        mInternalPlayer?.playbackParameters = PlaybackParameters(speed, pitch)
    }

    fun setSeekParameter(seekParameters: SeekParameters?) {
        this.seekParameters = seekParameters
        // A null value clears only the stored setting, and a player that already exists keeps its
        // current seek parameters.
        seekParameters?.let { mInternalPlayer?.setSeekParameters(it) }
    }

    override fun setDisplay(sh: SurfaceHolder?) {
        setSurface(sh?.surface)
    }

    override fun setDataSource(context: Context?, uri: Uri?) {
        setDataSource(context, uri, null)
    }

    override fun setDataSource(context: Context?, uri: Uri?, headers: Map<String, String>?) {
        // A null uri leaves dataSource null, so a later prepareAsync throws IllegalStateException.
        dataSource = uri?.toString()
        this.headers = headers
    }

    override fun setDataSource(fd: FileDescriptor?) {
        throw UnsupportedOperationException("ExoPlayer plays URIs, not file descriptors")
    }

    override fun setDataSource(path: String?) {
        dataSource = path
        // The path form drops any headers from an earlier uri call.
        headers = null
    }

    override fun getDataSource(): String? = dataSource

    override fun prepareAsync() {
        val url = dataSource ?: throw IllegalStateException("no data source set")
        // The old player's listeners are removed with it, so its late events cannot reach the ijk
        // listeners set for the new source.
        mInternalPlayer?.let { releasePlayer(it) }
        prepared = false
        buffering = false
        seeking = false
        val player = ExoPlayer.Builder(mAppContext)
            .setMediaSourceFactory(DefaultMediaSourceFactory(buildDataSourceFactory()))
            .build()
        player.addListener(this)
        player.addAnalyticsListener(this)
        // Setters called before prepareAsync only stored their values, so each one is replayed
        // here onto the new player.
        player.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.playbackParameters = PlaybackParameters(speed, pitch)
        player.volume = volume
        seekParameters?.let { player.setSeekParameters(it) }
        surface?.let { player.setVideoSurface(it) }
        val item = MediaItem.Builder().setUri(url)
        // A null or unknown extension sets no MIME type, and ExoPlayer then infers the format from
        // the URI.
        mimeTypeOf(overrideExtension)?.let { item.setMimeType(it) }
        player.setMediaItem(item.build())
        // The player prepares without playing; start() later sets playWhenReady to true.
        player.playWhenReady = false
        mInternalPlayer = player
        player.prepare()
    }

    private fun buildDataSourceFactory(): DataSource.Factory {
        val http = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val requestHeaders = headers
        // Headers are sent only when preview is true and the map has at least one entry.
        if (preview && !requestHeaders.isNullOrEmpty()) {
            http.setDefaultRequestProperties(requestHeaders)
        }
        val upstream = DefaultDataSource.Factory(mAppContext, http)
        val dir = cacheDir
        // Caching needs both isCache and a cache directory; if either is missing, reads go
        // straight to the network or file source.
        if (!isCache || dir == null) {
            return upstream
        }
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the rest of the request go to
        // the upstream source instead of failing.
        return CacheDataSource.Factory()
            .setCache(cacheFor(mAppContext, dir))
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    override fun start() {
        mInternalPlayer?.playWhenReady = true
    }

    override fun stop() {
        mInternalPlayer?.stop()
    }

    override fun pause() {
        mInternalPlayer?.playWhenReady = false
    }

    /** The view keeps the screen on; the player does not. */
    override fun setScreenOnWhilePlaying(screenOn: Boolean) {
    }

    override fun getVideoWidth(): Int = videoWidth

    override fun getVideoHeight(): Int = videoHeight

    /**
     * Buffering while playWhenReady is set counts as playing, so a stall does not appear as a
     * pause.
     */
    override fun isPlaying(): Boolean {
        val player = mInternalPlayer ?: return false
        return when (player.playbackState) {
            Player.STATE_BUFFERING, Player.STATE_READY -> player.playWhenReady
            else -> false
        }
    }

    override fun seekTo(msec: Long) {
        val player = mInternalPlayer ?: return
        // The flag makes the next READY state report onSeekComplete. A seek made before
        // prepareAsync is dropped.
        seeking = true
        player.seekTo(msec)
    }

    override fun getCurrentPosition(): Long = mInternalPlayer?.currentPosition ?: 0

    override fun getDuration(): Long {
        val duration = mInternalPlayer?.duration ?: return 0
        // ExoPlayer reports C.TIME_UNSET while the duration is unknown, and ijk callers receive 0
        // instead.
        return if (duration == C.TIME_UNSET) 0 else duration
    }

    override fun release() {
        // dataSource and headers survive a release, so a later prepareAsync plays the same source
        // again.
        mInternalPlayer?.let { releasePlayer(it) }
        mInternalPlayer = null
        surface = null
        prepared = false
        buffering = false
        seeking = false
        loadSpeed = 0
    }

    private fun releasePlayer(player: ExoPlayer) {
        player.removeListener(this)
        player.removeAnalyticsListener(this)
        player.release()
    }

    /** Back to the state before a data source was set. */
    override fun reset() {
        release()
        dataSource = null
        headers = null
        videoWidth = 0
        videoHeight = 0
        sarNum = 1
        sarDen = 1
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // The two channels are averaged into one volume; for example, 1.0 and 0.5 give 0.75.
        volume = (leftVolume + rightVolume) / 2
        mInternalPlayer?.volume = volume
    }

    override fun getAudioSessionId(): Int = mInternalPlayer?.audioSessionId ?: C.AUDIO_SESSION_ID_UNSET

    override fun getMediaInfo(): MediaInfo = MediaInfo().apply {
        mMediaPlayerName = "ExoPlayer"
        mVideoDecoder = "android"
        mAudioDecoder = "android"
    }

    override fun setLogEnabled(enable: Boolean) {
    }

    override fun isPlayable(): Boolean = true

    /** ExoPlayer always plays on the media stream. */
    override fun setAudioStreamType(streamtype: Int) {
    }

    override fun setKeepInBackground(keepInBackground: Boolean) {
    }

    override fun getVideoSarNum(): Int = sarNum

    override fun getVideoSarDen(): Int = sarDen

    override fun setWakeMode(context: Context?, mode: Int) {
    }

    override fun setLooping(looping: Boolean) {
        this.looping = looping
        mInternalPlayer?.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    override fun isLooping(): Boolean = looping

    override fun getTrackInfo(): Array<ITrackInfo>? = null

    override fun setSurface(surface: Surface?) {
        this.surface = surface
        mInternalPlayer?.setVideoSurface(surface)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Trace: after prepareAsync, BUFFERING is ignored because prepared is false, and
                // the first READY calls onPrepared. A later stall sends BUFFERING_START once, and
                // the following READY sends BUFFERING_END.
                if (prepared && !buffering) {
                    buffering = true
                    notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_START, bufferedPercentage)
                }
            }

            Player.STATE_READY -> {
                if (!prepared) {
                    prepared = true
                    notifyOnPrepared()
                }
                if (buffering) {
                    buffering = false
                    notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_END, bufferedPercentage)
                }
                // The READY that follows a seek completes it; if it also ends a stall, buffering
                // end and seek complete are sent in that order.
                if (seeking) {
                    seeking = false
                    notifyOnSeekComplete()
                }
            }

            // STATE_IDLE is ignored. With REPEAT_MODE_ONE, ExoPlayer loops instead of ending, so
            // completion is not sent.
            Player.STATE_ENDED -> notifyOnCompletion()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The ijk error kind is always unknown, and the media3 error code goes in the extra
        // argument.
        notifyOnError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, error.errorCode)
    }

    override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) {
        videoWidth = videoSize.width
        videoHeight = videoSize.height
        // A ratio that is non-square and positive becomes a fraction over SAR_SCALE; for example,
        // 1.333 gives 13330/10000. A ratio of 1 or less than or equal to 0 gives 1/1.
        if (videoSize.pixelWidthHeightRatio == 1f || videoSize.pixelWidthHeightRatio <= 0f) {
            sarNum = 1
            sarDen = 1
        } else {
            sarNum = (videoSize.pixelWidthHeightRatio * SAR_SCALE).toInt()
            sarDen = SAR_SCALE
        }
        notifyOnVideoSizeChanged(videoWidth, videoHeight, sarNum, sarDen)
    }

    override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) {
        // The first rendered frame is sent as the rendering-start info with an extra of 0.
        notifyOnInfo(IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
    }

    override fun onBandwidthEstimate(
        eventTime: EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        if (totalLoadTimeMs > 0) {
            // Bytes times 1000 over milliseconds gives bytes per second; for example, 500000 bytes
            // in 250 ms give 2000000. A sample with zero load time keeps the last value.
            loadSpeed = totalBytesLoaded * 1000 / totalLoadTimeMs
        }
    }

    private companion object {
        const val SAR_SCALE = 10000

        /** One cache per directory for the whole process, as SimpleCache requires. */
        private val caches = HashMap<String, SimpleCache>()

        /**
         * The lock keeps two players that prepare at the same time from building two caches for
         * one path. Entries are never removed, so each cache lives as long as the process.
         */
        @Synchronized
        fun cacheFor(context: Context, dir: File): SimpleCache =
            caches.getOrPut(dir.absolutePath) {
                SimpleCache(
                    dir,
                    NoOpCacheEvictor(),
                    StandaloneDatabaseProvider(context)
                )
            }

        /**
         * The match ignores case, so "M3U8" selects HLS as well.
         */
        fun mimeTypeOf(extension: String?): String? = when (extension?.lowercase()) {
            "m3u8" -> MimeTypes.APPLICATION_M3U8
            "mpd" -> MimeTypes.APPLICATION_MPD
            "ism", "isml" -> MimeTypes.APPLICATION_SS
            else -> null
        }
    }
}
