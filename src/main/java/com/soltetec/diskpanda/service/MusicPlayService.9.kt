package com.soltetec.diskpanda.service

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.MusicTimerState
import com.soltetec.diskpanda.core.common.VlcMusicPlaybackState
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import com.soltetec.diskpanda.view.activity.MainActivity2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.AndroidUtil

@AndroidEntryPoint
class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {
    private lateinit var vlcPlayer: MediaPlayer

    private var currState = 0

    /**
     * -1 means no sleep timer is set. onComplete resets it to -1 once the countdown has stopped
     * playback.
     */
    private var timerDuration = -1
    private lateinit var mediaSession: MediaSessionCompat
    private var localFile = false
    private var progressTimerJob: Job? = null
    private var timerDurationJob: Job? = null

    /**
     * Records whether startForeground is in effect, so stopForeground runs only after it and
     * startForeground is not repeated while still in the foreground.
     */
    @Volatile
    private var isForeground = false

    private fun showNotification(
        file: MusicFile,
        title: String,
        builder: StringBuilder
    ) {
        launchAlbumArtLoad(file.thumb) { cover ->
            val pendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
                this,
                PlaybackStateCompat.ACTION_STOP
            )

            val notificationBuilder = NotificationCompat.Builder(this, "msuic")

            notificationBuilder.setSmallIcon(R.mipmap.ic_notice_logo)
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(
                getMediaDescription(file.tags?.artist ?: "", file.tags?.album ?: "")
            )
            notificationBuilder.setLargeIcon(cover)
            notificationBuilder.setTicker(builder.toString())
            // Ongoing only while playing. When paused the user can dismiss it, and that fires the
            // delete intent, which sends ACTION_STOP.
            notificationBuilder.setAutoCancel(!vlcPlayer.isPlaying)
            notificationBuilder.setOngoing(vlcPlayer.isPlaying)
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            notificationBuilder.setDeleteIntent(pendingIntent)

            notificationBuilder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_previous_normal_w,
                    "previous",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    )
                )
            )

            val resultIntent = Intent(this, MainActivity2::class.java)
            // Android 12 and later require an explicit mutability flag on PendingIntents, so that
            // branch uses FLAG_IMMUTABLE.
            notificationBuilder.setContentIntent(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        this,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            )

            if (vlcPlayer.isPlaying) {
                notificationBuilder.addAction(
                    NotificationCompat.Action(
                        R.mipmap.ic_widget_pause_normal_w,
                        "Pause",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            this,
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                        )
                    )
                )
                LogUtils.logD("showNotification", "pause")
            } else {
                notificationBuilder.addAction(
                    NotificationCompat.Action(
                        R.mipmap.ic_widget_play_normal_w,
                        "Play",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            this,
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                        )
                    )
                )
                LogUtils.logD("showNotification", "Play")
            }

            notificationBuilder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_next_normal_w,
                    "Next",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    )
                )
            )
            // Stop reuses the delete intent, so swiping away a paused notification and tapping
            // Stop both send the same ACTION_STOP.
            notificationBuilder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_close_normal_w,
                    "Stop",
                    pendingIntent
                )
            )

            val mediaStyle = MediaStyle()
            // These indices follow the addAction order: previous, play/pause, next. Stop is index
            // 3 and shows only when expanded, so reordering the addAction calls changes the
            // compact buttons.
            mediaStyle.setShowActionsInCompactView(0, 1, 2)
            sessionToken?.let {
                mediaStyle.setMediaSession(it)
            }
            notificationBuilder.setStyle(mediaStyle)

            val notification = notificationBuilder.build()

            // Only the paused state leaves the foreground. While playing, or before Lollipop, the
            // service stays in the foreground, and later updates just repost under the same id 3.
            if (AndroidUtil.isLolliPopOrLater && !vlcPlayer.isPlaying) {
                // Paused: leave the foreground state but keep the notification visible
                if (isForeground) {
                    // DETACH drops foreground status but keeps the notification posted, so the
                    // paused player still shows controls and can be swiped away.
                    ServiceCompat.stopForeground(
                        this,
                        ServiceCompat.STOP_FOREGROUND_DETACH
                    )
                    isForeground = false
                }
                if (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    NotificationManagerCompat.from(this).notify(3, notification)
                }
            } else if (!isForeground) {
                // startForeground is called only once per foreground period; isForeground makes
                // later builds update the notification through notify() instead.
                startForeground(3, notification)
                isForeground = true
            } else if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                NotificationManagerCompat.from(this).notify(3, notification)
            }
        }
    }

    private fun startTimer() {
        // Cancel any earlier loop so only one job publishes progress. The loop ends when the
        // lifecycle scope is cancelled.
        progressTimerJob?.cancel()
        progressTimerJob = lifecycleScope.launch {
            while (isActive) {
                val duration = vlcPlayer.time
                VlcMusicPlaybackState.setProgress(duration, vlcPlayer.length)
                // Progress is pushed once per second, which sets how fresh the shown position is.
                delay(1000)
            }
        }
    }

    /**
     * Uses the same -1 rule as timerDuration.
     */
    private var timerDurationNum = -1L
    private var timerDurationNumJob: Job? = null

    private fun startTimerDuration() {
        val totalSeconds = timerDuration.toLong()
        // Restarting replaces the running countdown instead of adding a second one.
        timerDurationJob?.cancel()
        timerDurationJob = launchCountdownTimer(
            totalSeconds = totalSeconds,
            onTick = { remainingSeconds ->
                MusicTimerState.remainingSeconds = remainingSeconds
            },
            onComplete = {
                stopPlayMusic()
                timerDuration = -1
                MusicTimerState.remainingSeconds = 0L
            },
        )
    }

    private fun startTimerDurationNum() {
        val totalSeconds = timerDurationNum
        timerDurationNumJob?.cancel()
        timerDurationNumJob = launchCountdownTimer(
            totalSeconds = totalSeconds,
            onTick = { remainingSeconds ->
                MusicTimerState.remainingSeconds = remainingSeconds
            },
            onComplete = {
                stopPlayMusic()
                stopTimerDuration()
            },
        )
    }

    private fun stopMusic() {
        // Reset the state before stopping the player so it already reads 0 during the stop.
        currState = 0
        vlcPlayer.stop()
        // Release the current media after stop so it is no longer in use when freed; the safe call
        // skips this when no media is set.
        vlcPlayer.media?.release()
        // Give up audio focus once playback has stopped.
        audioFocusHelper.changeAudioFocus(false)
    }

    /**
     * UNDISPATCHED runs the session check and init on the calling thread before the first
     * suspension, so mediaSession exists right after this call returns.
     */
    private fun updateMediaQueue() = lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
        if (!::mediaSession.isInitialized) {
            initMediaSession()
        }

        // Building the queue runs on Dispatchers.Default to keep the main thread free.
        val queue = withContext(Dispatchers.Default) {
            if (localFile) {
                MusicQueueBuilder.buildOfflineMusicQueue(
                    this@MusicPlayService, this@MusicPlayService
                )
            } else {
                val musicQueue = MusicQueueBuilder.buildMusicQueue(
                    this@MusicPlayService, this@MusicPlayService
                )

                musicQueue
            }
        }

        // The service may have been destroyed while the queue was built, so setQueue is skipped in
        // that case.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            mediaSession.setQueue(queue)
        }
    }

    private fun updateMetadata() {
        if (localFile) {
            // Nothing is published when no current track is set.
            VlcMusicTrackState.currentOffline.value?.let { file ->
                if (!::mediaSession.isInitialized) {
                    initMediaSession()
                }

                launchAlbumArtLoad(file.thumb) { bitmap ->
                    val fileName = file.fileName
                    val metadataBuilder = MediaMetadataCompat.Builder()
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, fileName)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, file.fid)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_GENRE, "")
                    // Track number is always 1, and duration is read from the player when the art
                    // has loaded, so it can be 0 if the media is not parsed yet.
                    metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L)
                    // Offline files carry no tags here, so artist and album fields are empty
                    // strings.
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "")
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, "")
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "")
                    metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, vlcPlayer.length)
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                    // Checked again because this runs in the album-art callback, after the load
                    // has finished.
                    if (::mediaSession.isInitialized) {
                        mediaSession.setMetadata(metadataBuilder.build())
                    }
                }
            }
        } else {
            VlcMusicTrackState.currentMusic.value?.let { file ->
                if (!::mediaSession.isInitialized) {
                    initMediaSession()
                }

                launchAlbumArtLoad(file.thumb) { bitmap ->
                    // Fall back to the file name when the tag has no usable title
                    val title = if (!file.tags?.title.isNullOrBlank()) {
                        file.tags?.title
                    } else {
                        file.file_name
                    }
                    val metadataBuilder = MediaMetadataCompat.Builder()
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, file.fid)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_GENRE, "")
                    metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, file.tags?.artist)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, file.tags?.album_artist)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, file.tags?.album)
                    metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, vlcPlayer.length)
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                    if (::mediaSession.isInitialized) {
                        mediaSession.setMetadata(metadataBuilder.build())
                    }
                }
            }
        }
    }
}
