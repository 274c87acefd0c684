package com.soltetec.diskpanda.feature.playback.impl.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MergingMediaSource
import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressShareContextResolver
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressSubmitParams
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerDownloadPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExoMediaSink
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.feature.playback.impl.bridge.toPlaybackFileSession
import com.soltetec.diskpanda.feature.playback.impl.databinding.VideoPopupBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.getRealFid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The floating (pop) player: a small overlay window (R.layout.video_popup) that goes on playing
 * the video the full player left, from [mPlayStartTime] (ms), with play/pause, seek bar,
 * back/forward, captions, expand and close. [mediaItem] holds the full player's extras, handed
 * to [floatingPlayerExpandPort] on expand; [localFilePath] is the offline storage root.
 * Close and the end of the video call [onDismissRequest], which removes the window.
 */
class PopupManager(
    private val context: Context,
    private var mediaItem: Bundle?,
    private val videoUrl: String?,
    private val mPlayStartTime: Long,
    private val localFilePath: String,
    subtitleList: List<Subtitle>?,
    private val srtDelay: Int,
    private val initialSubtitleLanguage: String?,
    private val audioTrackUrl: String?,
    private val videoPlayProgressRepository: VideoPlayProgressRepository,
    private val videoProgressRepository: VideoProgressRepository,
    private val videoProgressShareContextResolver: VideoProgressShareContextResolver,
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val downloadFileRepository: DownloadFileRepository,
    private val floatingPlayerExpandPort: FloatingPlayerExpandPort,
    private val floatingPlayerDownloadPort: FloatingPlayerDownloadPort,
    private val floatingPlayerUiPort: FloatingPlayerUiPort,
    private val popupNetworkSupport: PopupNetworkSupport,
    private val toastPlatformPort: PlaybackToastPlatformPort,
    private val onDismissRequest: () -> Unit,
) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val handler = Handler(Looper.getMainLooper())
    private val scope = MainScope()
    private var binding: VideoPopupBinding? = null
    private var player: ExoPlayer? = null
    private var loadJob: Job? = null
    private var captions: List<Subtitle> = subtitleList.orEmpty()
    private var seeking = false

    private var filePreviewModel: FilePreviewModel? = mediaItem?.getParcelable("data")
    private var parentShareFid: String? = mediaItem?.getString("parentShareFid")
    private var parentFromUid: String? = mediaItem?.getString("parentFromUid")

    /** Moves the seek bar and the caption along with playback. */
    private val progressTicker = PopupActionRunnable(this, 0)

    /** Ends the popup once the video is over; posted, so the player is not released inside its own callback. */
    private val endAction = PopupActionRunnable(this, 1)

    fun showPopup() {
        val binding = VideoPopupBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        // 16:9 window, 60% of the screen width, near the top right corner.
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels * 3 / 5
        val params = WindowManager.LayoutParams(
            width,
            width * 9 / 16,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = metrics.widthPixels - width
        params.y = metrics.heightPixels / 5
        windowManager.addView(binding.root, params)

        val player = ExoPlayer.Builder(context).build()
        this.player = player
        if (!initialSubtitleLanguage.isNullOrBlank()) {
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setPreferredAudioLanguage(initialSubtitleLanguage)
                .build()
        }
        player.setVideoSurfaceView(binding.playerSurface)
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.videoPlayPause.setImageResource(
                    if (isPlaying) floatingPlayerUiPort.pauseIconRes() else floatingPlayerUiPort.playIconRes()
                )
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.progressBar.isVisible = playbackState == Player.STATE_BUFFERING
                if (playbackState == Player.STATE_ENDED) handler.post(endAction)
            }
        })

        binding.popupExpand.setImageResource(floatingPlayerUiPort.expandIconRes())
        binding.popupClose.setImageResource(floatingPlayerUiPort.closeIconRes())
        binding.simpleSubtitleView.setDelay(srtDelay)
        binding.popupClose.setOnClickListener { onDismissRequest() }
        binding.popupExpand.setOnClickListener { expand() }
        binding.videoPlayPause.setOnClickListener {
            if (player.isPlaying) player.pause() else player.play()
        }
        binding.tvBackward.setOnClickListener { player.seekTo((player.currentPosition - SKIP_MS).coerceAtLeast(0L)) }
        binding.tvForward.setOnClickListener { player.seekTo(player.currentPosition + SKIP_MS) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                player.seekTo(seekBar.progress.toLong())
            }
        })

        play(videoUrl, mPlayStartTime, audioTrackUrl)
        handler.post(progressTicker)
    }

    /** Saves the progress of the current file, stops playback and takes the window away. */
    fun removePopup() {
        saveProgress()
        handler.removeCallbacks(progressTicker)
        handler.removeCallbacks(endAction)
        loadJob?.cancel()
        player?.release()
        player = null
        binding?.let { windowManager.removeView(it.root) }
        binding = null
    }

    /**
     * Switches the window to another file: the progress of the current one is saved, then the new
     * file plays from its saved position, from the offline copy for a local file, else from its
     * download url. Expand then opens the new file.
     */
    fun setNewPlay(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
    ) {
        saveProgress()
        this.filePreviewModel = filePreviewModel
        this.parentShareFid = parentShareFid
        this.parentFromUid = parentFromUid
        mediaItem = Bundle(mediaItem ?: Bundle()).apply {
            putParcelable("data", filePreviewModel)
            putString("parentShareFid", parentShareFid)
            putString("parentFromUid", parentFromUid)
            putBoolean("localFile", localFile)
            remove(PlaybackResumePosition.EXTRA_RESUME_POSITION_MS)
        }
        // Captions belong to the file that was playing.
        captions = emptyList()
        binding?.simpleSubtitleView?.text = ""
        player?.stop()

        val fid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
        loadJob?.cancel()
        loadJob = scope.launch {
            try {
                if (localFile) {
                    val source = withContext(Dispatchers.IO) { videoPlaybackRepository.findLocalPlaybackSource(fid) }
                    val progress = withContext(Dispatchers.IO) { videoPlayProgressRepository.get(fid)?.progress ?: 0L }
                    play(source?.playbackUrl, progress, null)
                } else {
                    val url = withContext(Dispatchers.IO) {
                        popupNetworkSupport.mergePlaybackProgress(
                            fid,
                            popupNetworkSupport.fetchRemoteDownloadUrl(fid, parentShareFid.orEmpty(), parentFromUid.orEmpty()),
                            videoPlayProgressRepository,
                        )
                    }
                    // DownloadUrl.progress is in seconds.
                    play(url.download_url, url.progress * 1000L, null)
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                toastPlatformPort.showShort(e.message)
            }
        }
    }

    private fun play(url: String?, positionMs: Long, audioUrl: String?) {
        if (url.isNullOrBlank() || player == null) return
        // The port picks the offline copy under localFilePath when the url was downloaded.
        floatingPlayerDownloadPort.applyExoMediaSource(context, url, localFilePath, object : FloatingPlayerExoMediaSink {
            override fun playOfflineHls(dataSourceFactory: Any, mediaItem: Any) {
                val source = DefaultMediaSourceFactory(dataSourceFactory as DataSource.Factory)
                    .createMediaSource(mediaItem as MediaItem)
                start(source, audioUrl, positionMs)
            }

            override fun playRemoteUrl(url: String) {
                start(DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(url)), audioUrl, positionMs)
            }
        })
    }

    /** A separate audio track is played together with the video. */
    private fun start(video: androidx.media3.exoplayer.source.MediaSource, audioUrl: String?, positionMs: Long) {
        val player = player ?: return
        val source = if (audioUrl.isNullOrBlank()) {
            video
        } else {
            MergingMediaSource(video, DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(audioUrl)))
        }
        player.setMediaSource(source, positionMs)
        player.prepare()
        player.playWhenReady = true
    }

    private fun updateProgress() {
        val binding = binding ?: return
        val player = player ?: return
        val duration = player.duration
        if (duration > 0 && !seeking) {
            binding.seekBar.max = duration.toInt()
            binding.seekBar.progress = player.currentPosition.toInt()
        }
        // The caption delay (ms) shifts the captions later.
        val captionTime = player.currentPosition - binding.simpleSubtitleView.delay
        val caption = captions.firstOrNull { subtitle ->
            subtitle.start != null && subtitle.end != null &&
                captionTime >= subtitle.start.mseconds && captionTime <= subtitle.end.mseconds
        }
        binding.simpleSubtitleView.text = caption?.content.orEmpty()
    }

    /** Reopens the full player on the current file, from where the window got to. */
    private fun expand() {
        val position = player?.currentPosition ?: 0L
        val extras = PlaybackResumePosition.copyWithResumePosition(mediaItem, position)
        // Removing the window saves the progress first.
        onDismissRequest()
        floatingPlayerExpandPort.expandToFullScreen(extras)
    }

    /**
     * Saves the position locally and on the server, as the full player does, so the next player
     * of this file starts there. A zero position is not saved.
     */
    private fun saveProgress() {
        val model = filePreviewModel ?: return
        val player = player ?: return
        val progress = player.currentPosition
        val duration = player.duration
        if (progress == 0L || duration <= 0) return
        val file = model.toPlaybackFileSession()
        val fid = getRealFid(model.fid, model.fid_org)
        val shareFid = parentShareFid
        val fromUid = parentFromUid
        // Not tied to the window, so the save finishes after it is gone.
        MainScope().launch(Dispatchers.IO) {
            videoPlayProgressRepository.save(fid, progress, duration)
            if (fid.isBlank()) return@launch
            try {
                val shareContext = videoProgressShareContextResolver.resolveSubmitContext(file, shareFid, fromUid)
                val params = VideoProgressSubmitParams.fromPlaybackSession(
                    file = file,
                    progressMs = progress,
                    durationMs = duration,
                    resolvedImdbId = model.bind_imdb_id?.takeIf { it.isNotBlank() } ?: model.imdbId,
                    resolvedShareFid = shareContext.shareFid,
                    resolvedFromUid = shareContext.fromUid,
                ) ?: return@launch
                videoProgressRepository.submitProgressPair(params)
            } catch (e: Exception) {
                // remote submit failures are ignored, as in the full player
            }
        }
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 500L
        private const val SKIP_MS = 10_000L

        /** The progress tick: updates the window and posts itself again. */
        @JvmStatic
        fun runPrimaryAction(popupManager: PopupManager) {
            popupManager.updateProgress()
            popupManager.handler.postDelayed(popupManager.progressTicker, PROGRESS_INTERVAL_MS)
        }

        /** The end of the video: the popup is dismissed. */
        @JvmStatic
        fun runSecondaryAction(popupManager: PopupManager) {
            popupManager.onDismissRequest()
        }
    }
}
