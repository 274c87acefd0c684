package com.soltetec.diskpanda.service

import android.graphics.Bitmap
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media.app.NotificationCompat.MediaStyle
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.MusicTimerState
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.MediaPlayer

/**
 * 基于 VLC 的音乐播放服务，维护媒体会话、通知与播放进度。
 */
@AndroidEntryPoint
class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {

    var fileItems = ArrayList<MusicFile>()
    /**
     * Every assignment republishes session state, metadata and the notification. fileItems must be
     * non-empty and the value in range, because updateMetadata and showNotification index
     * fileItems with it.
     */
    var currIndex: Int = 0
        set(value) {
            field = value
            finish = false
            mediaSession.setActive(true)
            publishState()
            updateMetadata()
            showNotification()
        }
    private lateinit var vlcPlayer: MediaPlayer
    private lateinit var mediaSession: MediaSessionCompat
    private var isMusicLoading = false
    var finish = false
    private var progressTimerJob: Job? = null
    @Inject lateinit var musicToastPlatformPort: MusicToastPlatformPort

    private val randomIndex = ArrayList<Int>()
    private var currRandomIndex = 0

    private var timerDurationJob: Job? = null
    private var timerDurationNumJob: Job? = null
    private var timerFileNumLeft = 0
    private var timerFileNum = 0

    private var currState = PlaybackStateCompat.STATE_NONE
    /**
     * Modes below: 0 stops at the ends of the list, -1 shuffles, and any other value wraps around.
     */
    private var playRepeatMode = 3

    /** 处理 VLC 播放器事件。 */
    private fun handleVlcEvent(event: MediaPlayer.Event) {
        when (event.type) {
            MediaPlayer.Event.EndReached -> {
                // Track-count timer: a non-zero timerFileNum means it is active. Each track end
                // uses one count. For example, with 3 left, the third end stops playback instead
                // of advancing.
                if (timerFileNum != 0 && timerFileNumLeft != 0) {
                    timerFileNumLeft--
                    if (timerFileNumLeft != 0) {
                        dealPlayEnd()
                        initTimerNumDuration(timerFileNumLeft)
                    } else {
                        // 定时的曲目数已播完
                        stopTimerDuration()
                        stopPlayMusic()
                    }
                } else {
                    dealPlayEnd()
                }
            }

            MediaPlayer.Event.EncounteredError -> {
                val state = VlcMusicTrackState
                val localPath = (state.currentOffline.value as DownloadFile?)?.localPath
                val fileName = (state.currentOffline.value as DownloadFile?)?.fileName
                musicToastPlatformPort.showShort("${event.type}$localPath$fileName")
            }

            MediaPlayer.Event.Buffering -> {
                // Buffering reports a percentage; anything below 100 counts as still loading.
                isMusicLoading = event.buffering < 100f
            }

            MediaPlayer.Event.Playing -> {
                finish = false
                audioFocusHelper.changeAudioFocus(true)
                savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
                startTimer()
                currState = PlaybackStateCompat.STATE_PLAYING
                updateMetadata()
                publishState()
                showNotification()
                if (timerFileNum != 0) {
                    initTimerNumDuration(timerFileNumLeft)
                }
            }

            MediaPlayer.Event.Paused -> {
                progressTimerJob?.cancel()
                currState = PlaybackStateCompat.STATE_PAUSED
                updateMetadata()
                publishState()
                showNotification()
                savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
                if (timerFileNum != 0) {
                    // Pausing in count mode clears the shown countdown and cancels both timer
                    // jobs. The Playing event restarts the count job from timerFileNumLeft.
                    MusicTimerState.setRemainingSeconds(0L)
                    timerDurationJob?.cancel()
                    timerDurationNumJob?.cancel()
                }
            }
        }
    }

    private fun launchAlbumArtLoad(thumb: String, onBitmap: (Bitmap) -> Unit) {
        lifecycleScope.launch {
            val bitmap = loadAlbumArtBitmap(thumb)
            // 服务已不在前台生命周期时不再回调
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onBitmap(bitmap)
            }
        }
    }

    /**
     * onTick gets totalSeconds down to 1, one second apart, and onComplete follows. For 3 that is
     * ticks 3, 2, 1 and completion after about 3 seconds. For zero or less, onComplete runs at
     * once with no tick.
     */
    private fun launchCountdownTimer(totalSeconds: Long, onTick: (Long) -> Unit, onComplete: () -> Unit): Job =
        lifecycleScope.launch {
            var remaining = totalSeconds
            while (remaining > 0) {
                onTick(remaining)
                delay(1000L)
                remaining--
            }
            onComplete()
        }

    private suspend fun loadAlbumArtBitmap(thumb: String): Bitmap =
        withContext(Dispatchers.IO) {
            // submit().get() blocks until the bitmap is ready, which is why this runs on the IO
            // dispatcher.
            Glide.with(this@MusicPlayService).asBitmap().load(thumb).submit().get()
        }

    private fun updateMetadata() {
        val currentItem = fileItems[currIndex]
        val title = currentItem.name

        val metadataBuilder =
            MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)

        // The title is published at once. If there is a thumb, the metadata is replaced later by a
        // copy carrying the album art.
        mediaSession.setMetadata(metadataBuilder.build())

        if (currentItem.thumb != null) {
            launchAlbumArtLoad(currentItem.thumb!!) { albumArt ->
                mediaSession.setMetadata(
                    MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentItem.name)
                        .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                        .build()
                )
            }
        }
    }

    private fun publishState() {
        val playbackBuilder = PlaybackStateCompat.Builder()

        val state =
            currState

        var enabledActions =
            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                    PlaybackStateCompat.ACTION_PLAY_FROM_URI
        enabledActions = enabledActions or when (state) {
            PlaybackStateCompat.STATE_PAUSED ->
                PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP
            PlaybackStateCompat.STATE_PLAYING ->
                PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP
            else -> PlaybackStateCompat.ACTION_PLAY
        }

        val position = vlcPlayer.time

        val playbackSpeed = vlcPlayer.rate

        val updateTime = SystemClock.elapsedRealtime()

        // Outside mode 0 there is always a next track, so skipping ahead stays enabled.
        if (playRepeatMode != 0 || hasNext()) {
            enabledActions = enabledActions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        }
        // 没有上一首时，可拖动的曲目仍允许"上一首"（从头播放）
        if (playRepeatMode == 0 && !hasPrevious()) {
            if (vlcPlayer.isSeekable) {
                enabledActions = enabledActions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            }
        } else {
            enabledActions =
                enabledActions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }
        if (vlcPlayer.isSeekable) {
            enabledActions =
                enabledActions or PlaybackStateCompat.ACTION_REWIND or
                        PlaybackStateCompat.ACTION_FAST_FORWARD or
                        PlaybackStateCompat.ACTION_SEEK_TO
        }

        playbackBuilder.setState(
            state,
            position,
            playbackSpeed,
            updateTime
        )
        var actions: Long = enabledActions or PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
        // Shuffle is offered unless the list holds exactly one file.
        if (fileItems.size != 1) {
            actions = actions or PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE
        }
        actions = actions or PlaybackStateCompat.ACTION_SET_REPEAT_MODE
        playbackBuilder.setActions(actions)

        mediaSession.setRepeatMode(playRepeatMode)
        val shuffleMode =
            if (playRepeatMode == -1) PlaybackStateCompat.SHUFFLE_MODE_ALL else PlaybackStateCompat.SHUFFLE_MODE_NONE
        mediaSession.setShuffleMode(shuffleMode)
        // The session stays active in every state except stopped.
        val active = currState != PlaybackStateCompat.STATE_STOPPED
        val playbackState = playbackBuilder.build()
        mediaSession.setPlaybackState(playbackState)
        mediaSession.setActive(active)
        mediaSession.setQueueTitle("Now Playing")
    }

    private fun showNotification() {
        val currentItem = fileItems[currIndex]
        val album = currentItem.name
        // One-based position, for example index 2 of 5 files gives "3/5".
        val artist = StringBuilder().append(currIndex + 1).append('/').append(fileItems.size)

        // A Ref holder lets the art callback replace the builder after the text-only notification
        // is posted.
        val mNotification: Ref.ObjectRef<NotificationCompat.Builder> =
            Ref.ObjectRef()
        mNotification.element = NotificationCompat.Builder(this, "MusicServiceChannel")
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(album)
            .setContentText(artist)
            .setStyle(MediaStyle().setMediaSession(mediaSession.sessionToken))
            .setOngoing(currState == PlaybackStateCompat.STATE_PLAYING)
        if (currState == PlaybackStateCompat.STATE_PAUSED) {
            mNotification.element = mNotification.element.setAutoCancel(true)
        }

        val notificationCoverOrNull = currentItem.thumb
        if (notificationCoverOrNull != null) {
            launchAlbumArtLoad(notificationCoverOrNull) { bitmap ->
                mNotification.element = mNotification.element
                    .setContentText(artist)
                    .setLargeIcon(bitmap)
                // Reposts under the same id 1001, replacing the text-only notification posted
                // below once the art arrives.
                startForeground(1001, mNotification.element.build())
            }
        }
        startForeground(1001, mNotification.element.build())
    }

    private fun startTimer() {
        progressTimerJob =
            lifecycleScope.launch {
                // Saves the position every second while playing. Pause and stopPlayMusic cancel
                // this job.
                while (true) {
                    delay(1000L)
                    savePlayingProgress(this@MusicPlayService.vlcPlayer.time, 0L, false)
                }
            }
    }

    fun stopPlayMusic() {
        finish = true
        if (this::vlcPlayer.isInitialized) {
            vlcPlayer.stop()
        }
        stopForeground(STOP_FOREGROUND_DETACH)
        // With no progress job running there is nothing left to cancel.
        val progressTimerJob = progressTimerJob ?: return
        progressTimerJob.cancel()
    }

    fun play(index: Int) {
        finish = false
        // The shuffle order is built lazily from the list as it is at the first play.
        if (randomIndex.size == 0) {
            initRandomIndex()
        }
        currIndex = index
        vlcPlayer.play()
    }

    fun stopTimerDuration() {
        timerDurationJob?.cancel()
    }

    private fun dealPlayEnd() {
        when {
            playRepeatMode == -1 -> playNextRandom()
            // The modulo wraps from the last track to the first, since hasNext is always true
            // outside mode 0. With 5 files, index 4 goes to 0.
            hasNext() -> play((currIndex + 1) % fileItems.size)
            else -> stopPlayMusic()
        }
    }

    private fun initTimerNumDuration(num: Int) {
        timerDurationNumJob =
            lifecycleScope.launch {
                // Counts num one-second steps and saves progress only after the last one. For num
                // 3, currCount goes 2, 1, 0, so the save happens about 3 seconds in.
                var currCount = num - 1
                while (currCount >= 0) {
                    delay(1000)
                    if (currCount == 0) {
                        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
                    }
                    currCount--
                }
            }
    }

    private fun initRandomIndex() {
        randomIndex.clear()
        for (i in 0 until fileItems.size) {
            randomIndex.add(i)
        }
        // A random permutation of every index in fileItems.
        Collections.shuffle(randomIndex)
    }

    private fun playNextRandom() {
        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
        if (randomIndex.size == 0) {
            initRandomIndex()
        }
        // At the end of the permutation a fresh shuffle is drawn, so each track plays once per
        // cycle before any repeats.
        if (currRandomIndex == randomIndex.size - 1) {
            initRandomIndex()
            currRandomIndex = 0
        } else {
            currRandomIndex += 1
        }
        currIndex = randomIndex[currRandomIndex]
        play(currIndex)
    }

    private fun hasPrevious(): Boolean = when (playRepeatMode) {
        // In mode 0 there is a previous track only past the first item; other modes always have
        // one.
        0 -> currIndex > 0
        else -> true
    }

    private fun hasNext(): Boolean = when (playRepeatMode) {
        0 -> currIndex < fileItems.size - 1
        else -> true
    }
}
