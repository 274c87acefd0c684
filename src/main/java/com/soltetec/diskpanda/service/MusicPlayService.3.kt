package com.soltetec.diskpanda.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media.session.MediaButtonReceiver
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.service.music.MusicPlayNetworkSupport
import com.soltetec.diskpanda.view.activity.MainActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer
import media.player.tasks.a4_2
import x3.c0_2
import x3.r_2

@AndroidEntryPoint
class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {
    @Inject
    lateinit var filePreviewNetworkDataSource: FilePreviewNetworkDataSource

    /**
     * Must be initialized before getNotification runs, since that reads isPlaying; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var vlcPlayer: MediaPlayer

    // Whether more audios can still be paged in
    var hasMore = true

    var fileItems = ArrayList<MusicFile>()


    /**
     * Pages in the next audios after the given file and appends them to the play list
     */
    private fun getNextAudios(filePreviewModel: MusicFile, shareFid: String?, fromUid: String?) {
        // Runs in the service's lifecycle scope, so the request is cancelled when the service is
        // destroyed.
        lifecycleScope.launch {
            try {

                val newItems = MusicPlayNetworkSupport.fetchMusicFileImgList(
                    filePreviewNetworkDataSource = filePreviewNetworkDataSource,
                    sortOrder = fileSortGlobalOrderDataSource.globalSortOrder,
                    openType = "audio",
                    direction = "forward",
                    startFid = filePreviewModel.fid,
                    pageSize = 8,
                    shareCode = shareFid,
                    spaceOwnerUid = fromUid
                )
                fileItems.addAll(newItems)
                // An empty page marks the end of the list. Nothing here sets hasMore back to true.
                if (newItems.isEmpty()) {
                    hasMore = false
                }
            } catch (e: Exception) {
                // On failure fileItems and hasMore are left unchanged, so a later call can retry
                // from the same fid.
                musicToastPlatformPort.showShort("Load failed:" + e.message)
            }
        }
    }

    private fun getNotification(): Notification {
        // Create pending Intent to dismiss the notification
        val dismissIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
            this,
            PlaybackStateCompat.ACTION_STOP
        )
        val builder = c0_2(this, "msuic")

        // Set notification metadata
        builder.N.icon = R.mipmap.ic_notice_logo
        // Notification visibility
        builder.D = 1
        builder.e = c0_2.c("Loading")
        builder.f = c0_2.c("")
        // Both flags follow the playback state at build time, so the notification must be rebuilt
        // whenever playback starts or stops.
        builder.f(Notification.FLAG_AUTO_CANCEL, !vlcPlayer.isPlaying)
        builder.f(Notification.FLAG_ONGOING_EVENT, vlcPlayer.isPlaying)
        builder.A = Notification.CATEGORY_TRANSPORT
        builder.N.deleteIntent = dismissIntent

        // Actions are added in a fixed order: previous, play/pause, next, stop. The indices 0, 1,
        // 2 given to the style below pick by that order, so reordering these calls changes which
        // buttons it selects.
        builder.a(
            r_2(
                R.mipmap.ic_widget_previous_normal_w,
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                ),
                "previous"
            )
        )

        val intent = Intent(this, MainActivity2::class.java)
        // Tapping the notification opens the main screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.g = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            builder.g = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Both branches send ACTION_PLAY_PAUSE; only the icon and label differ.
        if (vlcPlayer.isPlaying) {
            builder.a(
                r_2(
                    R.mipmap.ic_widget_pause_normal_w,
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    ),
                    "Pause"
                )
            )
        } else {
            builder.a(
                r_2(
                    R.mipmap.ic_widget_play_normal_w,
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    ),
                    "Play"
                )
            )
        }

        // Control of the next
        builder.a(
            r_2(
                R.mipmap.ic_widget_next_normal_w,
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                ),
                "Next"
            )
        )

        // Stop button, using the same intent as dismissing the notification
        builder.a(
            r_2(
                R.mipmap.ic_widget_close_normal_w,
                dismissIntent,
                "Stop"
            )
        )


        val mediaStyle =
            a4_2()
        // Actions shown in the compact view
        mediaStyle.f = intArrayOf(0, 1, 2)
        // Link the style to the media session when there is one
        val token = sessionToken
        // Without a token the style is still applied, just not linked to a session.
        if (token != null) {
            mediaStyle.g = token
        }
        builder.h(mediaStyle)

        return builder.b()
    }

}
