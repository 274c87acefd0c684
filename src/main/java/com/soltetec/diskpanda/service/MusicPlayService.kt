package com.soltetec.diskpanda.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.core.common.AudioListSessionState
import com.soltetec.diskpanda.core.common.serialization.toJson
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayModeCompatPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import com.soltetec.diskpanda.platform.VLCAudioFocusHelper
import com.soltetec.diskpanda.service.music.MusicPlayNetworkSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.PlaybackNotifier
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.util.AndroidUtil

@AndroidEntryPoint
class MusicPlayService : MusicRootService(), LifecycleOwner {

    @Inject
    lateinit var musicPlayModeCompatPort: MusicPlayModeCompatPort

    @Inject
    lateinit var musicToastPlatformPort: MusicToastPlatformPort

    @Inject
    lateinit var networkGroupIdStore: NetworkGroupIdStore

    @Inject
    lateinit var musicPreferencesRepository: MusicPreferencesRepository

    @Inject
    lateinit var currentUserUidProvider: CurrentUserUidProvider

    lateinit var appContext: Context

    private var urlLoadJob: Job? = null

    @Inject
    lateinit var videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource

    @Inject
    lateinit var filePreviewNetworkDataSource: FilePreviewNetworkDataSource

    @Inject
    lateinit var fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource

    @Inject
    lateinit var musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource

    @Inject
    lateinit var videoPlayProgressRepository: VideoPlayProgressRepository

    @Inject
    lateinit var offlineFileRepository: OfflineFileRepository

    @Inject
    lateinit var downloadFileRepository: DownloadFileRepository

    /**
     * Volatile so a change from one thread is seen by the next forceForeground check on another.
     */
    @Volatile
    private var isForeground = false
    internal var finish: Boolean = false
    private var manager: NotificationManager? = null
    private var currState = PlaybackStateCompat.STATE_NONE
    private lateinit var mediaSession: MediaSessionCompat

    private lateinit var notification: Notification
    private var audioList = false
    private var audioListJob: Job? = null
    private var audioManager: AudioManager? = null
    private var musicListJob: Job? = null
    private var isMusicLoading = false


    internal var hasMore = true
    internal var hasLast = true
    internal var fileItems = arrayListOf<MusicFile>()
    internal var currIndex = 0
    private var currRandomIndex = 0
    private val randomIndex = arrayListOf<Int>() //随机数组
    private val lifecycleRegistry = LifecycleRegistry(this)
    private var localPath = ""
    private var currLocalFid = ""
    internal var offlineFiles = arrayListOf<DownloadFile>()
    internal var localFile = false
    private var videoPlaying = false
    internal var fromUid: String? = null
    private var ownerUid:String? = null

    private val audioFocusHelper by lazy {
        VLCAudioFocusHelper(
            onFocusLost = { pause() },
            onFocusGained = { startPlay() },
            isPlaying = { isPlaying() },
            audioManager = { getSystemService(AudioManager::class.java) }
        )
    }

    private var timerDurationJob: Job? = null
    private var timerDuration = -1
    internal var timerDurationNum: Long = -1
    private var timerDurationNumJob: Job? = null
    private var timerFileNum = 0
    private var timerFileNumLeft = 0

    internal var shareFid: String? = null
    internal var listFid: String? = null
    private lateinit var vlcPlayer: MediaPlayer
    private var progressTimerJob: Job? = null

    private val audioTracks = arrayListOf<AudioTrack>()

    companion object {
        const val ID_ROOT = "ID_ROOT"
        private const val PLAYBACK_MUSIC_CHANNEL_ID = "msuic"
        private const val PLAYBACK_SERVICE_CHANNEL_ID = "febbox_playback"
        private const val PLAYBACK_BASE_ACTIONS =
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or PlaybackStateCompat.ACTION_PLAY_FROM_URI
        private var instance: MusicPlayService? = null
    }

    // -1: random, 1: repeat single, 2: play list once, 3: repeat list
    private var playRepeatMode = 3

    internal fun currentUid() = currentUserUidProvider.originalUid()

    @TargetApi(Build.VERSION_CODES.O)
    private fun forceForeground() {
        // Applies only on Android O or later, and only until isForeground is set, so
        // startForeground runs once per foreground period.
        if ((AndroidUtil.isOOrLater && !isForeground)) {
            val context = applicationContext
            val playing = vlcPlayer.isPlaying
            // The stored notification is reused only while the player is playing. Otherwise a
            // fresh one is built.
            val notification = if (this::notification.isInitialized && playing) this.notification else getNotification()
            this.startForeground(3, notification)
            this.isForeground = true

            if (!playing) {
                // Uses the same id, 3, that was passed to startForeground.
                PlaybackNotifier(this).update(3)
            }
        }
    }

    /**
     * Runs when a track ends. Progress is saved as 0 with the full length, and the session is made
     * inactive before the repeat mode picks what plays next.
     */
    private fun dealPlayEnd() {
        savePlayingProgress(0, vlcPlayer.length, true)
        currState = PlaybackStateCompat.STATE_NONE
        finish = true
        publishState()
        mediaSession.setActive(false)
        when (playRepeatMode) {
            -1 -> playNextRandom()
            1 -> play(currIndex)
            2 -> {
                // In mode 2 nothing more plays after the last item; its media is released instead.
                // With an empty list, currIndex 0 differs from -1, so next() is still called.
                if (currIndex != fileItems.size - 1) next()
                else vlcPlayer.media?.release()
            }

            3 -> next()
        }
    }




    private fun getAudioList(pos: Int, startPlay: Boolean) {
        // Cancels any earlier load so only the latest request applies its list.
        audioListJob?.cancel()
        audioListJob = lifecycleScope.launch(Dispatchers.Default) {
            // Parse the session's tracks off the main thread, then apply them on the main thread.
            val items = JSON.parseArray(
                ArrayList(AudioListSessionState.tracks.value).toJson(),
                MusicFile::class.java
            )
            withContext(Dispatchers.Main) {
                applyAudioList(items, this@MusicPlayService, pos, startPlay)
            }
        }
    }

    /**
     * Returns the audio track whose id matches. The slot at index is checked first, and a scan of
     * every track runs only when that slot doesn't match. Returns null when the current media is
     * not a Media or no audio track has the id.
     */
    private fun getAudioTrackInfo(index: Int, id: Int): IMedia.AudioTrack? {
        (vlcPlayer.media as? Media)?.let { media ->
            media.getTrack(index).let { track ->
                if (track is IMedia.AudioTrack && track.id == id) return track
            }
            for (i in 0 until media.getTrackCount()) {
                media.getTrack(i).let { track ->
                    if (track is IMedia.AudioTrack && track.id == id) return track
                }
            }
        }
        return null
    }

    /**
     * Loads up to 8 audio files that come before the given fid ("backward") and puts them at the
     * front of the playlist. A failure only shows a toast and leaves hasLast unchanged.
     */
    private fun getLastAudios(filePreviewModel:MusicFile, shareFid:String, fromUid:String) {
        lifecycleScope.launch {
            try {
                val list = MusicPlayNetworkSupport.fetchMusicFileImgList(
                    dataSource = filePreviewNetworkDataSource,
                    globalSortOrder = fileSortGlobalOrderDataSource.globalSortOrder.ifBlank { "update_desc" },
                    type = "audio",
                    operation = "backward",
                    originFid = filePreviewModel.fid,
                    pageSize = 8,
                    shareId = shareFid,
                    fromUid = fromUid,
                )
                // An empty page means nothing is left before this file, so hasLast turns false.
                if (list.isEmpty()) {
                    hasLast = false
                } else {
                    // Inserting at 0 keeps the page's order and shifts every existing item. With 3
                    // items fetched, the old item at 0 moves to 3.
                    fileItems.addAll(0, list)
                }
            } catch (e: Exception) {
                musicToastPlatformPort.showShort("Load failed:${e.message}")
            }

        }
    }

}
