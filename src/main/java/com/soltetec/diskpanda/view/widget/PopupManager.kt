package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import com.android.resources.R
import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.util.download.DownloadUtil
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.feature.playback.impl.databinding.VideoPopupBinding
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MyDownloadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.VideoProgressHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity
import com.soltetec.diskpanda.view.videoplayer.savePlayingProgress
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The floating (pop) player: a small overlay window (R.layout.video_popup) that goes on playing
 * the video the full player left, from [playPos] (ms), with play/pause, seek bar, back/forward,
 * captions, expand and close. [bundle] holds the full player's arguments, used to reopen it on
 * expand; [localPath] is the offline storage root, so a url downloaded there plays offline.
 */
class PopupManager(
    private var bundle: Bundle?,
    private val playUrl: String?,
    private val playPos: Long,
    private val localPath: String,
    subtitles: List<Subtitle?>?,
    private val subtitleDelay: Int,
    private val language: String?,
    private val audioTrackUrl: String?,
) {
    private val context: Context = MyApplication.context
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val handler = Handler(Looper.getMainLooper())
    private val scope = MainScope()
    private var binding: VideoPopupBinding? = null
    private var player: ExoPlayer? = null
    private var urlDisposable: Disposable? = null
    private var captions: List<Subtitle?> = subtitles.orEmpty()
    private var seeking = false

    private var filePreviewModel: FilePreviewModel? = bundle?.getParcelable("data")
    private var parentShareFid: String = bundle?.getString("parentShareFid").orEmpty()
    private var parentFromUid: String = bundle?.getString("parentFromUid").orEmpty()

    /** Moves the seek bar and the caption along with playback. */
    private val progressTicker = object : Runnable {
        override fun run() {
            updateProgress()
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun showPopup() {
        val binding = VideoPopupBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        // 16:9 window, 60% of the screen width, near the top right corner.
        val width = context.resources.displayMetrics.widthPixels * 3 / 5
        val params = WindowManager.LayoutParams(
            width,
            width * 9 / 16,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = context.resources.displayMetrics.widthPixels - width
        params.y = context.resources.displayMetrics.heightPixels / 5
        windowManager.addView(binding.root, params)

        val player = ExoPlayer.Builder(context).build()
        this.player = player
        if (!language.isNullOrBlank()) {
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setPreferredAudioLanguage(language)
                .build()
        }
        player.setVideoSurfaceView(binding.playerSurface)
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.videoPlayPause.setImageResource(if (isPlaying) R.mipmap.ic_cast_pause else R.mipmap.ic_cast_play)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.progressBar.isVisible = playbackState == Player.STATE_BUFFERING
            }
        })

        binding.simpleSubtitleView.setDelay(subtitleDelay)
        binding.popupClose.setOnClickListener { PopPlayerManager.instance.removePopPlayer() }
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

        play(playUrl, playPos, audioTrackUrl)
        handler.post(progressTicker)
    }

    /** Saves the progress of the current file, stops playback and takes the window away. */
    fun removePopup() {
        saveProgress()
        handler.removeCallbacks(progressTicker)
        urlDisposable?.dispose()
        player?.release()
        player = null
        binding?.let { windowManager.removeView(it.root) }
        binding = null
    }

    /**
     * Switches the window to another file: the progress of the current one is saved, then the new
     * file's url is fetched and played from its saved position. Expand then opens the new file.
     */
    fun setNewPlay(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
    ) {
        saveProgress()
        this.filePreviewModel = filePreviewModel
        this.parentShareFid = parentShareFid.orEmpty()
        this.parentFromUid = parentFromUid.orEmpty()
        bundle = Bundle(bundle ?: Bundle()).apply {
            putParcelable("data", filePreviewModel)
            putString("parentShareFid", parentShareFid)
            putString("parentFromUid", parentFromUid)
            putBoolean("localFile", localFile)
        }
        // Captions belong to the file that was playing.
        captions = emptyList()
        binding?.simpleSubtitleView?.text = ""
        player?.stop()

        urlDisposable?.dispose()
        urlDisposable = Api.fileDownloadUrl(
            arrayListOf(CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)),
            "",
            this.parentShareFid,
            this.parentFromUid
        ).request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe({ urls ->
                // The first url is the default quality; its progress is in seconds.
                val url = urls.firstOrNull() ?: return@subscribe
                play(url.download_url, url.progress * 1000L, null)
            }, {
                it.printStackTrace()
                Toast.makeText(context, it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
            })
    }

    private fun play(url: String?, positionMs: Long, audioUrl: String?) {
        val player = player ?: return
        if (url.isNullOrBlank()) return
        player.setMediaSource(buildMediaSource(url, audioUrl), positionMs)
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * A url with a download record under [localPath] plays from the offline cache, any other
     * streams. A separate audio track is played together with the video.
     */
    private fun buildMediaSource(url: String, audioUrl: String?): MediaSource {
        val downloadRequest = if (localPath.isNotEmpty()) {
            DownloadUtil.getDownloadTracker(context, localPath, MyDownloadService::class.java)
                .getDownloadRequest(Uri.parse(url))
        } else {
            null
        }
        val video = if (downloadRequest != null) {
            DefaultMediaSourceFactory(DownloadUtil.getDataSourceFactory(context, localPath))
                .createMediaSource(downloadRequest.toMediaItem())
        } else {
            DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(url))
        }
        if (audioUrl.isNullOrBlank()) return video
        val audio = DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(audioUrl))
        return MergingMediaSource(video, audio)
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
            subtitle?.start != null && subtitle.end != null &&
                captionTime >= subtitle.start.mseconds && captionTime <= subtitle.end.mseconds
        }
        binding.simpleSubtitleView.text = caption?.content.orEmpty()
    }

    /** Reopens the full player on the current file, from where the window got to. */
    private fun expand() {
        // Removing the window saves the progress first.
        val extras = bundle
        PopPlayerManager.instance.removePopPlayer()
        if (extras != null) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtras(extras)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Saves the position locally and on the server, as the full player does, so the next player
     * of this file starts there.
     */
    private fun saveProgress() {
        val model = filePreviewModel ?: return
        val player = player ?: return
        val progress = player.currentPosition
        val duration = player.duration
        if (duration <= 0) return
        VideoProgressHelper.getInstance().save(CommonUtils.getRealFid(model.fid, model.fid_org), progress, duration)
        val shareFid = parentShareFid
        val fromUid = parentFromUid
        scope.launch {
            savePlayingProgress(model, duration, shareFid, fromUid, progress, model.imdbId)
        }
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 500L
        const val SKIP_MS = 10_000L
    }
}
