package com.soltetec.diskpanda.service

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.PlaybackSessionSignals
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import com.soltetec.diskpanda.view.activity.MainActivity2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.AndroidUtil
import reporting.ProgressReporter

class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {


    @Inject
    lateinit var musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource




    private var localFile: Boolean = false

    private lateinit var vlcPlayer: MediaPlayer
    var listFid: String? = null

    // Loads the neighbouring page of tracks when the index gets close to either end of the list
    var currIndex = 0
        set(index) {
            field = index
            // Offline playback has no server pages, so only the index is stored.
            if (localFile) {
                return
            }
            // Near the start, fetch the previous page anchored on the first item. Otherwise fetch
            // the next page once the index is within three of the end: with 20 items, index 18 (>
            // 17) triggers it.
            if (index <= 3 && hasLast) {
                if (fileItems.isNotEmpty()) {
                    getLastAudios(fileItems.first(), shareFid, fromUid)
                }
            } else {
                if (hasMore && index > fileItems.size - 3) {
                    if (fileItems.isNotEmpty()) {
                        getNextAudios(fileItems.last(), shareFid, fromUid)
                    }
                }
            }
        }

    private var hasLast = true

    private var hasMore = true

    private var fileItems = arrayListOf<MusicFile>()
    private var audioList = false
    private var shareFid: String? = null
    private var fromUid: String? = null


    private fun savePlayingProgress(progress: Long, length: Long, ingoreZero: Boolean = false) {
        // Length must be positive. A zero or negative progress is dropped unless ingoreZero is
        // set.
        if ((progress <= 0 && !ingoreZero) || length <= 0) {
            return
        }

        val useFid = if (localFile) {
            VlcMusicTrackState.currentOffline.value?.fid
        } else {
            val file = VlcMusicTrackState.currentMusic.value
            // Uses oss_fid only when both fid and fid_org are null. Otherwise getRealFid picks
            // between them.
            if (file?.fid == null && file?.fid_org == null) {
                file?.oss_fid
            } else {
                getRealFid(file?.fid, file?.fid_org)
            }
        }

        // The local save runs for every track, offline included. It runs in its own coroutine, so
        // it is not ordered against the server report.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                videoPlayProgressRepository.save(useFid, progress, length)
            } catch (_: Exception) {
            }
        }
        if (localFile) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (audioList) {
                    val music = VlcMusicTrackState.currentMusic.value
                    // Values are sent in whole seconds, so 125900 ms becomes 125.
                    ProgressReporter.reportPlaybackProgress(
                        musicOperationsNetworkDataSource,
                        fid = music?.id ?: "",
                        duration = length / 1000,
                        progress = progress / 1000,
                        shareFid = music?.fid_org.takeUnless {
                            // A blank or "0" fid_org on the track falls back to the service-wide
                            // shareFid. from_uid below follows the same rule.
                            it.isNullOrBlank() || (music?.fid_org == "0")
                        } ?: shareFid,
                        fromUid = music?.from_uid.takeUnless {
                            it.isNullOrBlank() || (music?.from_uid == "0")
                        } ?: fromUid,
                        listFid = listFid
                    )
                } else {
                    ProgressReporter.reportPlaybackProgress(
                        musicOperationsNetworkDataSource,
                        fid = useFid ?: "",
                        duration = length / 1000,
                        progress = progress / 1000,
                        shareFid = shareFid,
                        fromUid = fromUid
                    )
                }
            } catch (_: Exception) {
                // If the report fails, the stop-progress signal is skipped. The signal is
                // published only after a successful report.
                return@launch
            }
            try {
                PlaybackSessionSignals.publishStopProgress(
                    SaveVideoProgress(
                        (progress / 1000).toInt(),
                        (length / 1000).toInt(),
                        useFid,
                        System.currentTimeMillis() / 1000
                    )
                )
            } catch (_: Exception) {
            }
        }
    }


    @Volatile
    private var isForeground = false

    fun showNotification() {
        var songName = ""
        val stringBuilder = StringBuilder()
        if (localFile) {
            // With no current track there is nothing to show, and no notification is built.
            val offlineDownload = (VlcMusicTrackState.currentOffline.value) ?: return
            songName = offlineDownload.fileName
            stringBuilder.append(songName)
            launchAlbumArtLoad(offlineDownload.thumb) { cover ->
                showNotificationCover(this, songName, stringBuilder, cover)
            }
        } else {
            val pfDTO = VlcMusicTrackState.currentMusic.value ?: return
            // A blank or missing tag title falls back to the file name.
            songName = if (pfDTO.tags?.title.isNullOrBlank()) {
                pfDTO.file_name
            } else pfDTO.tags?.title ?: ""
            stringBuilder.append(songName)

            val singleName = pfDTO.tags?.artist
            // The artist is appended to the ticker only when it is present and non-blank, e.g.
            // "Song - Artist".
            if (singleName?.isBlank() == false) {
                stringBuilder.append(" - " + pfDTO.tags?.artist)
            }
            launchAlbumArtLoad(pfDTO.thumb) { cover ->
                showNotificationCover(this, songName, stringBuilder, cover)
            }
        }
    }

    // Builds the media-style playback notification and moves the service in or out of the foreground
    private fun showNotificationCover(
        mContext: MusicPlayService,
        songName: String?,
        stringBuilder: StringBuilder,
        bitmap: Bitmap
    ) {

        // The same intent serves as both the delete intent and the Stop action, so dismissing and
        // pressing Stop behave alike.
        val stopIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
            mContext,
            PlaybackStateCompat.ACTION_STOP
        )
        val notificationBuilder =
            NotificationCompat.Builder(mContext, "msuic")
        notificationBuilder.setSmallIcon(R.mipmap.ic_notice_logo)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setContentTitle(songName)

        notificationBuilder.setContentText("")
        notificationBuilder.setLargeIcon(bitmap)
        notificationBuilder.setTicker(stringBuilder.toString())
        // While playing, the notification is ongoing and cannot be swiped. When paused it can be
        // dismissed, which fires stopIntent through the delete intent.
        notificationBuilder.setAutoCancel(!vlcPlayer.isPlaying)
        notificationBuilder.setOngoing(vlcPlayer.isPlaying)
        notificationBuilder.setCategory(Notification.CATEGORY_TRANSPORT)
        notificationBuilder.setDeleteIntent(stopIntent)

        notificationBuilder.addAction(
            NotificationCompat.Action(
                R.mipmap.ic_widget_previous_normal_w,
                "previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    mContext,
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                )
            )
        )
        val intent2 = Intent(mContext, MainActivity2::class.java)
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there.
        if (Build.VERSION.SDK_INT >= 31) {
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    mContext,
                    0,
                    intent2,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(mContext, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        if (vlcPlayer.isPlaying) {
            notificationBuilder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_pause_normal_w,
                    "Pause",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        mContext,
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
                        mContext,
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
                    mContext,
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                )
            )
        )
        notificationBuilder.addAction(
            NotificationCompat.Action(
                R.mipmap.ic_widget_close_normal_w,
                "Stop",
                stopIntent
            )
        )
        val mediaStyle = MediaStyle()
        // Indices follow addAction order: previous, play/pause, next, stop. Stop stays out of the
        // compact view, so reordering the actions changes which buttons show there.
        mediaStyle.setShowActionsInCompactView(0, 1, 2)
        sessionToken?.let { mediaStyle.setMediaSession(it) }
        notificationBuilder.setStyle(mediaStyle)

        val notification = notificationBuilder.build()

        if (AndroidUtil.isLolliPopOrLater
            && !vlcPlayer.isPlaying
        ) {
            if (isForeground) {
                // Flag 2 detaches the notification instead of removing it, so the paused
                // notification stays visible after leaving the foreground.
                ServiceCompat.stopForeground(this@MusicPlayService, 2)
                isForeground = false
            }
            // Posting requires POST_NOTIFICATIONS. Without it, the paused state is not shown.
            if (ContextCompat.checkSelfPermission(
                    this@MusicPlayService,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                val mNotificationManager = NotificationManagerCompat.from(this@MusicPlayService)
                // Id 3 matches the id passed to startForeground, so this replaces the same
                // notification rather than adding a second one.
                mNotificationManager.notify(3, notification)
            }
        } else {
            if (!isForeground) {
                // The first time playback is shown, startForeground posts the notification without
                // a permission check. Later updates go through notify.
                this@MusicPlayService.startForeground(3, notification)
                isForeground = true
            } else {
                if (ContextCompat.checkSelfPermission(
                        this@MusicPlayService,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val mNotificationManager = NotificationManagerCompat.from(this@MusicPlayService)
                    mNotificationManager.notify(3, notification)
                }
            }
        }

    }
}
