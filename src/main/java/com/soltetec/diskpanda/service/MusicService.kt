/*
 * Runs music playback as a Media3 library service. onCreate briefly enters the foreground with a
 * startup notification, builds an empty MusicListTree and a MediaLibrarySession around a
 * forwarding wrapper of a lazily built ExoPlayer, then leaves the foreground. Controllers send
 * PLAY_FILE_COMMAND through MusicServiceCallback, which hands a MusicFiles to loadMedias; that
 * builds and loads a new MusicListTree on the IO dispatcher, then swaps it in and calls
 * preparePlaylist on the main thread. Browsing goes through onGetChildren and onGetItem, which
 * read BrowseTree and the current musicListTree, and wait on a single-thread executor when a
 * source is not ready. PlayerEventListener refreshes the widget, saves progress and pages in
 * adjacent items, while two countdown jobs give a sleep timer by time or by track count.
 */
package com.soltetec.diskpanda.service

import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.ConditionVariable
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult

import com.bradetro.videoplayer.util.HierarchicalUriDataSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.MusicTimerState
import com.soltetec.diskpanda.core.common.PlaybackSessionSignals
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.repository.file.FileSortModePreference
import com.soltetec.diskpanda.core.data.repository.file.FileSortModeRepository
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.SaveVideoProgress
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.ShareFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.StarredFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecommendDataCachePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.service.music.isDuplicateMediaSessionId
import com.soltetec.diskpanda.service.music.ReplaceableForwardingPlayer
import com.soltetec.diskpanda.service.music.library.BrowseTree
import com.soltetec.diskpanda.service.music.library.FilesSource
import com.soltetec.diskpanda.service.music.library.from
import com.soltetec.diskpanda.service.music.library.MusicListNetworkDeps
import com.soltetec.diskpanda.service.music.library.MusicListTree
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.Callable
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

/**
 * Media library service that plays music through ExoPlayer and serves the browse tree.
 */
@OptIn(UnstableApi::class)
@AndroidEntryPoint
class MusicService() : Hilt_MusicService(), LifecycleOwner {
    /**
     * Driven by hand: ON_CREATE in onCreate only after the foreground start succeeds, ON_START in
     * onStart, ON_DESTROY in onDestroy. The CREATED checks keep an early-exiting onCreate from
     * producing later events out of order.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings;
     * releaseMediaSession cancels it, so launches on serviceScope after that never run.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    /**
     * Set true by loadMedias and by the data-source resolver for non-http URIs, set false when
     * loadMedias fails, and otherwise follows the player's onIsLoadingChanged.
     */
    internal val _loading = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Last Tracks reported by onTracksChanged; while null, getAudioTracks returns an empty list
     * and getSelectAudioTrack returns null.
     */
    private var tracksInfo: Tracks? = null

    /**
     * Lazy because Hilt fills the lateinit fields during super.onCreate; building this at
     * construction would read them before injection and throw.
     */
    private val musicListNetworkDeps by lazy {
        MusicListNetworkDeps(
            musicHome = musicHomeNetworkDataSource,
            musicOperations = musicOperationsNetworkDataSource,
            musicBrowse = musicBrowseNetworkDataSource,
            videoPlayback = videoPlaybackNetworkDataSource,
            filePreview = filePreviewNetworkDataSource,
            fileList = fileListNetworkDataSource,
            fileOperations = fileOperationsNetworkDataSource,
            shareFileList = shareFileListNetworkDataSource,
            starredFileList = starredFileListNetworkDataSource,
            filePreviewFormat = filePreviewFormatPort,
            fileSortModeRepository = fileSortModeRepository,
            fileSortGlobalOrderDataSource = fileSortGlobalOrderDataSource,
            fileSortModePreference = fileSortModePreference,
            musicToastPlatformPort = musicToastPlatformPort,
        )
    }

    /**
     * One instance is kept so that releaseMediaSession can remove the same listener that the
     * player was given.
     */
    private val playerListener = PlayerEventListener()

    /**
     * Each read creates a new MusicServiceCallback; the shown code reads it only when building the
     * session in onCreate.
     */
    val callback: MediaLibrarySession.Callback get() = MusicServiceCallback()

    /**
     * A single thread runs every waiting future from callWhenMusicSourceReady in order, so one
     * source that is slow to become ready delays the requests queued behind it.
     */
    private val executorService by lazy {
        MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor())
    }

    /**
     * Root of the browse tree with id "/", browsable but not playable; onGetLibraryRoot returns
     * it.
     */
    private val rootMediaItem by lazy {
        MediaItem.Builder()
            .setMediaId("/")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setIsBrowsable(true)
                    .setMediaType(21)
                    .setIsPlayable(false)
                    .build()
            )
            .build()
    }

    /**
     * Passed to the player with handleAudioFocus set to true, so the player requests and gives up
     * audio focus itself.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * First built when the session is created in onCreate, through replaceableForwardingPlayer, so
     * it lives on the main thread's looper and must be touched from there.
     */
    internal val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    HierarchicalUriDataSource.wrap(
                        ResolvingDataSource.Factory(
                            DefaultDataSource.Factory(applicationContext)
                        ) { dataSpec ->
                            val uri = dataSpec.uri
                            // Any URI whose text starts with "http" (which includes "https") is
                            // opened as given; every other URI is turned into a new DataSpec by
                            // resolveDataSourceSpec first.
                            if (uri.toString().startsWith("http")) {
                                dataSpec.withUri(uri)
                            } else {
                                // Non-http sources are resolved before the player opens them
                                _loading.value = true
                                // runBlocking holds the thread that the resolver is called on
                                // until resolveDataSourceSpec returns, and DefaultDataSource then
                                // opens the DataSpec it returned. _loading is not reset here; it
                                // goes back to false through onIsLoadingChanged.
                                runBlocking {
                                    resolveDataSourceSpec(dataSpec)
                                }
                            }
                        }
                    ), DefaultExtractorsFactory()
                )
            )
            .build().apply {
                // The second argument makes the player handle audio focus for these attributes.
                setAudioAttributes(audioAttributes, true)
                // Playback pauses when audio is about to become noisy, such as when headphones are
                // unplugged.
                setHandleAudioBecomingNoisy(true)
                // Wired here so every player event reaches PlayerEventListener from the first item
                // on.
                addListener(playerListener)
                // Disable video tracks
                trackSelectionParameters = trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true).build()
            }
    }

    /**
     * Serves the fixed browse ids such as "/" and "__RECENT__" and builds a FilesSource for any
     * other parent id.
     */
    private val browseTree by lazy {
        BrowseTree(this@MusicService.applicationContext, musicListNetworkDeps)
    }
    /**
     * The session is built on this wrapper, while preparePlaylist, the timers and the listener
     * work on exoPlayer directly.
     */
    private val replaceableForwardingPlayer by lazy {
        ReplaceableForwardingPlayer(exoPlayer)
    }

    /**
     * Stays uninitialized when onCreate returns early; onGetSession and releaseMediaSession check
     * isInitialized before using it.
     */
    lateinit var mediaSession: MediaLibrarySession

    /**
     * Cleared when the player becomes ready while paused and the service leaves the foreground.
     */
    private var isForegroundService = false

    /**
     * Last parentId requested through onGetChildren; while it is blank, notifyRefresh sends
     * nothing.
     */
    private var currParentId = ""
    /**
     * Starts as an empty tree in onCreate and is replaced on the main thread by loadMedias;
     * saveProgress reads its musicFiles from the IO dispatcher.
     */
    internal lateinit var musicListTree: MusicListTree

    // Timer variables
    internal var timerDuration: Int = -1
    /**
     * Seconds for the track-count timer, computed by initTimerNumDuration; -1 when no such timer
     * is set.
     */
    private var timerDurationNum: Long = -1
    /**
     * Countdown job of the time-based timer; cancelled by stopTimerDuration and before a new one
     * starts.
     */
    private var timerDurationJob: Job? = null
    /**
     * Countdown job of the track-count timer, handled the same way as timerDurationJob.
     */
    private var timerDurationNumJob: Job? = null
    /**
     * Number of tracks asked for through setTimerFileNum; stopTimerDuration resets it to 0.
     */
    internal var timerFileNum = 0
    /**
     * Set together with timerFileNum and reset to 0 with it.
     */
    private var timerFileNumLeft = 0

    val isLoading: StateFlow<Boolean>
        get() = loading

    /**
     * These fields are injected by Hilt in super.onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fileSortModePreference: FileSortModePreference

    @Inject
    lateinit var fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource

    @Inject
    lateinit var fileSortModeRepository: FileSortModeRepository

    @Inject
    lateinit var fileCommonDataSource: FileCommonDataSource

    @Inject
    lateinit var musicStationFilesCachePlatformPort: MusicStationFilesCachePlatformPort

    @Inject
    lateinit var musicRecommendDataCachePlatformPort: MusicRecommendDataCachePlatformPort

    @Inject
    lateinit var videoPlayProgressRepository: VideoPlayProgressRepository

    @Inject
    lateinit var videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource

    @Inject
    lateinit var filePreviewNetworkDataSource: FilePreviewNetworkDataSource

    @Inject
    lateinit var fileListNetworkDataSource: FileListNetworkDataSource

    @Inject
    lateinit var fileOperationsNetworkDataSource: FileOperationsNetworkDataSource

    @Inject
    lateinit var filePreviewFormatPort: FilePreviewFormatPort

    @Inject
    lateinit var downloadFileRepository: DownloadFileRepository

    @Inject
    lateinit var shareFileListNetworkDataSource: ShareFileListNetworkDataSource

    @Inject
    lateinit var starredFileListNetworkDataSource: StarredFileListNetworkDataSource

    @Inject
    lateinit var miscAppPreferencesRepository: MiscAppPreferencesRepository

    @Inject lateinit var userSessionGraphAccessor: UserSessionGraphAccessor

    @Inject
    lateinit var musicToastPlatformPort: MusicToastPlatformPort

    @Inject lateinit var musicPlayWidgetPlatformPort: MusicPlayWidgetPlatformPort

    @Inject lateinit var userDataStoreManager: UserDataStoreManager

    @Inject
    lateinit var musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource

    @Inject
    lateinit var musicHomeNetworkDataSource: MusicHomeNetworkDataSource

    @Inject
    lateinit var musicBrowseNetworkDataSource: MusicBrowseNetworkDataSource

    @Inject
    lateinit var musicPlayWidgetRepository: MusicPlayWidgetRepository

    @Inject
    lateinit var musicPreferencesRepository: MusicPreferencesRepository

    /**
     * Seconds of the running time-based timer, or -1 after it completes or is stopped.
     */
    fun getTimerDuration(): Int = timerDuration

    /**
     * stopTimerDuration first clears both timers, so the time-based timer and the track-count
     * timer never run together. For example, 1800 counts down 30 minutes and then pauses.
     */
    fun setTimerDuration(time: Int) {
        stopTimerDuration()
        timerDuration = time
        startTimerDuration()
    }

    fun getTimerFileNum(): Int = timerFileNum

    /**
     * Stops any running timer, records the count, then converts it into seconds of remaining track
     * time and starts that countdown.
     */
    fun setTimerFileNum(num: Int) {
        stopTimerDuration()
        timerFileNum = num
        timerFileNumLeft = num
        initTimerNumDuration(num)
    }

    /**
     * Filters the last reported track groups to audio groups only, in their reported order.
     */
    fun getAudioTracks(): List<Tracks.Group> {
        val tracks = tracksInfo ?: return emptyList()
        return tracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }
    }

    /**
     * Returns the first audio group the player has marked as selected, or null if none is selected
     * or no tracks have been reported yet.
     */
    fun getSelectAudioTrack(): Tracks.Group? {
        val tracks = tracksInfo ?: return null
        for (group in tracks.groups) {
            if (group.type == C.TRACK_TYPE_AUDIO && group.isSelected) {
                return group
            }
        }
        return null
    }

    /**
     * Forces track 0 of the given group; setOverrideForType replaces any earlier override for the
     * audio type rather than adding another.
     */
    fun setAudioTrack(trackGroup: Tracks.Group) {
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(trackGroup.mediaTrackGroup, 0))
            .build()
    }

    /**
     * Skips the move when endIndex is C.INDEX_UNSET; startIndex is passed through unchecked.
     */
    fun movePlayListItem(startIndex: Int, endIndex: Int) {
        if (endIndex != C.INDEX_UNSET)
            exoPlayer.moveMediaItem(startIndex, endIndex)
    }

    fun notifyRefresh() {
        if (currParentId == "@empty@") {
            currParentId = "/"
            mediaSession.notifyChildrenChanged(
                "__RECENT__", 0, LibraryParams.Builder().build()
            )
            return
        }
        if (currParentId.isBlank().not())
            mediaSession.notifyChildrenChanged(currParentId, 0, LibraryParams.Builder().build())
    }

    /**
     * Enters the foreground before building anything else, using the media-playback service type.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            val notification = createStartupNotification()
            ServiceCompat.startForeground(
                this,
                STARTUP_FOREGROUND_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } catch (e: RuntimeException) {
            // Only ForegroundServiceStartNotAllowedException on Android 12 or later is tolerated,
            // by stopping the service; any other RuntimeException, or any failure on older
            // versions, is rethrown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || e !is ForegroundServiceStartNotAllowedException) {
                throw e
            }
            Log.w(TAG, "startForeground not allowed, stopping MusicService", e)
            stopSelf()
            return
        }

        // Set only once the foreground start succeeded; an early return leaves instance unchanged.
        instance = this@MusicService

        // build the playlist.
        musicListTree = MusicListTree(
            MusicFiles.Empty(), userSessionGraphAccessor,
            musicStationFilesCachePlatformPort,
            musicRecommendDataCachePlatformPort,
            musicListNetworkDeps,
            downloadFileRepository
        )
        // Marks the lifecycle created only after the tree exists, so observers never see CREATED
        // before musicListTree is initialized.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        try {
            // The launcher activity becomes the session activity, wrapped in an immutable
            // PendingIntent; with no launch intent, none is set.
            val sessionActivityPendingIntent = packageManager?.getLaunchIntentForPackage(
                packageName
            )?.let {
                PendingIntent.getActivity(
                    this, 0, it, PendingIntent.FLAG_IMMUTABLE
                )
            }
            // Uses the package name as the session id, so a second session built in the same
            // process throws IllegalStateException, which is handled below.
            mediaSession = MediaLibrarySession.Builder(this, replaceableForwardingPlayer, callback)
                .setId(packageName)
                .apply {
                    if (sessionActivityPendingIntent != null) setSessionActivity(sessionActivityPendingIntent)
                }
                .build()
        } catch (e: IllegalStateException) {
            // A duplicate session id stops this service and clears instance; any other
            // IllegalStateException is rethrown.
            if (e.isDuplicateMediaSessionId()) {
                Log.w(TAG, "Media session id already in use, stopping MusicService", e)
                instance = null
                stopSelf()
                return
            }
            throw e
        }

        // Once the session exists, the startup notification is no longer needed and is removed
        // with the foreground state.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)

        serviceScope.launch {
            onCreateNoOp()
        }
    }

    override fun onDestroy() {
        // Guarded so that a service which stopped itself in onCreate before ON_CREATE does not get
        // ON_DESTROY out of order.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        // Releases the session and player and cancels serviceJob, so pending coroutines stop
        // before the executor shuts down.
        releaseMediaSession()
        // shutdown refuses new tasks but does not interrupt a task already blocked in
        // callWhenMusicSourceReady.
        executorService.shutdown()
        // Cleared only while it still points at this service, so a newer instance is not lost.
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * Returning null rejects the controller when the session was never built.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? =
        if (this::mediaSession.isInitialized) mediaSession else null

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        // Guarded like onDestroy so ON_START never arrives before ON_CREATE.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    /**
     * play becomes playWhenReady and replace chooses between appending and a full reset in
     * preparePlaylist.
     */
    private fun loadMedias(musicFiles: MusicFiles, play: Boolean = true, replace: Boolean = false) {
        serviceScope.launch(Dispatchers.IO) {
            try {
                _loading.value = true
                // A fresh tree is loaded off the main thread, so the current musicListTree stays
                // usable for browsing until the swap.
                val tree = MusicListTree(
                    musicFiles, userSessionGraphAccessor,
                    musicStationFilesCachePlatformPort,
                    musicRecommendDataCachePlatformPort,
                    musicListNetworkDeps,
                    downloadFileRepository
                )
                tree.musicListSource.load()
                val mediaItems = tree.getMediaItems()
                // A startIndex of -1 picks the item whose "fid" extra matches the file; otherwise
                // the index is used, and one out of range gives null, which preparePlaylist treats
                // as index 0. For example, startIndex 5 with 3 items starts at the first item.
                val itemToPlay = if (musicFiles.startIndex == -1) {
                    mediaItems.firstOrNull {
                        it.mediaMetadata.extras?.getString("fid") == musicFiles.file.fid
                    }
                } else {
                    mediaItems.getOrNull(musicFiles.startIndex)
                }
                // The tree swap and all player calls happen on the main thread, where the player
                // was built.
                withContext(Dispatchers.Main) {
                    musicListTree = tree
                    preparePlaylist(
                        mediaItems,
                        itemToPlay,
                        play,
                        0L,
                        musicFiles is MusicFiles.Video,
                        replace,
                        false
                    )
                }
            } catch (e: Exception) {
                // Only the failure path resets _loading; on success it falls back through the
                // player's onIsLoadingChanged.
                _loading.value = false
                musicToastPlatformPort.showShort("Load failed:" + e.message)
            }
        }
    }

    /**
     * With replace, only the queue is rebuilt and the remaining arguments are unused; without it,
     * the queue is reset and prepared from scratch.
     */
    internal fun preparePlaylist(
        metadataList: List<MediaItem>,
        itemToPlay: MediaItem?,
        playWhenReady: Boolean,
        playbackStartPositionMs: Long,
        video: Boolean,
        replace: Boolean,
        shuffleMode: Boolean,
    ) {

        if (replace) {
            // Keeps the current item and removes all others from the end backwards. For example,
            // with 5 items and current index 2, indices 4, 3, 1 and 0 go, the old item sits at 0
            // and the new list is appended after it.
            val currentIndex = exoPlayer.currentMediaItemIndex
            // Remove items from the end to avoid shifting indices
            for (i in exoPlayer.mediaItemCount - 1 downTo 0) {
                if (i != currentIndex) exoPlayer.removeMediaItem(i)
            }
            exoPlayer.addMediaItems(metadataList)
        } else {
            // itemToPlay is found with indexOf, so it must be an element of metadataList; null
            // starts at index 0.
            val initialWindowIndex = if (itemToPlay == null) 0 else metadataList.indexOf(itemToPlay)
            exoPlayer.playWhenReady = playWhenReady
            exoPlayer.clearMediaItems()
            // In shuffle mode the list is set without a start index or position, so the player
            // starts from its default position with shuffle enabled.
            if (shuffleMode) {
                exoPlayer.shuffleModeEnabled = true
                exoPlayer.setMediaItems(
                    metadataList,
                )
            } else {
                exoPlayer.setMediaItems(
                    metadataList, initialWindowIndex, playbackStartPositionMs
                )
            }
            // prepare is needed after setMediaItems; without it the player stays idle even when
            // playWhenReady is true.
            exoPlayer.prepare()
        }
    }

    /**
     * A failure in session.release is swallowed so that the listener is still removed, the player
     * released and serviceJob cancelled.
     */
    private fun releaseMediaSession() {
        if (this::mediaSession.isInitialized) {
            val session: MediaLibrarySession = mediaSession
            try {
                session.release()
            } catch (e: Exception) {
                // Failures while releasing the session are ignored
            }
            // The listener is removed before release so that events raised while releasing do not
            // reach the service.
            session.player.removeListener(playerListener)
            session.player.release()
        }
        serviceJob.cancel()
    }

    /**
     * Runs addToRecent on the IO dispatcher without waiting for it.
     */
    private fun saveToRecent(mediaId: String, from: String, fromId: String) {
        serviceScope.launch(Dispatchers.IO) {
            addToRecent(mediaId, from, fromId)
        }
    }

    /**
     * id is a media id that decodes to a file preview model; a null, blank or undecodable id saves
     * nothing.
     */
    fun saveProgress(id: String?) {

        id?.let {
            if (id.isNotBlank()) {
                val model = decodeFilePreviewModelOrNull(id) ?: return
                // Shadows the parameter with the real file id that is used for the local save and
                // the first server submissions.
                val id = model.fid.getRealFid(model.fid_org)
                // Position and duration are read on the calling thread before the IO launch,
                // because the player may only be read from its own thread.
                val pos = exoPlayer.currentPosition
                val dur = exoPlayer.duration
                // The local save runs first and outside the try, so its failure is not caught by
                // the handler below.
                serviceScope.launch(Dispatchers.IO) {
                    videoPlayProgressRepository.save(id, pos, dur)
                    try {
                        // Without a listFid, the list context comes from the current tree: a music
                        // list or album id with its type, otherwise empty strings.
                        if (model.listFid.isNullOrBlank()) {
                            val source = musicListTree.musicFiles
                            var listType: String? = null
                            var listId: String? = null
                            when (source) {
                                is MusicFiles.MusicList -> {
                                    listType = "list"
                                    listId = source.musicListId
                                }

                                is MusicFiles.MusicAlbum -> {
                                    listType = "album"
                                    listId = source.musicAlbumId
                                }

                                else -> {}
                            }
                            // Times are sent in whole seconds; for example 125400 ms of 240000 ms
                            // is sent as 125 of 240.
                            musicOperationsNetworkDataSource.submitMusicPlaybackProgress(
                                id ?: "",
                                dur / 1000,
                                pos / 1000,
                                model.share_fid.orEmpty(),
                                model.from_uid.orEmpty(),
                                listId = listId.orEmpty(),
                                listType = listType.orEmpty(),
                                imdbId = model.bind_imdb_id.orEmpty()
                            )
                            // With a bound IMDb id, a second submission is sent with saveToMovie
                            // set.
                            if (!model.bind_imdb_id.isNullOrBlank())
                                musicOperationsNetworkDataSource.submitMusicPlaybackProgress(
                                    id ?: "",
                                    dur / 1000,
                                    pos / 1000,
                                    model.share_fid.orEmpty(),
                                    model.from_uid.orEmpty(),
                                    imdbId = model.bind_imdb_id.orEmpty(),
                                    saveToMovie = true
                                )
                        } else {
                            // With a listFid, the model's own id and the listFid are submitted
                            // instead.
                            musicOperationsNetworkDataSource.submitMusicPlaybackProgress(
                                model.id ?: "",
                                dur / 1000,
                                pos / 1000,
                                model.share_fid.orEmpty(),
                                model.from_uid.orEmpty(),
                                model.listFid.orEmpty()
                            )
                        }
                        // The published progress holds the position in seconds, the duration as
                        // read in milliseconds, and the current time in epoch seconds.
                        PlaybackSessionSignals.publishStopProgress(
                            SaveVideoProgress(
                                (pos / 1000).toInt(),
                                dur.toInt(),
                                id,
                                System.currentTimeMillis() / 1000,
                            )
                        )
                    } catch (e: Exception) {
                        logD("")
                    }
                }
            }
        }

    }


    inner class MusicServiceCallback : MediaLibrarySession.Callback {
        /**
         * Resumption requests get a failed future, so the system cannot restart playback through
         * this callback.
         */
        override fun onPlaybackResumption(
            mediaSession: MediaSession, controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            return Futures.immediateFailedFuture(UnsupportedOperationException())
        }

        /**
         * Custom actions must be listed in the available session commands, or the session rejects
         * them before onCustomCommand; the five here are added to the default set and the default
         * player commands are kept.
         */
        override fun onConnect(
            session: MediaSession, controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            val connectionResult = super.onConnect(session, controller)
            val sessionCommands = connectionResult.availableSessionCommands.buildUpon()
                .add(SessionCommand(PLAY_FILE_COMMAND, Bundle()))
                .add(SessionCommand(SET_PLAY_SPEED, Bundle()))
                .add(SessionCommand(START_TIMER, Bundle()))
                .add(SessionCommand(STOP_TIMER, Bundle()))
                .add(SessionCommand(REPLACE_INFO, Bundle()))
                .build()
            return MediaSession.ConnectionResult.accept(
                sessionCommands, connectionResult.availablePlayerCommands
            )
        }

        override fun onGetLibraryRoot(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: LibraryParams?
        ): ListenableFuture<LibraryResult<MediaItem>> {
            // Root extras tell browsers that search is off and give content style hints for
            // browsable and playable children.
            val rootExtras = Bundle().apply {
                putBoolean("android.media.browse.SEARCH_SUPPORTED", false)
                putBoolean(CONTENT_STYLE_SUPPORTED, true)
                putInt(CONTENT_STYLE_BROWSABLE_HINT, 3)
                putInt(CONTENT_STYLE_PLAYABLE_HINT, CONTENT_STYLE_LIST)
            }
            val libraryParams = LibraryParams.Builder().setExtras(rootExtras).build()

            // Every browser currently gets the same root item
            val rootItem = if (browser.packageName != "com.topspeed.febbox2") rootMediaItem else rootMediaItem
            return Futures.immediateFuture(LibraryResult.ofItem(rootItem, libraryParams))
        }

        override fun onGetChildren(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            parentId: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
            // Recorded before dispatching, so notifyRefresh later refreshes whichever parent was
            // browsed last, "@empty@" included.
            currParentId = parentId
            when (parentId) {
                "@empty@" -> {
                    return Futures.immediateFuture(
                        LibraryResult.ofItemList(ImmutableList.of(), params)
                    )
                }

                /**
                 * Queue of current playing music
                 */
                "/MUSIC__LIST" -> {
                    // Returns the current playback queue from musicListTree at once, without
                    // waiting for any source.
                    return Futures.immediateFuture(
                        LibraryResult.ofItemList(musicListTree.getMediaItems(), params)
                    )
                }

                "/" -> {
                    // The root is served synchronously from browseTree, with an empty list when it
                    // has no items.
                    browseTree.getFilesSource(parentId)
                    val mediaItems = browseTree.getMediaItems(parentId) ?: emptyList()
                    return Futures.immediateFuture(
                        LibraryResult.ofItemList(
                            mediaItems, LibraryParams.Builder().build()
                        )
                    )
                }

                else -> {
                    // Other ids get a FilesSource; loadChildren is launched before waiting so that
                    // the source can become ready and release the wait.
                    val musicFilesSource = browseTree.getFilesSource(parentId)
                    serviceScope.launch {
                        loadChildren(musicFilesSource)
                    }
                    // Completes at once if the source is already ready; otherwise the future
                    // completes on the executor after the source reports back.
                    return callWhenMusicSourceReady(musicFilesSource) {
                        val mediaItems = browseTree.getMediaItems(parentId, musicFilesSource) ?: emptyList()

                        LibraryResult.ofItemList(
                            mediaItems, LibraryParams.Builder().build()
                        )
                    }

                }
            }
        }

        override fun onGetItem(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            mediaId: String,
        ): ListenableFuture<LibraryResult<MediaItem>> {
            // The fixed ids are looked up in browseTree and fall back to MediaItem.EMPTY; any
            // other id is treated as an encoded file preview model.
            browseTree.getFilesSource(mediaId)
            when (mediaId) {
                "__RECENT__",
                "/",
                "__STARRED__",
                "__SHARE__",
                "__ALL_FILES__",
                "/MUSIC__LIST",
                    -> {
                    val playlist = browseTree.getMediaItemByMediaId(mediaId) ?: MediaItem.EMPTY
                    return Futures.immediateFuture(
                        LibraryResult.ofItem(
                            playlist, LibraryParams.Builder().build()
                        )
                    )
                }

                else -> {
                    // An id that does not decode answers with MediaItem.EMPTY rather than an error
                    // result.
                    val model = decodeFilePreviewModelOrNull(mediaId)
                        ?: return Futures.immediateFuture(
                            LibraryResult.ofItem(
                                MediaItem.EMPTY,
                                LibraryParams.Builder().build(),
                            )
                        )
                    return Futures.immediateFuture(
                        LibraryResult.ofItem(
                            from(model), LibraryParams.Builder().build()
                        )
                    )
                }
            }
        }

        /**
         * Handles the app's own session commands; every command is answered with
         * [SessionResult.RESULT_ERROR_NOT_SUPPORTED].
         */
        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle,
        ): ListenableFuture<SessionResult>

        {
            when (customCommand.customAction) {
                PLAY_FILE_COMMAND -> {
                    // A missing MusicFiles skips both the load and the saving of the last played
                    // files.
                    val listFiles=customCommand.customExtras.getParcelable<MusicFiles>(MUSIC_FILES)
                    // Defaults: start playing when ready and do not replace the queue.
                    val playOnReady=customCommand.customExtras.getBoolean(PLAY_ON_READY,true)
                    val replaceList=customCommand.customExtras.getBoolean(REPLACE_LIST,false)
                    if(listFiles!=null){
                        loadMedias(listFiles,playOnReady,replaceList)
                        // Saving the last played files runs alongside the load and does not wait
                        // for it.
                        serviceScope.launch {
                            saveLastPlayMusicFiles(listFiles)
                        }
                    }
                }

                START_TIMER -> {
                    // Reads "seconds" with a default of 0 and restarts the time-based timer with
                    // it.
                    setTimerDuration(customCommand.customExtras.getInt("seconds", 0))
                }

                SET_PLAY_SPEED -> {
                    val speed = customCommand.customExtras.getFloat("speed")
                    // Applied through the session's player, which is the forwarding wrapper.
                    mediaSession.player.setPlaybackSpeed(speed)
                }

                STOP_TIMER -> {
                    stopTimerDuration()
                }

                REPLACE_INFO -> {
                    // Update metadata
                    val title = customCommand.customExtras.getString("title") ?: ""
                    val artist = customCommand.customExtras.getString("artist") ?: ""
                    val cover = customCommand.customExtras.getString("cover") ?: ""
                    // Index of the item to rebuild; the change applies only when an item is
                    // current.
                    val pos = exoPlayer.currentMediaItemIndex

                    if (exoPlayer.currentMediaItem != null) {
                        val mediaItem = exoPlayer.currentMediaItem!!

                        val metadata = mediaItem.mediaMetadata.buildUpon().setTitle(title).setDisplayTitle(title)
                            .setArtist(artist)
                            .setExtras(mediaItem.mediaMetadata.extras?.let {
                                // Copies the extras into a new Bundle so the old item's extras
                                // stay as they were; if there were no extras, the cover is not
                                // stored.
                                Bundle(it).apply {
                                    putString("thumb", cover)
                                }
                            })
                            .build()

                        // Metadata is immutable, so the item is rebuilt and put back in place
                        val updatedMediaItem =
                            mediaItem.buildUpon()
                                .setMediaMetadata(metadata)
                                .build()


                        // The rebuilt item replaces the old one at the same index.
                        exoPlayer.replaceMediaItem(pos, updatedMediaItem)
                        // Seeks one second back within the same item, for example from 30000 ms to
                        // 29000 ms, and prepares again.
                        exoPlayer.seekTo(pos, exoPlayer.currentPosition - 1000)
                        exoPlayer.prepare()

                    }
                }

                else -> {

                }
            }

            return Futures.immediateFuture(
                SessionResult(
                    SessionResult.RESULT_ERROR_NOT_SUPPORTED
                )
            )

        }

    }

    inner class PlayerEventListener : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            // Each playback error shows a short toast with the error message.
            musicToastPlatformPort.showShort(message = "Playback failed:"+error.message)
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Bumping the trigger makes the widget reload its recent list.
            musicPlayWidgetRepository.refreshRecentTrigger.update { it + 1 } // Triggers a refresh
            updateGlance()

            // Near either end of the queue, load the adjacent page of items
            if (exoPlayer.mediaItemCount != 0) {
                // With 20 items, indices 17 to 19 load the next page and 0 to 2 the previous page.
                // With 4 items, index 1 already meets the first test, so only the next page loads.
                if (exoPlayer.currentMediaItemIndex >= exoPlayer.mediaItemCount - 3) {
                    serviceScope.launch {
                        addNextPageMediaItems()
                    }
                } else if (exoPlayer.currentMediaItemIndex < 3) {
                    serviceScope.launch {
                        addPrePageMediaItems()
                    }
                }
            }
            // Saves the new item, possibly null, on the IO dispatcher.
            serviceScope.launch(Dispatchers.IO) {
                saveLastPlayMusic(mediaItem)
            }
            when (musicListTree.musicFiles) {
                is MusicFiles.Local -> {
                }
                is MusicFiles.MusicHome,
                is MusicFiles.Single,
                is MusicFiles.MusicArtistFiles,
                is MusicFiles.MusicSoundCape,
                is MusicFiles.AllMusicSearch,
                is MusicFiles.AllMusic,
                is MusicFiles.AllMusic2,
                is MusicFiles.MusicWithFiles,
                is MusicFiles.MusicRecommendLike,
                is MusicFiles.FavoriteMusic,
                is MusicFiles.MusicStation,
                is MusicFiles.MusicWithJson,
                is MusicFiles.FileList,
                    -> {
                    // For the sources listed here, the new item is recorded as recent with from
                    // "file" and an empty fromId; the sources in the last group do nothing.
                    saveToRecent(mediaItem?.mediaId ?: "", "file", "")
                }
                is MusicFiles.FileDirList,
                is MusicFiles.AudioList,
                is MusicFiles.MusicAlbum,
                is MusicFiles.MusicList,
                is MusicFiles.Video,
                is MusicFiles.Empty,
                is MusicFiles.OfflineMusic,
                    -> {
                }
            }
        }

        /**
         * @param playWhenReady Whether playback will proceed when ready.
         * @param playbackState The new playback state.
         */
        @Deprecated("Deprecated in Player.Listener")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The widget's state update is launched on every state change, whatever the state.
            serviceScope.launch {
                updateGlanceOnStateChanged()
            }
            when (playbackState) {
                Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                }

                Player.STATE_ENDED -> {

                }

                else -> {

                    if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
                        if (playbackState == Player.STATE_READY) {
                            // Reached only for STATE_READY: progress is saved each time the player
                            // becomes ready, and when paused the service leaves the foreground but
                            // keeps its notification.
                            saveProgress(exoPlayer.currentMediaItem?.mediaId)
                            if (!playWhenReady) {
                                // Paused: leave the foreground state so the notification can be dismissed.
                                stopForeground(false)
                                isForegroundService = false
                            }
                        }
                    }
                }
            }
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Mirrors the player's loading state into the flow that is exposed as loading and
            // isLoading.
            _loading.value = isLoading
        }

        override fun onTracksChanged(tracks: Tracks) {
            // Stored for getAudioTracks, getSelectAudioTrack and setAudioTrack.
            this@MusicService.tracksInfo = tracks
        }

        override fun onEvents(player: Player, events: Player.Events) {
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)
                || events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)
                || events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            ) {
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Refreshes the widget on every play and pause.
            updateGlance()
        }

    }

    /**
     * Builds the completion callback for a source, bound to one ConditionVariable.
     */
    private fun openWhenReady(conditionVariable: ConditionVariable): (Boolean) -> Unit = { successfullyInitialized ->
        onConnectResult(conditionVariable, successfullyInitialized)
    }

    /**
     * Runs [action] at once if the source is ready, otherwise on the executor once the source reports ready.
     */
    private fun <T> callWhenMusicSourceReady(musicFilesSource: FilesSource, action: () -> T): ListenableFuture<T> {
        // A new ConditionVariable starts closed, so block waits until onConnectResult opens it. A
        // failed load still opens it, so action runs either way.
        val conditionVariable = ConditionVariable()
        if (musicFilesSource.whenReady(openWhenReady(conditionVariable))) {
            return Futures.immediateFuture(action())
        } else {
            // The wait happens on the executor thread, so neither the main thread nor the caller
            // blocks.
            return executorService.submit(Callable {
                conditionVariable.block()
                action()
            })
        }
    }

    private fun createStartupNotification(): Notification {
        // Notification channels exist only from Android O, so the channel is created only there
        // before the notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannels.createMusicServiceChannel(getString(R.string.app_name))
            )
        }

        return NotificationCompat.Builder(this, STARTUP_FOREGROUND_CHANNEL_ID)
            .apply {
                setSmallIcon(R.mipmap.ic_notice_logo)
                setContentTitle(getString(R.string.app_name))
                setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                // Ongoing, so the user cannot swipe it away while the service is starting.
                setOngoing(true)
            }
            .build()
    }

    companion object {
        /** The music source finished loading: logs a failure, then releases the waiting thread. */
        internal fun onConnectResult(conditionVariable: ConditionVariable, successfullyInitialized: Boolean) {
            if (!successfullyInitialized) {
                Log.e(TAG, "loading music source failed")
            }
            // Opening unconditionally releases the waiting thread even after a failure.
            conditionVariable.open()
        }

        /**
         * Channel id for the startup notification built in createStartupNotification.
         */
        private const val STARTUP_FOREGROUND_CHANNEL_ID = "music_service_startup"
        private const val STARTUP_FOREGROUND_ID = 301
        /**
         * Bundle keys read from a PLAY_FILE_COMMAND's extras.
         */
        const val MUSIC_FILES = "musicFiles"
        const val PLAY_ON_READY = "playOnReady"
        const val REPLACE_LIST = "replaceList"
        private const val TAG = "MUSIC_SERVICE"
        const val NETWORK_FAILURE = "com.topspeed.febbox2.media.session.NETWORK_FAILURE"
        /**
         * Points at the live service from a successful onCreate until onDestroy, or is cleared
         * when the session id is a duplicate.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: MusicService? = null

        /**
         * Keys and values of the content style hints put in the root extras.
         */
        private const val CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED"

        private const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"

        private const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"

        private const val CONTENT_STYLE_LIST = 1

        private const val CONTENT_STYLE_GRID = 2

        /**
         * Custom action names matched in onCustomCommand; each must also be registered in
         * onConnect.
         */
        const val START_TIMER = "start_timer"
        const val STOP_TIMER = "stop_timer"
        const val REPLACE_INFO = "replace_info"
        const val SET_PLAY_SPEED = "set_play_speed"
        const val PLAY_FILE_COMMAND = "play_file_command"
    }

    fun stopMusic() {
        // stop halts playback and releases resources but keeps the media items, so a later prepare
        // can resume the same queue.
        exoPlayer.stop()
    }

    private fun launchCountdownTimer(
        totalSeconds: Long,
        onTick: (Long) -> Unit,
        onComplete: () -> Unit,
    ): Job = serviceScope.launch {
        // Runs on serviceScope, so the countdown ends when serviceJob is cancelled.
        runCountdown(totalSeconds, onTick, onComplete)
    }

    // Timer methods
    private fun startTimerDuration() {
        // timerDuration is taken as a count of seconds.
        val durationInSeconds = timerDuration.toLong()
        // Cancels any earlier countdown of this kind so that only one runs.
        timerDurationJob?.cancel()
        timerDurationJob = launchCountdownTimer(
            totalSeconds = durationInSeconds,
            onTick = {
                MusicTimerState.setRemainingSeconds(it)
            },
            onComplete = {
                val mediaItem = exoPlayer.currentMediaItem
                saveProgress(mediaItem?.mediaId)
                exoPlayer.pause()
                timerDuration = -1
                MusicTimerState.setRemainingSeconds(0L)
            },
        )
    }

    private fun startTimerDurationNum() {
        // Seconds computed by initTimerNumDuration.
        val durationInSeconds = timerDurationNum
        timerDurationNumJob?.cancel()
        timerDurationNumJob = launchCountdownTimer(
            totalSeconds = durationInSeconds,
            onTick = {
                MusicTimerState.setRemainingSeconds(it)
            },
            onComplete = {
                exoPlayer.stop()
                stopTimerDuration()
            },
        )
    }


    // Stop timer method
    fun stopTimerDuration() {

        // Clears both timers and publishes 0 remaining seconds, so the display resets even when no
        // job was running.
        timerFileNum = 0
        timerFileNumLeft = 0
        timerDuration = -1
        timerDurationNum = -1
        MusicTimerState.setRemainingSeconds(0L)
        timerDurationJob?.cancel()
        timerDurationNumJob?.cancel()
    }

    /** Sums the durations (ms) of the next [num] items starting at the current one. */
    fun getTimerDurationByNum(num: Int): Long {
        // The range excludes its end, and items past the end of the queue are skipped. For
        // example, current index 2, num 3 and 4 items sum indices 2 and 3.
        val currentMediaItemIndex = exoPlayer.currentMediaItemIndex
        var duration = 0L
        for (i in currentMediaItemIndex until num + currentMediaItemIndex) {
            if (i < exoPlayer.mediaItemCount) {
                val mediaItem = exoPlayer.getMediaItemAt(i)
                val mediaMetadata = mediaItem.mediaMetadata
                val bundle = mediaMetadata.extras
                // getLong gives 0 for a missing key, so the fallback applies only when the extras
                // are null.
                val durations = bundle?.getLong("android.media.metadata.DURATION")
                duration += durations ?: 0L
            }
        }
        return duration
    }

    private fun initTimerNumDuration(num: Int) {
        var duration = 0L
        // Counts the whole duration of the current item, not the part left, so the timer runs past
        // the end of the last track when playback is partway through.
        for (i in exoPlayer.currentMediaItemIndex until exoPlayer.currentMediaItemIndex + num) {
            if (i < exoPlayer.mediaItemCount) {
                val mediaItem = exoPlayer.getMediaItemAt(i)
                val mediaMetadata = mediaItem.mediaMetadata
                val bundle = mediaMetadata.extras
                val durations = bundle?.getLong("android.media.metadata.DURATION")
                duration += durations ?: 0L
            }
        }
        // Integer division drops partial seconds; 200000 + 180000 + 215500 ms gives 595 seconds.
        timerDurationNum = duration / 1000
        startTimerDurationNum()
    }

    internal fun updateGlance() {
        // Signals the widget that the playback state changed.
        musicPlayWidgetPlatformPort.notifyPlaybackStateChanged()
    }
}
