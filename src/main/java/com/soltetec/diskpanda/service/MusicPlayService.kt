/*
 * Runs music and audio playback in a foreground media-browser service built around a shared libVLC
 * player. The companion start overloads put a request into Intent extras. onStartCommand reads
 * those extras and picks one of three sources: the session audio list, offline downloads, or a
 * remote folder listing. It loads that list, and getPlayUrl then resolves a file path or URL that
 * startPlay hands to VLC. VLC events come back through handleVlcEvent, which saves progress,
 * updates the media session and notifications, advances by repeat mode, and drives the timers that
 * stop playback. The shared state is fileItems or offlineFiles (localFile picks which one) indexed
 * by currIndex, plus playRepeatMode and a shuffled randomIndex; each new load cancels the previous
 * job, so only the latest request reaches the player.
 */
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
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.util.AndroidUtil
import android.net.Uri
import androidx.lifecycle.Lifecycle
import java.util.ArrayList
import java.io.File
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat.BrowserRoot
import com.bradetro.videoplayer.player.MusicPlayerInstance
import com.soltetec.diskpanda.DispatchingCallback
import com.soltetec.diskpanda.core.common.MusicPlayModeState
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.music.repository.currentModeName
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicSaveItem
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import app.io.PlatformHelpers
import com.soltetec.diskpanda.core.common.MusicTimerState
import com.soltetec.diskpanda.core.common.checkIndexLegal
import com.soltetec.diskpanda.model.AudioItem
import kotlinx.coroutines.delay
import androidx.core.content.ContextCompat
import com.soltetec.diskpanda.core.common.activity.isApplicationForeground
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.database.model.OfflineFile
import android.app.PendingIntent
import androidx.media.session.MediaButtonReceiver
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.view.activity.MainActivity2
import android.content.ComponentName
import kotlin.jvm.internal.Ref
import android.graphics.Bitmap
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.bumptech.glide.Glide
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.PlaybackSessionSignals
import com.soltetec.diskpanda.core.model.SaveVideoProgress
import kotlinx.coroutines.GlobalScope
import com.soltetec.diskpanda.service.music.ProgressReporter
import kotlinx.coroutines.CoroutineStart

/**
 * The service is its own LifecycleOwner through a LifecycleRegistry that onCreate, onStart and
 * onDestroy advance by hand. Every coroutine here (list loads, URL lookups, timers, album art)
 * runs in lifecycleScope, which is tied to that registry. Code that needs a coroutine to outlive
 * the service has to use another scope, as savePlayingProgress does.
 */
@AndroidEntryPoint
class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {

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

    /**
     * Holds the job of the latest getPlayUrl request. getPlayUrl cancels it before starting a new
     * one, so a slow lookup for an earlier track cannot start playback after a newer request.
     * cancelLoadData and onDestroy cancel it as well.
     */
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
     * Set when startForeground runs with notification id 3 (forceForeground and the id-3
     * notification builders), cleared when the service leaves the foreground. Each of those paths
     * reads it to choose between startForeground and a plain notify. It is volatile so a read sees
     * the latest write.
     */
    @Volatile
    private var isForeground = false
    /**
     * True after a track ended, or after a URL was resolved without starting playback; the Playing
     * event clears it. switchPlay combines it with an empty player to call play(currIndex) instead
     * of toggling pause.
     */
    internal var finish: Boolean = false
    private var manager: NotificationManager? = null
    /**
     * The last PlaybackStateCompat state published to the media session. publishState derives the
     * enabled transport actions from it, and showNotification derives the ongoing and auto-cancel
     * flags. Assigning 0 elsewhere resets it to STATE_NONE.
     */
    private var currState = PlaybackStateCompat.STATE_NONE
    private lateinit var mediaSession: MediaSessionCompat

    private lateinit var notification: Notification
    /**
     * True when the current session came from the audio-list start overload. It selects the
     * audio-list branch of getPlayUrl and the report format in savePlayingProgress, and
     * setNewAudioList does nothing while it is false.
     */
    private var audioList = false
    private var audioListJob: Job? = null
    private var audioManager: AudioManager? = null
    private var musicListJob: Job? = null
    /**
     * True while a list or URL is being fetched, or while VLC buffers below 100 percent.
     * switchPlay treats a press during loading as a request to cancel the load rather than to
     * toggle playback.
     */
    private var isMusicLoading = false


    /**
     * Paging flags for the remote list. loadNextAudios and loadPreAudios fetch only while the
     * matching flag is true, an empty page in a direction clears its flag, and getMusicList sets
     * both back to true when it replaces the list.
     */
    internal var hasMore = true
    internal var hasLast = true
    /**
     * The remote play list used while localFile is false. getMusicList and setFileItems replace
     * it, and the paging methods extend it at either end. currIndex points into this list or into
     * offlineFiles depending on localFile.
     */
    internal var fileItems = arrayListOf<MusicFile>()
    internal var currIndex = 0
    /**
     * Position inside randomIndex in shuffle mode. playNextRandom advances it and maps the entry
     * it reaches to currIndex. The timer estimates start their walk from here.
     */
    private var currRandomIndex = 0
    /**
     * initRandomIndex fills it with each index of the active list in shuffled order, for example
     * [2, 0, 3, 1] for four items. It is filled lazily when empty, and refilled when
     * playNextRandom reaches its end.
     */
    private val randomIndex = arrayListOf<Int>() //随机数组
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * The directory to list for local playback. When it is blank, getLocalFiles uses every offline
     * file from the repository instead.
     */
    private var localPath = ""
    /**
     * fid of the offline file to start with. getLocalFiles looks it up in the list it builds and
     * passes -1 on when no entry has that fid.
     */
    private var currLocalFid = ""
    /**
     * The local play list, made of download records, used while localFile is true.
     * setOfflineFileItems replaces it and re-syncs currIndex.
     */
    internal var offlineFiles = arrayListOf<DownloadFile>()
    internal var localFile = false
    /**
     * Copied from the "video" extra of the latest start command and exposed through
     * isVideoPlaying.
     */
    private var videoPlaying = false
    /**
     * Owner uid of a shared or foreign file, passed on to every URL lookup and progress report.
     * The start overloads send an empty string when it equals the current user's own uid.
     */
    internal var fromUid: String? = null
    private var ownerUid:String? = null

    /**
     * Created on first use, which in the shown code is the first Playing event. Losing audio focus
     * pauses VLC, regaining it resumes through startPlay(), and stopMusic gives the focus up
     * again.
     */
    private val audioFocusHelper by lazy {
        VLCAudioFocusHelper(
            onFocusLost = { pause() },
            onFocusGained = { startPlay() },
            isPlaying = { isPlaying() },
            audioManager = { getSystemService(AudioManager::class.java) }
        )
    }

    /**
     * Countdown job of the fixed-length timer started by setTimerDuration. Its length in seconds
     * sits in timerDuration, where -1 means no timer is set.
     */
    private var timerDurationJob: Job? = null
    private var timerDuration = -1
    /**
     * Number of seconds counted down by startTimerDurationNum for the file-count timer, or -1
     * while unset. stopTimerDuration resets it.
     */
    internal var timerDurationNum: Long = -1
    private var timerDurationNumJob: Job? = null
    /**
     * The file count chosen for the file-count timer, 0 while that timer is off. timerFileNumLeft
     * drops by one on each EndReached, and when it reaches 0 playback is stopped.
     */
    private var timerFileNum = 0
    private var timerFileNumLeft = 0

    /**
     * Share id and list id from the start intent, passed on to URL lookups, paging requests and
     * progress reports.
     */
    internal var shareFid: String? = null
    internal var listFid: String? = null
    /**
     * The shared player from MusicPlayerInstance, assigned as the first step of onCreate. Many
     * methods, including the notification builders, read it, so none of them may run before
     * onCreate.
     */
    private lateinit var vlcPlayer: MediaPlayer
    /**
     * Job that saves progress once per second while playing. startTimer creates it on Playing;
     * Paused, next, pre and startPlay(data) cancel it.
     */
    private var progressTimerJob: Job? = null

    /**
     * Cache of audio-track descriptions built by getAudioTracks. The same list is handed to the
     * remote URL lookup in getPlayUrl.
     */
    private val audioTracks = arrayListOf<AudioTrack>()

    companion object {
        // Has the same value as the root id that onGetRoot returns.
        const val ID_ROOT = "ID_ROOT"
        // Has the same value as the channel id literal passed by getNotification and the other
        // id-3 notification builders.
        private const val PLAYBACK_MUSIC_CHANNEL_ID = "msuic"
        private const val PLAYBACK_SERVICE_CHANNEL_ID = "febbox_playback"
        private const val PLAYBACK_BASE_ACTIONS =
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or PlaybackStateCompat.ACTION_PLAY_FROM_URI
        // Points at the live service between onCreate and onDestroy. The start overloads read it
        // through isStart to learn whether a service instance already exists.
        internal var instance: MusicPlayService? = null

        fun isStart(): Boolean = instance != null

        /**
         * The album art callback of showNotification: once the cover bitmap arrives, the posted
         * notification is rebuilt with it as large icon and reposted under the same id 1001.
         */
        internal fun onCoverBitmapReady(
            service: MusicPlayService,
            notification: Ref.ObjectRef<NotificationCompat.Builder>,
            musicFile: MusicFile,
            artist: StringBuilder,
            bitmap: Bitmap?,
        ) {
            // The updated builder is stored back into the shared reference, so later changes build
            // on the version that has the cover.
            notification.element = notification.element
                .setContentText(artist)
                .setLargeIcon(bitmap)
            service.startForeground(1001, notification.element.build())
        }

        // Starts the service for the session audio list. The tracks themselves are read later from
        // AudioListSessionState, so the extras carry only the start position, the ids and the
        // audioList flag.
        fun start(
            context:Context,
            currPos: Int,
            shareFid: String?,
            fromUid: String?,
            list_fid: String?,
            owner_uid: String?,
            startPlay:Boolean=true,
        ) {
            val intent = Intent(context, MusicPlayService::class.java)
            intent.putExtra("currPos", currPos)
            intent.putExtra("audioList", true)
            intent.putExtra("shareFid", shareFid)
            intent.putExtra("list_fid", list_fid)
            intent.putExtra("owner_uid", owner_uid)
            intent.putExtra("startPlay", startPlay)
            // When fromUid equals the current user's original uid, an empty string is sent in its
            // place; any other value, null included, is passed unchanged.
            intent.putExtra("fromUid",if (fromUid == CurrentUserUidHolder.originalUid()) "" else fromUid)
            // startForegroundService is used only while the app is in the foreground; otherwise a
            // plain startService call is made. In both cases onCreate and onStartCommand reach
            // startForeground through forceForeground.
            if (isApplicationForeground()){
                ContextCompat.startForegroundService(context, intent)
            }else{
                context.startService(intent)
            }
        }

        // Starts local playback from localPath or, when localPath is blank, from every offline
        // file. If a service already runs a local session, the same extras are sent and the method
        // returns early.
        fun start(
            context: Context,
            localPath: String? = "",
            currLocalFid: String? = "",
            local: Boolean = false,
            startPlay: Boolean = true,
            video: Boolean = true,
        ) {
            if (isStart() && instance?.isLocalFile() == true) {
                val intent = Intent(context, MusicPlayService::class.java)
                intent.putExtra("localPath", localPath)
                intent.putExtra("local", local)
                intent.putExtra("currLocalFid", currLocalFid)
                intent.putExtra("startPlay", startPlay)
                intent.putExtra("video", video)
                if (isApplicationForeground()){
                    ContextCompat.startForegroundService(context, intent)
                }else{
                    context.startService(intent)
                }
                return
            }
            val intent = Intent(context, MusicPlayService::class.java)
            intent.putExtra("localPath", localPath)
            intent.putExtra("local", local)
            intent.putExtra("currLocalFid", currLocalFid)
            intent.putExtra("startPlay", startPlay)
            intent.putExtra("video", video)
            if (isApplicationForeground()){
                ContextCompat.startForegroundService(context, intent)
            }else{
                context.startService(intent)
            }
        }

        // Starts playback of a remote folder beginning at the given file. The FilePreviewModel
        // travels as a Parcelable "data" extra, which onStartCommand reads back to choose the
        // remote path.
        fun start(
            context: Context,
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid:String?,
            startPlay: Boolean = true,
            video: Boolean = false,
        ) {
            if (isStart()) {
                val intent = Intent(context, MusicPlayService::class.java)
                intent.putExtra("data", filePreviewModel)
                intent.putExtra("shareFid", shareFid)
                intent.putExtra("startPlay", startPlay)
                intent.putExtra("video", video)
                intent.putExtra("fromUid",if (fromUid == CurrentUserUidHolder.originalUid()) "" else fromUid)
                if (isApplicationForeground()){
                    ContextCompat.startForegroundService(context, intent)
                }else{
                    context.startService(intent)
                }
                return
            }
            val intent = Intent(context, MusicPlayService::class.java)
            intent.putExtra("data", filePreviewModel)
            intent.putExtra("shareFid", shareFid)
            intent.putExtra("startPlay", startPlay)
            intent.putExtra("video", video)
            intent.putExtra("fromUid",if (fromUid == CurrentUserUidHolder.originalUid()) "" else fromUid)
            if (isApplicationForeground()){
                ContextCompat.startForegroundService(context, intent)
            }else{
                context.startService(intent)
            }
        }
    }

    // -1: random, 1: repeat single, 2: play list once, 3: repeat list
    private var playRepeatMode = 3

    internal fun currentUid() = currentUserUidProvider.originalUid()

    /**
     * On Android O and later, puts the service in the foreground with notification id 3, once per
     * foreground period because isForeground guards it. The stored notification is reused only
     * when it is initialized and VLC is playing; otherwise getNotification builds the Loading
     * placeholder. When nothing is playing, PlaybackNotifier is then updated for the same id 3.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun forceForeground() {
        if ((AndroidUtil.isOOrLater && !isForeground)) {
            val context = applicationContext
            val playing = vlcPlayer.isPlaying
            val notification = if (this::notification.isInitialized && playing) this.notification else getNotification()
            this.startForeground(3, notification)
            this.isForeground = true

            if (!playing) {
                PlaybackNotifier(this).update(3)
            }
        }
    }

    /**
     * Handles the end of a track. Progress 0 is saved with ignoreZero set, so the finished file
     * resumes from its start next time. The session is marked finished and inactive before the
     * next track is chosen by playRepeatMode.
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
                // In play-once mode the media is released after the last item: with 5 items and
                // currIndex 4 nothing more plays. finish stays true and the player has no media,
                // so the next switchPlay replays currIndex.
                if (currIndex != (if (localFile) offlineFiles.size else fileItems.size) - 1) next()
                else vlcPlayer.media?.release()
            }

            3 -> next()
        }
    }




    /**
     * Turns the session tracks into MusicFile objects with a JSON round trip on the Default
     * dispatcher, then hands them to applyAudioList on the main thread. An earlier parse still
     * running is cancelled first, so only the latest list is applied.
     */
    private fun getAudioList(pos: Int, startPlay: Boolean) {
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
     * Finds VLC's description of the audio track with the given id. It first checks the track at
     * the given index and, when that is not a matching audio track, scans every track of the
     * current media. It returns null when the media is not a Media instance or no audio track
     * carries the id.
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
     * Fetches up to 8 audio files that come before the given file in the stored sort order
     * ("update_desc" when blank) and puts them at the front of fileItems. Failures show a toast
     * and leave the list unchanged.
     */
    private fun getLastAudios(filePreviewModel:MusicFile, shareFid:String?, fromUid:String?) {
        lifecycleScope.launch {
            try {
                val list = MusicPlayNetworkSupport.fetchMusicFileImgList(
                    filePreviewNetworkDataSource = filePreviewNetworkDataSource,
                    order = fileSortGlobalOrderDataSource.getGlobalSortOrder().ifBlank { "update_desc" },
                    fileType = "audio",
                    slideType = "backward",
                    fid = filePreviewModel.fid,
                    pageLimit = 8,
                    shareFid = shareFid,
                    fromUid = fromUid,
                )
                if (list.isEmpty()) {
                    hasLast = false
                } else {
                    fileItems.addAll(0, list)
                    // currIndex moves by the number of prepended items so it stays on the same
                    // track: at index 2 with 8 new items it becomes 10.
                    currIndex += list.size
                }
            } catch (e: Exception) {
                musicToastPlatformPort.showShort("Load failed:${e.message}")
            }

        }
    }


    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Abandons any list or URL load in flight and stops VLC, leaving the play list and currIndex
     * unchanged.
     */
    fun cancelLoadData() {
        musicListJob?.cancel()
        urlLoadJob?.cancel()
        audioListJob?.cancel()
        isMusicLoading = false
        vlcPlayer.stop()
    }

    // Without a url only the audio track is switched; otherwise the media is reloaded at the current position.
    fun changeMedia(id: Int, url: String?) {
        if (url.isNullOrBlank()) {
            vlcPlayer.audioTrack = id
            return
        }
        // VLC's time in milliseconds becomes the start-time option in whole seconds, so 95400 ms
        // resumes the new media at 95 s.
        val startTime = vlcPlayer.time
        val parsedUrl = Uri.parse(url)
        // Addresses beginning with http are passed to VLC as a Uri; anything else is passed as a
        // file path.
        val media = if (url.startsWith("http"))
            Media(vlcPlayer.libVLC, parsedUrl)
        else
            Media(vlcPlayer.libVLC, url)
        // The old media is released before the new one is assigned. :no-video keeps VLC to audio
        // output even for video files.
        vlcPlayer.media?.release()
        media.addOption(":start-time=${startTime / 1000}")
        media.addOption(":no-video")
        vlcPlayer.media = media
        vlcPlayer.play()
    }

    /**
     * Returns the cached list once it holds tracks; otherwise it builds the list from VLC's audio
     * tracks in reverse order and caches it. When the player has no track list, a fresh empty list
     * is returned and nothing is cached, so a later call tries again.
     */
    fun getAudioTracks(): ArrayList<AudioTrack> {
        if (audioTracks.isNotEmpty())
            return audioTracks
        vlcPlayer.audioTracks?.let {
            for (i in it.indices.reversed()) {

                // The lookup index is i + 1; when that slot holds a different track,
                // getAudioTrackInfo scans all tracks by id.
                val audioTrack = getAudioTrackInfo(i + 1, vlcPlayer.audioTracks[i].id)
                audioTrack?.let {
                    val track = AudioTrack()
                    // VLC reports bitrate in bits per second and it is stored divided by 1000, so
                    // 320000 becomes 320; a bitrate of 0 stays 0.
                    if (it.bitrate == 0) {

                        track.bitstream = 0
                    } else {
                        track.bitstream = it.bitrate / 1000

                    }
                    track.id = it.id
                    track.channel = it.channels.toString()
                    track.language = it.language
                    track.format = it.originalCodec
                    audioTracks.add(track)
                }
            }
            return audioTracks
        }
        return ArrayList()
    }

    fun getCurrMedia(): IMedia? {
        return vlcPlayer.media
    }

    fun getMedia(): IMedia? {
        return vlcPlayer.media
    }

    /**
     * Returns the selected audio track as VLC reports it; changeMedia assigns the same property
     * when no URL is given.
     */
    fun getCurrAudioIndex(): Int {
        return vlcPlayer.audioTrack
    }

    /**
     * Position in milliseconds, the same unit seekPlay expects.
     */
    fun getCurrPlayPos(): Long {
        return vlcPlayer.time
    }

    fun getSpeed(): Float {
        return vlcPlayer.rate
    }

    fun getCurrFromUid(): String? {
        return fromUid
    }

    fun getCurrShareFid(): String? {
        return shareFid
    }

    fun getAudioListFid(): String? {
        return listFid
    }

    fun getMusicFiles(): ArrayList<MusicFile> {
        return fileItems
    }

    fun getOfflineMusicFiles(): ArrayList<DownloadFile> {
        return offlineFiles
    }

    /**
     * 根据播放次数，返回指定播放时长
     */
    suspend fun getTimerDurationByNum(num: Int): Long {
        // Adds up, in milliseconds, how long the next num files take, counting only the remaining
        // part of the current one and following playRepeatMode over the active list. randomIndex
        // is filled first so that shuffle mode has an order to walk. Any exception is swallowed,
        // and the sum reached at that point is returned.
        if (randomIndex.size == 0) {
            initRandomIndex()
        }
        var duration = 0L
        // The summing runs on the IO dispatcher because local files may be parsed synchronously to
        // read their duration.
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            try {
                when (playRepeatMode) {
                    //列表循环模式
                    3 -> {
                        if (localFile) {
                            // List repeat wraps through the modulo: with 5 offline files,
                            // currIndex 4 and num 3, the files at 4, 0 and 1 are counted.
                            for (i in currIndex until (currIndex + num)) {
                                val arrayIndex = i % offlineFiles.size
                                if (i == currIndex) {
                                    // For the current file, VLC's length minus its time is used
                                    // once the length is known. Before that the file is parsed and
                                    // its full duration is counted.
                                    duration = if (vlcPlayer.length != 0L) {
                                        (duration + (vlcPlayer.length - vlcPlayer.time))
                                    } else {
                                        offlineFiles.getOrNull(arrayIndex)?.let {
                                            // A temporary Media is parsed only to read its
                                            // duration and is released afterwards; a file that
                                            // fails to parse adds nothing.
                                            val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                            media.parse()
                                            if (media.isParsed) {
                                                duration + media.duration
                                            } else {
                                                duration
                                            }.apply {
                                                media.release()
                                            }
                                        } ?: duration
                                    }
                                } else {
                                    duration = offlineFiles.getOrNull(arrayIndex)?.let {
                                        val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                        media.parse()
                                        if (media.isParsed) {
                                            duration + media.duration
                                        } else {
                                            duration
                                        }.apply {
                                            media.release()
                                        }
                                    } ?: duration
                                }
                            }
                        } else {
                            // Remote items carry runtime in seconds, so it is multiplied by 1000.
                            // Runtimes of 200, 180 and 240 s with 50000 ms already played give
                            // 150000 + 180000 + 240000 = 570000 ms.
                            for (i in currIndex until (currIndex + num)) {
                                val arrayIndex = i % fileItems.size
                                fileItems.getOrNull(arrayIndex)?.let {
                                    if (i == currIndex) {
                                        duration = it.runtime * 1000 - vlcPlayer.time + duration
                                    } else {
                                        duration += it.runtime * 1000
                                    }
                                }
                            }
                        }
                    }
                    //顺序播放模式
                    2 -> {
                        if (localFile) {
                            // Play-once mode sums only when all num files fit before the list end;
                            // otherwise the result stays 0. For example, currIndex 3 and num 4
                            // with 5 files gives 0.
                            if (currIndex + num <= offlineFiles.size) {
                                for (i in currIndex until (currIndex + num)) {
                                    if (i == currIndex) {
                                        duration = if (vlcPlayer.length != 0L) {
                                            (duration + (vlcPlayer.length - vlcPlayer.time))
                                        } else {
                                            offlineFiles.getOrNull(i)?.let {
                                                val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                                media.parse()
                                                if (media.isParsed) {
                                                    duration + media.duration
                                                } else {
                                                    duration
                                                }.apply {
                                                    media.release()
                                                }
                                            } ?: duration
                                        }
                                    } else {
                                        duration = offlineFiles.getOrNull(i)?.let {
                                            val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                            media.parse()
                                            if (media.isParsed) {
                                                duration + media.duration
                                            } else {
                                                duration
                                            }.apply {
                                                media.release()
                                            }
                                        } ?: duration
                                    }
                                }
                            }
                        } else {
                            if (currIndex + num <= fileItems.size) {
                                for (i in currIndex until (currIndex + num)) {
                                    fileItems.getOrNull(i)?.let {
                                        if (i == currIndex) {
                                            duration = it.runtime * 1000 - vlcPlayer.time + duration
                                        } else {
                                            duration += it.runtime * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //单曲循环模式
                    1 -> {
                        if (localFile) {
                            // Single repeat counts the rest of the current track plus num - 1 full
                            // repeats: length 240000, time 60000 and num 3 give 180000 + 480000 =
                            // 660000 ms.
                            if (vlcPlayer.length != 0L) {
                                duration = (duration + (vlcPlayer.length - vlcPlayer.time))
                                for (i in 1 until num) {
                                    duration += vlcPlayer.length
                                }
                            } else {
                                // When VLC does not yet know the length, the current file's full
                                // parsed duration is counted num times.
                                for (i in 1..num) {
                                    duration = offlineFiles.getOrNull(currIndex)?.let {
                                        val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                        media.parse()
                                        if (media.isParsed) {
                                            duration + media.duration
                                        } else {
                                            duration
                                        }.apply {
                                            media.release()
                                        }
                                    } ?: duration
                                }
                            }

                        } else {
                            if (vlcPlayer.length != 0L) {
                                duration = (duration + (vlcPlayer.length - vlcPlayer.time))
                                for (i in 1 until num) {
                                    duration += vlcPlayer.length
                                }
                            } else {
                                // Without a player length, the remote item's runtime in seconds is
                                // counted num times; unlike the other branches this indexes
                                // fileItems directly, and an out-of-range currIndex throws into
                                // the catch.
                                for (i in 1..num) {
                                    duration += fileItems[currIndex].runtime * 1000
                                }
                            }
                        }
                    }
                    //随机播放模式
                    -1 -> {
                        if (localFile) {
                            // Shuffle mode walks randomIndex from currRandomIndex with wrap-around
                            // and looks each entry up in offlineFiles. An empty randomIndex makes
                            // the modulo throw, and the catch then returns 0.
                            for (i in currRandomIndex until (currRandomIndex + num)) {
                                val arrayIndex = i % randomIndex.size
                                if (i == currRandomIndex) {
                                    duration = if (vlcPlayer.length != 0L) {
                                        (duration + (vlcPlayer.length - vlcPlayer.time))
                                    } else {
                                        randomIndex.getOrNull(arrayIndex)?.let { newIndex ->
                                            offlineFiles.getOrNull(newIndex)?.let { newItem ->
                                                val media = Media(vlcPlayer.libVLC, (File(newItem.localPath, newItem.fileName)).path)
                                                media.parse()
                                                if (media.isParsed) {
                                                    duration + media.duration
                                                } else {
                                                    duration
                                                }.apply {
                                                    media.release()
                                                }
                                            } ?: duration
                                        } ?: duration
                                    }
                                } else {
                                    duration = randomIndex.getOrNull(arrayIndex)?.let { newIndex ->
                                        offlineFiles.getOrNull(newIndex)?.let { newItem ->
                                            val media = Media(vlcPlayer.libVLC, (File(newItem.localPath, newItem.fileName)).path)
                                            media.parse()
                                            if (media.isParsed) {
                                                duration + media.duration
                                            } else {
                                                duration
                                            }.apply {
                                                media.release()
                                            }
                                        }
                                    } ?: duration
                                }
                            }
                        } else {
                            // Remote shuffle does the same over fileItems with runtimes in
                            // seconds; entries whose index is out of range are skipped.
                            for (i in currRandomIndex until (currRandomIndex + num)) {
                                val arrayIndex = i % randomIndex.size
                                randomIndex.getOrNull(arrayIndex)?.let { newIndex ->
                                    fileItems.getOrNull(newIndex)?.let { newItem ->
                                        if (i == currRandomIndex) {
                                            duration = newItem.runtime * 1000 - vlcPlayer.time + duration
                                        } else {
                                            duration += newItem.runtime * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
            // The value of the withContext block, and so the method's result, in milliseconds.
            duration
        }
    }

    /**
     * Returns the file count chosen for the file-count timer, 0 while that timer is off.
     */
    fun getTimerFileNum(): Int {
        return timerFileNum
    }

    fun hasMedia(): Boolean{
        return vlcPlayer.hasMedia()
    }

    fun isPlaying(): Boolean{
        return vlcPlayer.isPlaying
    }

    // 3 = playing, 4 = paused
    fun isPlayingState(): Boolean{
        return vlcPlayer.playerState==3 || vlcPlayer.playerState==4
    }

    fun isLocalFile(): Boolean{
        return localFile
    }

    fun isAudioList(): Boolean{
        return audioList
    }

    fun isVideoPlaying(): Boolean{
        return videoPlaying
    }

    /**
     * Advances to the next track with wrap-around. Progress is saved first while VLC still holds
     * the position; then the progress timer and player are stopped and the media released, before
     * the new item's URL is loaded.
     */
    fun next(){
        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
        progressTimerJob?.cancel()
        vlcPlayer.stop()
        vlcPlayer.media?.release()
        // With 5 items, currIndex 4 wraps to 0. With an empty list the last index is -1, so
        // currIndex just grows and the bounds check below skips loading.
        if(currIndex==(if(localFile) offlineFiles.size else fileItems.size)-1){
            currIndex = 0
        }else{
            currIndex = currIndex+1
        }
        if(localFile) {
            if (currIndex >= 0 && currIndex < offlineFiles.size) {
                val file = offlineFiles[currIndex]
                VlcMusicTrackState.setCurrentOffline(file)
                getPlayUrl(downloadFile = offlineFiles[currIndex])
            }
        }else{
            if (currIndex >= 0 && currIndex < fileItems.size) {
                val file = fileItems[currIndex]
                VlcMusicTrackState.setCurrentMusic(file)
                isMusicLoading = true
                // The fid is getRealFid's result, or oss_fid when that is null. The remaining
                // arguments tell the lookup which owner, entry and media type it serves.
                getPlayUrl(getRealFid(file.fid, file.fid_org)?: file.oss_fid, shareFid, fromUid, null, file.id, file.oss_fid, isVideoFile(file.file_name))
            }
        }
    }

    /**
     * Loads the next page only while more pages may exist and the list already has an anchor item.
     */
    fun loadNextAudios(){
        if(hasMore && fileItems.isNotEmpty()){
            getNextAudios(fileItems.last(), shareFid, fromUid)
        }
    }

    fun loadPreAudios(){
        if(hasLast && fileItems.isNotEmpty()){
            getLastAudios(fileItems.first(), shareFid, fromUid)
        }
    }

    /**
     * The player is obtained before forceForeground because building the placeholder notification
     * reads vlcPlayer.isPlaying. On O and later the channel is created before any notification is
     * posted on it.
     */
    override fun onCreate() {
        vlcPlayer = MusicPlayerInstance.getInstance(applicationContext)
        audioManager=getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager=getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            PlatformHelpers.noOp()
            val notificationChannel = NotificationChannels.createMusicChannel()
            NotificationChannels.makeChannelPublicOnLockscreen(notificationChannel)
            manager?.createNotificationChannel(notificationChannel)
        }
        // startForeground is called as early as possible, because a service launched with
        // startForegroundService must reach the foreground promptly. The media session does not
        // exist yet, so the placeholder carries no session token.
        forceForeground()
        super.onCreate()
        // The session is created only once; updateMediaQueue uses the same guard in case it runs
        // before this point.
        if (!::mediaSession.isInitialized) {
            initMediaSession()
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        instance=this
        // The saved mode name is mapped to playRepeatMode and also published through
        // MusicPlayModeState. Shuffle mode needs its permutation ready before the first track
        // ends.
        playRepeatMode = musicPlayModeCompatPort.modeNameToRepeatMode(currentModeName(musicPreferencesRepository))
        MusicPlayModeState.setModeName(currentModeName(musicPreferencesRepository))
        if(playRepeatMode==-1){
            initRandomIndex()
        }
        // VLC events go to a DispatchingCallback that holds this service; onDestroy removes the
        // listener again.
        vlcPlayer.setEventListener(DispatchingCallback(MusicPlayService@this, 21))
    }

    /**
     * Stops every timer and load job and detaches the VLC listener before the session is released,
     * so no callback reaches a released session. ON_DESTROY then cancels whatever is left in
     * lifecycleScope.
     */
    override fun onDestroy() {
        progressTimerJob?.cancel()
        timerDurationJob?.cancel()
        timerDurationNumJob?.cancel()
        audioListJob?.cancel()
        urlLoadJob?.cancel()
        vlcPlayer.setEventListener(null)
        if (::mediaSession.isInitialized) mediaSession.release()
        // The static reference is cleared only when it still points at this instance, so a newer
        // instance that already registered keeps its reference.
        if (instance === this) instance = null
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    @JvmName("getLifecycleOfRegistry")
    fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Every browser client gets the same root with no extras.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        return BrowserRoot("ID_ROOT", null)
    }

    /**
     * Detaches the result, so the framework does not treat the call as finished when this method
     * returns.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
    }

    /**
     * Moves the registry to STARTED, the state launchAlbumArtLoad checks before it delivers a
     * cover.
     */
    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * Reads every extra on each command, so a value that a given start overload did not send falls
     * back to its default (null, empty or false). The source is chosen in order: audio list, then
     * local files, then a FilePreviewModel; each path saves a MusicSaveItem as JSON on the IO
     * dispatcher. An exception shows a toast, and START_STICKY asks the system to restart the
     * service after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            // Each command re-enters the foreground if the service left it, for example after a
            // pause detached the notification.
            forceForeground()
            val filePreviewModel=intent.getParcelableExtra<FilePreviewModel>("data")
            shareFid=intent.getStringExtra("shareFid")
            fromUid=intent.getStringExtra("fromUid")
            ownerUid=intent.getStringExtra("owner_uid")
            localPath=intent.getStringExtra("localPath") ?: ""
            currLocalFid=intent.getStringExtra("currLocalFid") ?: ""
            listFid=intent.getStringExtra("list_fid")
            localFile=intent.getBooleanExtra("local", false)
            audioList=intent.getBooleanExtra("audioList", false)
            val video=intent.getBooleanExtra("video", false)
            val currPos=intent.getIntExtra("currPos", 0)
            val startPlay=intent.getBooleanExtra("startPlay", true)
            videoPlaying=video
            if(audioList){
                isMusicLoading=true
                getAudioList(currPos, startPlay)
                val item= MusicSaveItem(
                    audioList = true,
                    audioLists = ArrayList(AudioListSessionState.tracks.value),
                    currPos = currPos,
                    video = video
                )
                lifecycleScope.launch(Dispatchers.IO){
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(item))
                }
            }else if(localFile){
                getLocalFiles(startPlay, video)
                val item= MusicSaveItem(
                    localPath = localPath,
                    currLocalFid = currLocalFid,
                    local = true,
                    video = video
                )
                lifecycleScope.launch(Dispatchers.IO){
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(item))
                }
            }else if(filePreviewModel!=null){
                isMusicLoading=true
                getMusicList(filePreviewModel, shareFid, fromUid, startPlay, video)
                val item= MusicSaveItem(
                    fid = filePreviewModel.fid,
                    fid_org = filePreviewModel.fid_org,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    video = video
                )
                lifecycleScope.launch(Dispatchers.IO){
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(item))
                }
            }
        }catch (e: Exception){
            musicToastPlatformPort.showShort("Load failed:" + e.message)
        }
        return START_STICKY
    }

    /**
     * Sets currIndex even when the index is out of range; only a legal index goes on to load a
     * URL. For remote items the fid is oss_fid when fid and fid_org are both null, and
     * getRealFid's result otherwise.
     */
    fun play(index: Int) {
        currIndex = index
        if (localFile) {
            if (index.checkIndexLegal(offlineFiles)) {
                VlcMusicTrackState.setCurrentOffline(offlineFiles[index])
                getPlayUrl(downloadFile = offlineFiles[index])
            }
        } else {
            if (index.checkIndexLegal(fileItems)) {
                VlcMusicTrackState.setCurrentMusic(fileItems[index])
                getPlayUrl(
                    fid = if (fileItems.get(index).fid == null && fileItems.get(index).fid_org == null) {
                        fileItems.get(index).oss_fid
                    } else {
                        getRealFid(
                            fileItems.get(index).fid,
                            fileItems.get(index).fid_org
                        )
                    },
                    shareFid = shareFid,
                    fromUid = fromUid,
                    playingId = fileItems.get(index).id,
                    ossFid = fileItems.get(index).oss_fid,
                    isVideo = isVideoFile(fileItems.get(index).file_name)
                )
            }
        }
    }

    /**
     * Starts VLC only when it is not already playing, so repeated calls from the focus helper or
     * the session do nothing extra.
     */
    fun startPlay() {
        if (!vlcPlayer.isPlaying) {
            vlcPlayer.play()
        }
    }

    fun pause() {
        if (vlcPlayer.isPlaying) {
            vlcPlayer.pause()
        }
    }

    /**
     * The position is in milliseconds and is applied only when the media is seekable.
     */
    fun seekPlay(pos: Long) {
        if (vlcPlayer.isSeekable) {
            vlcPlayer.time = pos
        }
        // With a file-count timer active, the remaining time is recomputed from the new position
        // so the stop moment follows the seek.
        if (timerFileNum != 0) {
            //延迟1秒后按剩余文件数重新开始定时
            lifecycleScope.launch {
                delay(1000L)
                initTimerNumDuration(timerFileNumLeft)
            }
        }
    }

    fun setSpeed(speed: Float) {
        vlcPlayer.rate = speed
    }

    /**
     * Steps back without wrapping. Progress is saved and the player stopped in the same order as
     * in next, and at index 0 the first item is loaded again.
     */
    fun pre() {

        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)

        progressTimerJob?.cancel()

        vlcPlayer.stop()

        vlcPlayer.media?.release()
        if (currIndex != 0) {
            currIndex = currIndex - 1
        }
        if (localFile) {
            if (currIndex >= 0 && currIndex < offlineFiles.size) {
                val preFile = offlineFiles[currIndex]
                VlcMusicTrackState.setCurrentOffline(preFile)
                getPlayUrl(downloadFile = offlineFiles[currIndex])
            }
        } else {
            if (currIndex >= 0 && currIndex < this.fileItems.size) {
                val preItem = fileItems[currIndex]
                VlcMusicTrackState.setCurrentMusic(preItem)
                isMusicLoading = true

                getPlayUrl(
                    fid = getRealFid(preItem.fid, preItem.fid_org)
                        ?: preItem.oss_fid,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    playingId = preItem.id,
                    ossFid = preItem.oss_fid,
                    isVideo = isVideoFile(preItem.file_name)
                )
            }
        }
    }

    /**
     * Works only in audio-list mode and hands the new list to the helper on the IO dispatcher.
     */
    fun setNewAudioList(list: ArrayList<AudioItem>) {
        if (audioList) {
            lifecycleScope.launch(Dispatchers.IO) {
                com.soltetec.diskpanda.service.setNewAudioList(this@MusicPlayService, list)
            }
        }
    }

    /**
     * Stores a copy, so later changes to the caller's list do not touch the play list; currIndex
     * is not adjusted.
     */
    fun setFileItems(list: List<MusicFile>) {
        fileItems = ArrayList(list)
    }

    /**
     * Replaces the offline list and moves currIndex to the entry whose fid matches the current
     * offline track. When no entry matches, currIndex keeps its old value.
     */
    fun setOfflineFileItems(list: List<DownloadFile>) {
        offlineFiles = ArrayList(list)

        //同步currIndex
        val watchFile = VlcMusicTrackState.currentOffline.value
        val fid = watchFile?.fid
        var newIndex = -1
        for (i in 0 until offlineFiles.size) {
            if (offlineFiles[i].fid == fid) {
                newIndex = i
                break
            }
        }
        if (newIndex != -1) {
            currIndex = newIndex
        }

    }

    /**
     * Switches the list that currIndex and the navigation methods refer to, without reloading
     * anything.
     */
    fun seLocal(local: Boolean) {
        this.localFile = local
    }

    /**
     * stopTimerDuration runs first because it zeroes timerFileNum and timerFileNumLeft; assigning
     * them afterwards keeps the new count, and the estimate then starts the countdown.
     */
    fun setTimerFileNum(num: Int) {
        stopTimerDuration()
        this.timerFileNum = num
        this.timerFileNumLeft = timerFileNum
        initTimerNumDuration(num)
    }

    /**
     * The time is in seconds, because the countdown ticks once per second; 1800 stops playback
     * after 30 minutes. Any file-count timer is cleared first.
     */
    fun setTimerDuration(time: Int) {
        stopTimerDuration()
        this.timerDuration = time
        startTimerDuration()
    }

    /**
     * Clears the saved last item and saves progress before stopMusic, while VLC still reports the
     * position. It then leaves the foreground and removes both notification ids 3 and 1001.
     */
    fun stopPlayMusic() {
        currState = 0
        musicPreferencesRepository.clearLastMusicItem()
        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
        stopMusic()
        if (isForeground) {
            ServiceCompat.stopForeground(this, 2)
            isForeground = false
        }
        NotificationManagerCompat.from(this).cancel(3)
        NotificationManagerCompat.from(this).cancel(1001)
        //1秒后再次取消通知
        lifecycleScope.launch {
            delay(1000L)
            NotificationManagerCompat.from(this@MusicPlayService).cancel(3)
            NotificationManagerCompat.from(this@MusicPlayService).cancel(1001)
        }
    }

    /**
     * Returns both timer kinds to their off values (0 counts, -1 durations), publishes 0 remaining
     * seconds and cancels both countdown jobs.
     */
    fun stopTimerDuration() {
        timerFileNum = 0
        timerFileNumLeft = 0
        timerDuration = -1
        timerDurationNum = -1
        MusicTimerState.setRemainingSeconds(0L)
        timerDurationJob?.cancel()
        timerDurationNumJob?.cancel()
    }

    /**
     * Handles three cases in order: a press during loading cancels the load; a finished session
     * without media replays currIndex; otherwise playback toggles.
     */
    fun switchPlay() {
        if (isMusicLoading) {
            cancelLoadData()
            return
        }
        if (finish && !vlcPlayer.hasMedia()) {
            isMusicLoading = true
            play(currIndex)
            return
        }

        if (vlcPlayer.isPlaying) {
            // The pause is issued on the main thread after a 500 ms delay rather than at once;
            // playing again within that window does not cancel it.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                vlcPlayer.pause()
            }
        } else {
            vlcPlayer.play()
        }
    }

    /**
     * data.progress is in seconds, because getPlayUrl divides stored milliseconds by 1000, and it
     * becomes VLC's start-time. The previous media is released before the new one is set, and the
     * session queue is rebuilt after play starts.
     */
    fun startPlay(
        data: DownloadUrl
    ) {
        progressTimerJob?.cancel()
        val uri = Uri.parse(data.download_url)
        val media: Media = (if (data.download_url.orEmpty().startsWith("http")) {
            Media(vlcPlayer.libVLC, uri)
        } else {
            Media(vlcPlayer.libVLC, data.download_url)
        }).apply {
            vlcPlayer.media?.release()
            addOption(":start-time=${data.progress}")
            addOption(":no-video")
            vlcPlayer.media = this
        }
        vlcPlayer.play()
        updateMediaQueue()
    }

    /**
     * 查询本地文件夹下的音乐/视频
     */
    private fun getLocalFiles(
        startPlay: Boolean,
        video: Boolean,
    ) {
        // localFile is set at once, before the list arrives, so navigation and progress saving
        // already use the offline branch.
        localFile = true
        // A blank localPath takes every offline file from the repository; otherwise the directory
        // is listed. Both keep only video or only music names depending on video.
        if (localPath.isBlank()) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val allItems =
                        offlineFileRepository.allOfflineFiles().filter {
                            if (video) {
                                it.fileName.isVideoFile()
                            } else {
                                it.fileName.isMusicFile()
                            }
                        }
                    // Each file is mapped to its download record and files without one are
                    // dropped, so the indexes passed on refer to downList.
                    val downList =
                        allItems.mapNotNull {
                            downloadFileRepository.findEntityByPath(it.path, it.fileName)
                        }
                    // -1 when currLocalFid is not in the list; the play helper receives that value
                    // unchanged.
                    val currIndex = downList.indexOfFirst { it.fid == currLocalFid }
                    withContext(Dispatchers.Main) {
                        playOfflineFiles(currIndex, this@MusicPlayService, ArrayList(downList), startPlay)
                    }
                } catch (e: Exception) {
                    musicToastPlatformPort.showShort("Load failed:" + e.message)
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Directory listing and repository lookups run on the IO dispatcher; an
                    // exception shows a toast and nothing is played.
                    val listFiles = FileIoUtils.listFilesInDir(localPath)
                    val allItems =
                        listFiles.filter {
                            if (video) {
                                it.name.isVideoFile()
                            } else {
                                it.name.isMusicFile()
                            }
                        }
                    val offlineItems =
                        allItems.map {
                            OfflineFile().also { file ->
                                file.fileName = it.name
                                file.path = it.parentFile?.path
                                // isDownloading is set when the repository has an unfinished
                                // download record for the same folder and name.
                                file.isDownloading = downloadFileRepository.findEntityDownloadingByPath(it.parentFile?.path ?: "", it.name) != null
                            }
                        }
                    val downList =
                        offlineItems.mapNotNull {
                            downloadFileRepository.findEntityByPath(it.path, it.fileName)?.also {
                                // In this branch a separator is appended to each record's
                                // localPath before the list is handed on.
                                it.localPath += File.separator
                            }
                        }
                    val currIndex = downList.indexOfFirst { it.fid == currLocalFid }
                    withContext(Dispatchers.Main) {
                        playOfflineFilesAgain(currIndex, this@MusicPlayService, ArrayList(downList), startPlay)
                    }
                } catch (e: Exception) {
                    musicToastPlatformPort.showShort("Load failed:" + e.message)
                }
            }
        }
    }

    /**
     * Joins artist and album for notification text: ("Artist", "Album") gives "Artist - Album",
     * ("Artist", null) gives "Artist", and both null or empty give "".
     */
    fun getMediaDescription(
        artist: String?,
        album: String?,
    ): String {
        val artistEmpty = artist.isNullOrEmpty()
        val albumEmpty = album.isNullOrEmpty()

        if (artistEmpty && albumEmpty) return ""

        val sb =
            StringBuilder().apply {
                if (!artistEmpty) {
                    append(artist)
                }

                if (!artistEmpty && !albumEmpty) {
                    append(" - ") // 区分 artist 和 album
                }

                if (!albumEmpty) {
                    append(album)
                }
            }

        return sb.toString()
    }

    /**
     * Replaces the remote list with a page of up to 20 audio or video items around the chosen
     * file, then starts the URL lookup for that file. A failure clears isMusicLoading and shows a
     * toast.
     */
    private fun getMusicList(
        filePreviewModel: FilePreviewModel,
        shareFid: String? = null,
        fromUid: String? = null,
        startPlay: Boolean,
        video: Boolean,
    ) {
        localFile = false
        val currFid = filePreviewModel.fid
        musicListJob =
            lifecycleScope.launch {
                isMusicLoading = true
                try {
                    var sortOrder = fileSortGlobalOrderDataSource.getGlobalSortOrder()
                    if (sortOrder.isBlank()) {
                        sortOrder = "update_desc"
                    }
                    val type = if (video) "video" else "audio"
                    val dtype = "both"
                    val limit = 20

                    // 调用挂起函数获取数据
                    val items =
                        MusicPlayNetworkSupport
                            .fetchMusicFileImgList(
                                filePreviewNetworkDataSource = filePreviewNetworkDataSource,
                                order = sortOrder,
                                fileType = type,
                                slideType = dtype,
                                fid = filePreviewModel.fid,
                                pageLimit = limit,
                                shareFid = shareFid,
                                fromUid = fromUid,
                            )

                    // 更新列表状态
                    hasLast = true
                    hasMore = true
                    // The list is cleared and refilled in place, so any holder of the same
                    // ArrayList sees the new items.
                    fileItems.clear()
                    fileItems.addAll(items)

                    // 媒体列表
                    val list = items

                    // 计算当前项索引
                    val currIndex = list.indexOfFirst { it.fid == currFid }
                    // When the chosen fid is not in the page, currIndex is unchanged and no URL is
                    // requested.
                    if (currIndex != -1) {
                        this@MusicPlayService.currIndex = currIndex
                        val itemBean = list[currIndex]
                        VlcMusicTrackState.setCurrentMusic(itemBean)
                        // shouldStartPlaying carries the startPlay extra through, so a restored
                        // session can show the track without playing it.
                        getPlayUrl(
                            getRealFid(itemBean.fid, itemBean.fid_org),
                            shareFid = shareFid,
                            fromUid = fromUid,
                            isVideo = video,
                            shouldStartPlaying = startPlay,
                            ossFid = itemBean.oss_fid,
                        )
                    }
                } catch (e: Exception) {
                    isMusicLoading = false
                    musicToastPlatformPort.showShort("Load failed:" + e.message)
                }
            }
    }

    /**
     * Pages in the next audios after the given file and appends them to the play list
     */
    private fun getNextAudios(filePreviewModel: MusicFile, shareFid: String?, fromUid: String?) {
        // Appends up to 8 audio files after the given file. An empty page clears hasMore, and a
        // failure shows a toast.
        lifecycleScope.launch {
            try {

                val newItems = MusicPlayNetworkSupport.fetchMusicFileImgList(
                    filePreviewNetworkDataSource = filePreviewNetworkDataSource,
                    order = fileSortGlobalOrderDataSource.getGlobalSortOrder(),
                    fileType = "audio",
                    slideType = "forward",
                    fid = filePreviewModel.fid,
                    pageLimit = 8,
                    shareFid = shareFid,
                    fromUid = fromUid
                )
                fileItems.addAll(newItems)
                if (newItems.isEmpty()) {
                    hasMore = false
                }
            } catch (e: Exception) {
                musicToastPlatformPort.showShort("Load failed:" + e.message)
            }
        }
    }

    /**
     * Builds the Loading placeholder that forceForeground posts before any track details are
     * known. Actions are added as previous, play or pause, next and stop, so compact indices 0, 1
     * and 2 show the first three. The play/pause icon and the ongoing flag follow
     * vlcPlayer.isPlaying at build time.
     */
    internal fun getNotification(): Notification {
        // Create pending Intent to dismiss the notification
        val dismissIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
            this,
            PlaybackStateCompat.ACTION_STOP
        )
        val builder = NotificationCompat.Builder(this, "msuic")

        // Set notification metadata
        builder.setSmallIcon(R.mipmap.ic_notice_logo)
        // Notification visibility
        builder.setVisibility(1)
        builder.setContentTitle("Loading")
        builder.setContentText("")
        builder.setAutoCancel(!vlcPlayer.isPlaying)
        builder.setOngoing(vlcPlayer.isPlaying)
        builder.setCategory(Notification.CATEGORY_TRANSPORT)
        // Swiping the notification away sends ACTION_STOP to the media button receiver, the same
        // intent the Stop action uses.
        builder.setDeleteIntent(dismissIntent)

        builder.addAction(
            NotificationCompat.Action(
                R.mipmap.ic_widget_previous_normal_w,
                "previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                )
            )
        )

        val intent = Intent(this, MainActivity2::class.java)
        // Tapping the notification opens the main screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setContentIntent(PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            ))
        } else {
            builder.setContentIntent(PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }

        if (vlcPlayer.isPlaying) {
            builder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_pause_normal_w,
                    "Pause",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                )
            )
        } else {
            builder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_play_normal_w,
                    "Play",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                )
            )
        }

        // Control of the next
        builder.addAction(
            NotificationCompat.Action(
                R.mipmap.ic_widget_next_normal_w,
                "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                )
            )
        )

        // Stop button, using the same intent as dismissing the notification
        builder.addAction(
            NotificationCompat.Action(
                R.mipmap.ic_widget_close_normal_w,
                "Stop",
                dismissIntent
            )
        )


        val mediaStyle =
            MediaStyle()
        // Actions shown in the compact view
        mediaStyle.setShowActionsInCompactView(0, 1, 2)
        // Link the style to the media session when there is one
        val token = sessionToken
        // The token is null when this runs from onCreate before initMediaSession, and the style is
        // then left without a session.
        if (token != null) {
            mediaStyle.setMediaSession(token)
        }
        builder.setStyle(mediaStyle)

        return builder.build()
    }

    /**
     * Resolves what to play along one of three paths: a local DownloadFile, a remote file, or an
     * audio-list entry. Each path saves its MusicSaveItem before playing. When shouldStartPlaying
     * is false the track is only published to the session and notification and finish is set, so a
     * later switchPlay starts it.
     */
    internal fun getPlayUrl(
        fid: String? = null,
        shareFid: String? = null,
        fromUid: String? = null,
        downloadFile: DownloadFile? = null,
        playingId: String? = null,
        ossFid: String? = null,
        isVideo: Boolean = false,
        shouldStartPlaying: Boolean = true
    ) {
        // The earlier request is cancelled first, so only the newest call can reach the player.
        urlLoadJob?.cancel()
        if (downloadFile != null) {
            urlLoadJob = lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val fileId = downloadFile.fid
                    val playProgress = videoPlayProgressRepository.get(fileId ?: "")
                    val downloadUrl = DownloadUrl().apply {
                        download_url = File(downloadFile.localPath, downloadFile.fileName).path
                        if (playProgress != null) {
                            // A stored progress equal to the duration in whole seconds means the
                            // file was played to the end, so it restarts from 0.
                            if (playProgress.progress / 1000 == playProgress.duration / 1000) {
                                playProgress.progress = 0
                            }
                            // Resume applies only to files of at least 10 minutes. Progress 125300
                            // ms of 1800000 ms starts at 125 s, while a file shorter than 600 s
                            // starts at 0.
                            progress =
                                if (playProgress.duration / 1000 >= 10 * 60) {
                                    playProgress.progress / 1000
                                } else {
                                    0
                                }
                        }
                    }
                    val musicSaveItem = MusicSaveItem(
                        localPath = this@MusicPlayService.localPath,
                        currLocalFid = downloadFile.fid,
                        local = true,
                        video = isVideo,
                    )
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(musicSaveItem))
                    withContext(Dispatchers.Main) {
                        // The player is touched only on the main thread, and URL failures are also
                        // reported there.
                        applyPlayUrl(shouldStartPlaying, this@MusicPlayService, downloadUrl)
                    }
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) {
                        reportPlayUrlFailure(this@MusicPlayService, error)
                    }
                }
            }
        } else {
            // The remote path saves the item and fetches the download URLs. Its fid and fid_org
            // come from VlcMusicTrackState.currentMusic, which the shown callers set before
            // calling getPlayUrl.
            if (!audioList) {
                val musicSaveItem = MusicSaveItem(
                    fid = VlcMusicTrackState.currentMusic.value?.fid,
                    fid_org = VlcMusicTrackState.currentMusic.value?.fid_org,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    video = isVideo,
                )
                urlLoadJob = lifecycleScope.launch {
                    isMusicLoading = true
                    try {
                        withContext(Dispatchers.IO) { saveLastMusicItem(this@MusicPlayService, musicSaveItem) }
                        // The lookup also gets the group id and the cached audioTracks list.
                        val urlList = MusicPlayNetworkSupport.fetchRemoteDownloadUrls(
                            videoPlaybackNetworkDataSource = videoPlaybackNetworkDataSource,
                            videoPlayProgressRepository = videoPlayProgressRepository,
                            fid = fid,
                            shareFid = shareFid,
                            fromUid = fromUid,
                            ossFid = ossFid,
                            video = isVideo,
                            groupId = networkGroupIdStore.getGroupId(),
                            // A saved value of "0" or blank means none was stored; use the given one
                            resolvedShareFid = musicSaveItem.fid_org?.takeIf {
                                it != "0" && !it.isBlank()
                            } ?: shareFid,
                            resolvedFromUid = musicSaveItem.fromUid?.takeIf {
                                it != "0" && !it.isBlank()
                            } ?: fromUid,
                            audioTracks = audioTracks,
                        )
                        isMusicLoading = false
                        if (urlList.isNotEmpty()) {
                            if (shouldStartPlaying) {
                                // Only the first returned URL is played.
                                urlList.first().let {
                                    startPlay(it)
                                }
                            } else {
                                updateMetadata()
                                publishState()
                                showNotification()
                                finish = true
                            }
                        } else {
                            // An empty result shows a toast and leaves the player unchanged, with
                            // isMusicLoading already cleared.
                            musicToastPlatformPort.showShort("Url list is empty")
                        }
                    } catch (e: Exception) {
                        isMusicLoading = false
                        musicToastPlatformPort.showShort("Load failed:${e.message}")
                    }
                }
            } else {
                if (audioList) {
                    // The audio-list path snapshots the session tracks and currIndex into the
                    // saved item, then asks for a URL by the entry's playingId.
                    val queue = ArrayList(AudioListSessionState.tracks.value)
                    val musicSaveItem = MusicSaveItem(
                        shareFid = shareFid,
                        fromUid = fromUid,
                        list_fid = listFid,
                        owner_uid = ownerUid,
                        local = false,
                        audioList = true,
                        audioLists = queue,
                        currPos = currIndex,
                        video = isVideo,
                    )
                    urlLoadJob = lifecycleScope.launch {
                        isMusicLoading = true
                        try {
                            withContext(Dispatchers.IO) { saveLastMusicItemAgain(this@MusicPlayService, musicSaveItem) }
                            var msDownloadUrl = withContext(Dispatchers.IO) {
                                fetchDownloadUrl(
                                    service = this@MusicPlayService,
                                    id = playingId.orEmpty(),
                                    fromUid = fromUid.orEmpty(),
                                )
                            }
                            val playProgress = videoPlayProgressRepository.get(fid ?: "")
                            if (playProgress != null) {
                                msDownloadUrl = msDownloadUrl.copy(
                                    progress = if (playProgress.duration - playProgress.progress < 5 * 1000) {
                                        0
                                    } else {
                                        playProgress.progress / 1000
                                    }
                                )
                            }
                            isMusicLoading = false
                            if (shouldStartPlaying) {
                                startPlay(msDownloadUrl)
                            } else {
                                updateMetadata()
                                publishState()
                                showNotification()
                                finish = true
                            }
                        } catch (e: Exception) {
                            isMusicLoading = false
                            musicToastPlatformPort.showShort("Get url failed:${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the media session that routes hardware media buttons and transport controls to
     * MediaSessionCallback, and makes it active. The PendingIntent targets MediaButtonReceiver so
     * button presses can reach the session.
     */
    private fun initMediaSession() {
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)

        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)

        val mbrIntent = PendingIntent.getBroadcast(
            this, 0, mediaButtonIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        mediaSession = MediaSessionCompat(
            this,
            getString(
                R.string.app_name
            ),
            ComponentName(this, MediaButtonReceiver::class.java),  /*pending intent*/mbrIntent
        )
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mediaSession.setCallback(
            MediaSessionCallback(
                this
            )
        )
        try {
            // If activation throws NullPointerException, the session is deactivated, its flags are
            // set again and activation is tried once more; a second failure propagates.
            mediaSession.isActive = true
        } catch (e: NullPointerException) {
            mediaSession.isActive = false
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            mediaSession.isActive = true
        }
        // Publishing the token lets browser clients connect; the notification builders read it to
        // bind their MediaStyle to this session.
        sessionToken = mediaSession.sessionToken
    }

    /**
     * No wrap-around: false only on the last index of the active list, and true whenever the list
     * is empty.
     */
    private fun hasNext(): Boolean {
        return if (localFile) currIndex != offlineFiles.size - 1
        else currIndex != fileItems.size - 1
    }

    private fun hasPrevious(): Boolean {
        return currIndex != 0
    }

    /**
     * Builds a fresh shuffled permutation of the active list's indices. An empty list leaves
     * randomIndex empty.
     */
    private fun initRandomIndex() {
        randomIndex.clear()
        if (localFile) offlineFiles.forEachIndexed { index, _ ->
            randomIndex.add(index)
        }
        else fileItems.forEachIndexed { index, _ ->
            randomIndex.add(index)
        }
        randomIndex.shuffle()
    }

    /**
     * Runs the same estimate as getTimerDurationByNum without suspending the caller. It adds the
     * milliseconds the next num files need into a LongRef and passes that to applyTimerDuration on
     * the main thread. Any exception, such as the modulo on an empty randomIndex, drops the result
     * and nothing is applied.
     */
    private fun initTimerNumDuration(num: Int){

        if(randomIndex.size == 0){
            initRandomIndex()
        }

        // A LongRef lets the IO coroutine add to one shared total, which is then handed to
        // applyTimerDuration as is.
        val duration = Ref.LongRef()
        lifecycleScope.launch(Dispatchers.IO){
            try {
                when(playRepeatMode){
                    1 ->{ // 한 곡 반복
                        if(localFile){
                            if(vlcPlayer.length != 0L){
                                duration.element += vlcPlayer.length - vlcPlayer.time
                                for(i in 1 until num){
                                    duration.element += vlcPlayer.length
                                }
                            }else{
                                for(i in 1..num){
                                    val fileItem = offlineFiles.getOrNull(currIndex)
                                    if(fileItem != null){
                                        // Inside these branches, localFile names a temporary
                                        // parsed Media that shadows the field; it is released
                                        // after its duration is read.
                                        val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                        localFile.parse()
                                        if(localFile.isParsed){
                                            duration.element += localFile.duration
                                        }
                                        localFile.release()
                                    }
                                }
                            }
                        }else{
                            if(vlcPlayer.length != 0L){
                                duration.element += vlcPlayer.length - vlcPlayer.time
                                for(i in 1 until num){
                                    duration.element += vlcPlayer.length
                                }
                            }else{
                                for(i in 1..num){
                                    duration.element += fileItems[currIndex].runtime * 1000
                                }
                            }
                        }
                    }
                    2 ->{
                        if(localFile){
                            // Play-once mode counts only up to the list end, because getOrNull
                            // skips indexes past it: currIndex 3, num 4 and 5 files count files 3
                            // and 4.
                            for(i in currIndex until  currIndex + num){
                                if(i == currIndex){
                                    if(vlcPlayer.length != 0L){
                                        duration.element += vlcPlayer.length - vlcPlayer.time
                                    }else{
                                        val fileItem = offlineFiles.getOrNull(i)
                                        if(fileItem != null){
                                            val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                            localFile.parse()
                                            if(localFile.isParsed){
                                                duration.element += localFile.duration
                                            }
                                            localFile.release()
                                        }
                                    }
                                }else{
                                    val fileItem = offlineFiles.getOrNull(i)
                                    if(fileItem != null){
                                        val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                        localFile.parse()
                                        if(localFile.isParsed){
                                            duration.element += localFile.duration
                                        }
                                        localFile.release()
                                    }
                                }
                            }
                        }else{
                            for(i in currIndex until  currIndex + num){
                                val fileItem = fileItems.getOrNull(i)
                                if(fileItem != null){
                                    if(i == currIndex){
                                        duration.element += fileItem.runtime * 1000 - vlcPlayer.time
                                    }else{
                                        duration.element += fileItem.runtime * 1000
                                    }
                                }
                            }
                        }
                    }
                    3 ->{
                        if(localFile){
                            for(i in currIndex until currIndex + num){
                                // List repeat wraps with the modulo, so num can exceed the list
                                // size and files are counted more than once.
                                val fileItem = offlineFiles.getOrNull(i % offlineFiles.size)
                                if(fileItem != null){
                                    if(i == currIndex){
                                        if(vlcPlayer.length != 0L){
                                            duration.element += vlcPlayer.length - vlcPlayer.time
                                        }else{
                                            val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                            localFile.parse()
                                            if(localFile.isParsed){
                                                duration.element += localFile.duration
                                            }
                                            localFile.release()
                                        }
                                    }else{
                                        val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                        localFile.parse()
                                        if(localFile.isParsed){
                                            duration.element += localFile.duration
                                        }
                                        localFile.release()
                                    }
                                }
                            }
                        }else{
                            for(i in currIndex until  currIndex + num){
                                val fileItem = fileItems.getOrNull(i % fileItems.size)
                                if(fileItem != null){
                                    if(i == currIndex){
                                        duration.element += fileItem.runtime * 1000 - vlcPlayer.time
                                    }else{
                                        duration.element += fileItem.runtime * 1000
                                    }
                                }
                            }
                        }
                    }
                    -1 ->{ // 랜덤 재생
                        if(localFile){
                            for(i in currRandomIndex until  currRandomIndex + num){
                                // Shuffle mode takes file indexes from randomIndex starting at
                                // currRandomIndex and wraps around the permutation.
                                val index = randomIndex.getOrNull(i % (randomIndex.size))
                                if(i == currRandomIndex){
                                    if(vlcPlayer.length != 0L){
                                        duration.element += vlcPlayer.length - vlcPlayer.time
                                    }else{
                                        if(index != null){
                                            val fileItem = offlineFiles.getOrNull(index)
                                            if(fileItem != null){
                                                val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                                localFile.parse()
                                                if(localFile.isParsed){
                                                    duration.element += localFile.duration
                                                }
                                                localFile.release()
                                            }
                                        }
                                    }
                                }else{
                                    if(index != null){
                                        val fileItem = offlineFiles.getOrNull(index)
                                        if(fileItem != null){
                                            val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                            localFile.parse()
                                            if(localFile.isParsed){
                                                duration.element += localFile.duration
                                            }
                                            localFile.release()
                                        }
                                    }
                                }
                            }
                        }else{
                            for(i in currRandomIndex until  currRandomIndex + num){
                                val index = randomIndex.getOrNull(i % randomIndex.size)
                                if(index != null){
                                    val fileItem = fileItems.getOrNull(index)
                                    if(fileItem != null){
                                        if(i == currRandomIndex){
                                            duration.element += fileItem.runtime * 1000 - vlcPlayer.time
                                        }else{
                                            duration.element += fileItem.runtime * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The total is applied on the main thread, where the countdown jobs are started.
                withContext(Dispatchers.Main){
                    applyTimerDuration(this@MusicPlayService, duration)
                }
            }catch (_: Exception){
            
            }
        }
    }

    /** 处理 VLC 播放器事件。 */
    fun handleVlcEvent(event: MediaPlayer.Event) {
        // Only EndReached, EncounteredError, Buffering, Playing and Paused are handled; other
        // event types are ignored.
        when (event.type) {
            MediaPlayer.Event.EndReached -> {
                // With a file-count timer, each ended track decrements timerFileNumLeft: 2 becomes
                // 1, so the next track plays and the estimate is redone; 1 becomes 0, so timers
                // and playback stop.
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

            // The toast shows the event type followed by the current offline file's path and name;
            // for remote tracks these are whatever currentOffline still holds, or null.
            MediaPlayer.Event.EncounteredError -> {
                val state = VlcMusicTrackState
                val localPath = state.currentOffline.value?.localPath
                val fileName = state.currentOffline.value?.fileName
                musicToastPlatformPort.showShort("${event.type}$localPath$fileName")
            }

            MediaPlayer.Event.Buffering -> {
                // Clears the loading flag only when buffering reports 100 percent.
                isMusicLoading = event.buffering < 100f
            }

            // On Playing, audio focus is requested, progress saved, the per-second save started,
            // and session state, metadata and notification refreshed to STATE_PLAYING.
            MediaPlayer.Event.Playing -> {
                finish = false
                audioFocusHelper.changeAudioFocus(true)
                savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
                startTimer()
                currState = PlaybackStateCompat.STATE_PLAYING
                updateMetadata()
                publishState()
                showNotification()
                // The file-count estimate is redone from the current position so the countdown
                // matches the track now playing.
                if (timerFileNum != 0) {
                    initTimerNumDuration(timerFileNumLeft)
                }
            }

            // On Paused, the per-second save stops, the session and notification switch to
            // STATE_PAUSED, and progress is saved once.
            MediaPlayer.Event.Paused -> {
                progressTimerJob?.cancel()
                currState = PlaybackStateCompat.STATE_PAUSED
                updateMetadata()
                publishState()
                showNotification()
                savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
                // With a file-count timer the countdown is halted while paused; the next Playing
                // event recomputes and restarts it.
                if (timerFileNum != 0) {
                    MusicTimerState.setRemainingSeconds(0L)
                    timerDurationJob?.cancel()
                    timerDurationNumJob?.cancel()
                }
            }
        }
    }

    /**
     * Loads the cover in lifecycleScope and calls onBitmap only while the service is at least
     * STARTED.
     */
    private fun launchAlbumArtLoad(thumb: String?, onBitmap: (Bitmap) -> Unit) {
        lifecycleScope.launch {
            val bitmap = loadAlbumArtBitmap(thumb)
            // 服务已不在前台生命周期时不再回调
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onBitmap(bitmap)
            }
        }
    }

    /**
     * Ticks once per second and then completes: totalSeconds 3 reports 3, 2, 1 and completes about
     * 3 s later. Zero or a negative value completes at once without a tick.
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

    /**
     * Glide's submit().get() blocks until the bitmap is ready, so it runs on the IO dispatcher; a
     * load failure throws out of this call.
     */
    private suspend fun loadAlbumArtBitmap(thumb: String?): Bitmap =
        withContext(Dispatchers.IO) {
            Glide.with(this@MusicPlayService).asBitmap().load(thumb).submit().get()
        }

    /**
     * Publishes the title of fileItems at currIndex and, when the item has a thumb, republishes it
     * with album art once loaded. It reads fileItems whatever localFile says, and nothing is
     * published when that index holds no item.
     */
    internal fun updateMetadata() {
        val currentItem = fileItems.getOrNull(currIndex) ?: return
        val title = currentItem.name

        val metadataBuilder =
            MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)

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

    /**
     * Builds the session's playback state from currState, VLC's time and rate, and a bitmask of
     * enabled actions. Repeat and shuffle modes come from playRepeatMode. For example, a paused
     * seekable track gets play, stop, next, previous, rewind, fast-forward and seek besides the
     * base actions.
     */
    internal fun publishState() {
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

        // Next is enabled for any playRepeatMode other than 0, or whenever another item follows.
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
        // Shuffle is offered unless the remote list has exactly one item; queue selection and
        // repeat mode are always offered.
        var actions: Long = enabledActions or PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
        if (fileItems.size != 1) {
            actions = actions or PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE
        }
        actions = actions or PlaybackStateCompat.ACTION_SET_REPEAT_MODE
        playbackBuilder.setActions(actions)

        // Maps the internal modes to the session: 1 is repeat one, -1 and 3 repeat all, anything
        // else none; only -1 turns on shuffle.
        mediaSession.setRepeatMode(
            when (playRepeatMode) {
                1 -> PlaybackStateCompat.REPEAT_MODE_ONE
                -1, 3 -> PlaybackStateCompat.REPEAT_MODE_ALL
                else -> PlaybackStateCompat.REPEAT_MODE_NONE
            }
        )
        val shuffleMode =
            if (playRepeatMode == -1) PlaybackStateCompat.SHUFFLE_MODE_ALL else PlaybackStateCompat.SHUFFLE_MODE_NONE
        mediaSession.setShuffleMode(shuffleMode)
        // The session stays active in every state except STATE_STOPPED.
        val active = currState != PlaybackStateCompat.STATE_STOPPED
        val playbackState = playbackBuilder.build()
        mediaSession.setPlaybackState(playbackState)
        mediaSession.setActive(active)
        mediaSession.setQueueTitle("Now Playing")
    }

    /**
     * Posts the track notification as id 1001 on the "MusicServiceChannel" channel through
     * startForeground. It shows the item name and a position such as "3/10". It is posted at once
     * and posted again with the large icon when the cover arrives, and it returns without posting
     * when currIndex has no remote item.
     */
    internal fun showNotification() {
        val currentItem = fileItems.getOrNull(currIndex) ?: return
        val album = currentItem.name
        // currIndex is zero-based, so currIndex 2 in a list of 10 shows "3/10".
        val artist = StringBuilder().append(currIndex + 1).append('/').append(fileItems.size)

        val mNotification: Ref.ObjectRef<NotificationCompat.Builder> =
            Ref.ObjectRef()
        mNotification.element = NotificationCompat.Builder(this, "MusicServiceChannel")
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(album)
            .setContentText(artist)
            .setStyle(MediaStyle().setMediaSession(mediaSession.sessionToken))
            .setOngoing(currState == PlaybackStateCompat.STATE_PLAYING)
        // A paused notification can be dismissed by a tap; a playing one is ongoing.
        if (currState == PlaybackStateCompat.STATE_PAUSED) {
            mNotification.element = mNotification.element.setAutoCancel(true)
        }

        val notificationCoverOrNull = currentItem.thumb
        if (notificationCoverOrNull != null) {
            launchAlbumArtLoad(notificationCoverOrNull) { bitmap ->
                mNotification.element = mNotification.element
                    .setContentText(artist)
                    .setLargeIcon(bitmap)
                startForeground(1001, mNotification.element.build())
            }
        }
        // Posts at once without a cover; the album-art callback above replaces it under the same
        // id.
        startForeground(1001, mNotification.element.build())
    }

    /**
     * Saves progress every second while playing. Position 0 is skipped because ignoreZero is
     * false, and the job ends when cancelled or when lifecycleScope ends.
     */
    private fun startTimer() {
        progressTimerJob =
            lifecycleScope.launch {
                while (true) {
                    delay(1000L)
                    savePlayingProgress(this@MusicPlayService.vlcPlayer.time, this@MusicPlayService.vlcPlayer.length, false)
                }
            }
    }

    /**
     * Advances through the shuffled order and plays the mapped index. With 4 items and
     * currRandomIndex 3, the order is reshuffled and playback continues from its first entry.
     */
    private fun playNextRandom() {
        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
        if (randomIndex.size == 0) {
            initRandomIndex()
        }
        if (currRandomIndex == randomIndex.size - 1) {
            initRandomIndex()
            currRandomIndex = 0
        } else {
            currRandomIndex += 1
        }
        currIndex = randomIndex[currRandomIndex]
        play(currIndex)
    }

    /**
     * Skips saving when progress is 0 or less, unless ignoreZero is set, or when length is 0 or
     * less. The values are in milliseconds and are stored locally as given, while the server
     * report uses whole seconds.
     */
    private fun savePlayingProgress(progress: Long, length: Long, ingoreZero: Boolean = false) {
        if ((progress <= 0 && !ingoreZero) || length <= 0) {
            return
        }

        // Local tracks use the offline fid. Remote tracks use oss_fid when fid and fid_org are
        // both null, and getRealFid's result otherwise.
        val useFid = if (localFile) {
            VlcMusicTrackState.currentOffline.value?.fid
        } else {
            val file = VlcMusicTrackState.currentMusic.value
            if (file?.fid == null && file?.fid_org == null) {
                file?.oss_fid
            } else {
                getRealFid(file?.fid, file?.fid_org)
            }
        }

        // GlobalScope is not tied to the service lifecycle, so a save made just before the service
        // is destroyed still runs. Errors are ignored.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                videoPlayProgressRepository.save(useFid, progress, length)
            } catch (_: Exception) {
            }
        }
        // Local tracks are saved only on the device and are not reported to the server.
        if (localFile) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Audio-list entries are reported by their id, with the track's own fid_org and
                // from_uid unless blank or "0", and with listFid; other remote tracks are reported
                // by useFid.
                if (audioList) {
                    val music = VlcMusicTrackState.currentMusic.value
                    ProgressReporter.reportPlaybackProgress(
                        musicOperationsNetworkDataSource,
                        fid = music?.id ?: "",
                        duration = length / 1000,
                        progress = progress / 1000,
                        shareFid = music?.fid_org.takeUnless {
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
                // A failed report skips the stop-progress signal below, so that signal is
                // published only after the server accepted the report.
                return@launch
            }
            try {
                // Publishes progress and length in seconds, the fid and the current Unix time in
                // seconds.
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

    // Builds the media-style playback notification and moves the service in or out of the foreground
    private fun showNotificationCover(
        mContext: MusicPlayService,
        songName: String?,
        stringBuilder: StringBuilder,
        bitmap: Bitmap
    ) {

        // Actions are added as previous, play or pause, next and stop, so compact indices 0, 1 and
        // 2 show the first three; the stop action shares the delete intent.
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
        mediaStyle.setShowActionsInCompactView(0, 1, 2)
        sessionToken?.let { mediaStyle.setMediaSession(it) }
        notificationBuilder.setStyle(mediaStyle)

        val notification = notificationBuilder.build()

        // While VLC is not playing, the service leaves the foreground but keeps the notification,
        // and id 3 is reposted only when POST_NOTIFICATIONS is granted.
        if (AndroidUtil.isLolliPopOrLater
            && !vlcPlayer.isPlaying
        ) {
            if (isForeground) {
                ServiceCompat.stopForeground(this@MusicPlayService, 2)
                isForeground = false
            }
            if (ContextCompat.checkSelfPermission(
                    this@MusicPlayService,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                val mNotificationManager = NotificationManagerCompat.from(this@MusicPlayService)
                mNotificationManager.notify(3, notification)
            }
        } else {
            // While playing, the first call enters the foreground with id 3 and later calls update
            // it through notify, again only with the permission granted.
            if (!isForeground) {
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

    /**
     * Waits for the album art and then builds notification id 3 with the title, the file's artist
     * and album as text, and the cover as large icon. Nothing is posted when the service is no
     * longer started once the bitmap arrives.
     */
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
            // Missing tags become empty strings, so a file without artist and album shows no text
            // line.
            notificationBuilder.setContentText(
                getMediaDescription(file.tags?.artist ?: "", file.tags?.album ?: "")
            )
            notificationBuilder.setLargeIcon(cover)
            notificationBuilder.setTicker(builder.toString())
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
            notificationBuilder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_close_normal_w,
                    "Stop",
                    pendingIntent
                )
            )

            val mediaStyle = MediaStyle()
            mediaStyle.setShowActionsInCompactView(0, 1, 2)
            sessionToken?.let {
                mediaStyle.setMediaSession(it)
            }
            notificationBuilder.setStyle(mediaStyle)

            val notification = notificationBuilder.build()

            // While paused, the service detaches from the foreground and keeps the notification;
            // while playing, it enters the foreground once and then updates id 3 through notify.
            if (AndroidUtil.isLolliPopOrLater && !vlcPlayer.isPlaying) {
                // Paused: leave the foreground state but keep the notification visible
                if (isForeground) {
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

    /**
     * Counts timerDuration seconds down through MusicTimerState. On completion playback stops,
     * timerDuration returns to -1 and 0 seconds are published; an unset -1 completes at once.
     */
    private fun startTimerDuration() {
        val totalSeconds = timerDuration.toLong()
        timerDurationJob?.cancel()
        timerDurationJob = launchCountdownTimer(
            totalSeconds = totalSeconds,
            onTick = { remainingSeconds ->
                MusicTimerState.setRemainingSeconds(remainingSeconds)
            },
            onComplete = {
                stopPlayMusic()
                timerDuration = -1
                MusicTimerState.setRemainingSeconds(0L)
            },
        )
    }

    /**
     * Counts timerDurationNum seconds down in the same way and, on completion, stops playback and
     * resets both timer kinds.
     */
    internal fun startTimerDurationNum() {
        val totalSeconds = timerDurationNum
        timerDurationNumJob?.cancel()
        timerDurationNumJob = launchCountdownTimer(
            totalSeconds = totalSeconds,
            onTick = { remainingSeconds ->
                MusicTimerState.setRemainingSeconds(remainingSeconds)
            },
            onComplete = {
                stopPlayMusic()
                stopTimerDuration()
            },
        )
    }

    /**
     * Stops VLC, releases its media and gives up audio focus; progress is not saved here, so
     * callers save it first.
     */
    private fun stopMusic() {
        currState = 0
        vlcPlayer.stop()
        vlcPlayer.media?.release()
        audioFocusHelper.changeAudioFocus(false)
    }

    /**
     * CoroutineStart.UNDISPATCHED runs the session check synchronously in the caller before the
     * first suspension. The queue is built on the Default dispatcher and applied only while the
     * lifecycle is at least CREATED, so a service that was destroyed meanwhile does not touch its
     * released session.
     */
    private fun updateMediaQueue() = lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
        if (!::mediaSession.isInitialized) {
            initMediaSession()
        }

        val queue = withContext(Dispatchers.Default) {
            if (localFile) {
                buildMediaQueue(
                    this@MusicPlayService
                )
            } else {
                val musicQueue = buildMediaQueue(
                    this@MusicPlayService
                )

                musicQueue
            }
        }

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            mediaSession.setQueue(queue)
        }
    }
}
