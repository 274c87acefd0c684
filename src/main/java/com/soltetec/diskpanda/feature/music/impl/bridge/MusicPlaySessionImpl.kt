/*
 * Turns a playback connection into state flows for a player screen and runs the user's playback,
 * queue, favorite, lyric and metadata commands against that connection and the network sources.
 * Construction parses the requested file list and starts collectors that copy connection events
 * into the private mutable flows. A media change rebuilds now-playing and restarts a metadata
 * load, and a CONNECTED event reconciles the requested list with the player's queue, which may
 * raise a queue conflict. Commands either call the connection and wait for its flows to echo the
 * change, or also write the local flow at once so the UI updates before the next emission.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.music.model.MusicCoverMetadata
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayArtistInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayLyricPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMediaItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayNowPlayingUpdate
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayPlaybackUpdate
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayProgress
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayQueueConflict
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayQueuePreviewItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySession
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTrackInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTrackMetadata
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicQueueItem
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.toAudioDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Constructing the session already connects and subscribes, because the init block starts every
 * collector; musicFilesJson is parsed only once, here.
 */
internal class MusicPlaySessionImpl(
    private val fileCommonDataSource: FileCommonDataSource,
    private val updateMusicCoverDataSource: UpdateMusicCoverDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicBrowseNetworkDataSource: MusicBrowseNetworkDataSource,
    private val febBoxRawHttpClient: FebBoxRawHttpClient,
    private val playbackConnection: MusicPlaybackConnectionPlatformPort,
    internal val musicPlayTimerPlatformPort: MusicPlayTimerPlatformPort,
    private val musicPlayLyricPlatformPort: MusicPlayLyricPlatformPort,
    private val musicPlayWidgetPlatformPort: MusicPlayWidgetPlatformPort,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort,
    musicFilesJson: String,
) : MusicPlaySession {

    /**
     * The SupervisorJob keeps a failure in one collector from cancelling the others, and
     * Main.immediate runs flow writes on the main thread without redispatching when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Null or unparseable JSON becomes MusicFiles.Empty, which handleConnected and
     * confirmQueueConflict read as "nothing requested" and adopt the player's current list instead
     * of pushing one.
     */
    private var musicFiles: MusicFiles = parseMusicFiles(musicFilesJson) ?: MusicFiles.Empty()
    /**
     * Written by loadTrackMetadata and cleared when the player reports no media; only code in this
     * module can assign it.
     */
    var artistInfo: MusicPlayArtistInfo? = null
        internal set

    /**
     * The underscore flows are internal so module code can write them, while consumers get
     * read-only views; collectors and direct commands both write them, and the last write wins.
     */
    internal val _nowPlaying = MutableStateFlow(defaultNowPlaying())
    override val nowPlaying: StateFlow<MusicPlayNowPlayingUpdate> = _nowPlaying.asStateFlow()

    private val _queueConflict = MutableStateFlow<MusicPlayQueueConflict?>(null)
    override val queueConflict: StateFlow<MusicPlayQueueConflict?> = _queueConflict.asStateFlow()

    internal val _repeatMode = MutableStateFlow(MusicPlayMode.ONCE_LOOP)
    override val repeatMode: StateFlow<MusicPlayMode> = _repeatMode.asStateFlow()

    internal val _progress = MutableStateFlow(MusicPlayProgress(0L, 0L))
    override val progress: StateFlow<MusicPlayProgress> = _progress.asStateFlow()

    internal val _shuffleEnabled = MutableStateFlow(false)
    override val shuffleEnabled: StateFlow<Boolean> = _shuffleEnabled.asStateFlow()

    /**
     * Shows pause at normal speed until the combined state and speed collector below emits its
     * first value.
     */
    internal val _playback = MutableStateFlow(
        MusicPlayPlaybackUpdate(
            btnState = MusicPlayBtnState.PAUSE,
            speed = MusicPlaySpeed.SPEED_1,
        )
    )
    override val playback: StateFlow<MusicPlayPlaybackUpdate> = _playback.asStateFlow()

    internal val _timerText = MutableStateFlow("")
    override val timerText: StateFlow<String> = _timerText.asStateFlow()

    init {
        playbackConnection.ensureConnected()

        // trackJob is local to this collector, so each new snapshot cancels the previous track's
        // metadata load before starting one for the new track, and an older load cannot overwrite
        // artistInfo after a skip.
        scope.launch {
            var trackJob: Job? = null
            playbackConnection.observeCurrentMedia().collect { snapshot ->
                if (snapshot == null) {
                    _nowPlaying.value = defaultNowPlaying()
                    _playback.value = _playback.value.copy(btnState = MusicPlayBtnState.PAUSE)
                    artistInfo = null
                    trackJob?.cancel()
                    return@collect
                }

                loadNowPlaying(snapshot)
                updatePlaybackFromState()
                trackJob?.cancel()
                // The job is a child of this collector's coroutine, and runCatching swallows
                // network or parse failures, so a failed load does not end media observation.
                trackJob = launch {
                    runCatching { loadTrackMetadata(_nowPlaying.value) }
                }
            }
        }

        // Every CONNECTED emission runs the reconciliation in handleConnected, so a reconnect can
        // publish a queue conflict or replay the requested list again.
        scope.launch {
            playbackConnection.observeConnectionState().collect { state ->
                if (state == MusicPlaybackConnectionSnapshot.CONNECTED) {
                    handleConnected()
                    updatePlaybackFromState()
                }
            }
        }

        scope.launch {
            // hasPre and hasNext are re-read from the connection on each repeat-mode change, not
            // only on media changes.
            playbackConnection.observeRepeatMode().collect { mode ->
                _repeatMode.value = mode
                _nowPlaying.value = _nowPlaying.value.copy(
                    hasPre = playbackConnection.hasPreviousItem(),
                    hasNext = playbackConnection.hasNextItem(),
                )
            }
        }

        scope.launch {
            playbackConnection.observeProgress().collect { playerProgress ->
                _progress.value = MusicPlayProgress(
                    progress = playerProgress.position,
                    duration = playerProgress.duration,
                )
            }
        }

        scope.launch {
            playbackConnection.observeShuffleEnabled().collect { enabled ->
                _shuffleEnabled.value = enabled
            }
        }

        scope.launch {
            // The button is re-synced from isPlaying only when loading ends; loading = true leaves
            // it unchanged.
            playbackConnection.observeIsLoading().collect { loading ->
                if (!loading) updatePlaybackFromState()
            }
        }

        scope.launch {
            // Example: 125 seconds gives 125/60 = 2 and 125%60 = 5, so "02:05"; minutes are not
            // capped, so 3725 gives "62:05"; zero or negative gives an empty string.
            musicPlayTimerPlatformPort.observeRemainingSeconds().collect { seconds ->
                _timerText.value = if (seconds > 0) "%02d:%02d".format(seconds / 60, seconds % 60) else ""
            }
        }

        scope.launch {
            // combine emits once both flows have produced a value, then on either change; speed
            // must equal an enum speed exactly, or SPEED_1 is shown. This overwrites whatever
            // setPlaybackSpeed or updatePlaybackFromState wrote earlier.
            combine(
                playbackConnection.observePlaybackState(),
                playbackConnection.observePlaybackSpeed(),
            ) { playbackState, speed ->
                MusicPlayPlaybackUpdate(
                    btnState = if (playbackState.isPlaying) MusicPlayBtnState.PLAYING else MusicPlayBtnState.PAUSE,
                    speed = MusicPlaySpeed.entries.firstOrNull { it.speed == speed } ?: MusicPlaySpeed.SPEED_1,
                )
            }.collect { playback ->
                _playback.value = playback
            }
        }
    }

    /**
     * Clears the dialog first. With nothing requested it only adopts the player's list; otherwise
     * it sends the requested list to the player, replacing the queue that caused the conflict.
     */
    override suspend fun confirmQueueConflict() {
        _queueConflict.value = null
        val nextFiles = musicFiles
        if (nextFiles is MusicFiles.Empty) {
            musicFiles = parseMusicFiles(playbackConnection.currentMusicFilesJson()) ?: MusicFiles.Empty()
        } else {
            playbackConnection.playMusicFilesJson(nextFiles.toJson())
        }
    }

    /**
     * Only hides the conflict; the player keeps its current queue and musicFiles stays as
     * requested.
     */
    override fun dismissQueueConflict() {
        _queueConflict.value = null
    }

    /**
     * One item per queue snapshot, in the connection's queue order, keeping only title, artist and
     * thumb.
     */
    override suspend fun getMediaList(): List<MusicPlayMediaItem> {
        return playbackConnection.getQueueSnapshots().map { it.toMediaItem() }
    }

    override suspend fun loadSimilarMusic(fid: String): List<MusicPlayFileItem> {
        // A blank fid or the literal "0" returns an empty list without a network call.
        if (fid.isBlank() || fid == "0") return emptyList()
        return musicOperationsNetworkDataSource
            .fetchSongRecommendFiles(fid)
            .map { it.toPlayFileItem() }
    }

    /**
     * Reads the connection's current snapshot, parses its mediaId, then fetches detail, favorite
     * status and lyric in that order; any missing step before the detail fetch returns
     * emptyMetadata. Exceptions from the detail fetch are not caught here, and the init collector
     * wraps this call in runCatching.
     */
    override suspend fun loadTrackMetadata(update: MusicPlayNowPlayingUpdate): MusicPlayTrackMetadata {
        val snapshot = playbackConnection.currentNowPlayingSnapshot()
            ?: return emptyMetadata()
        val mediaId = snapshot.mediaId ?: return emptyMetadata()
        val filePreviewModel = runCatching {
            musicFilePreviewParsePlatformPort.parseFilePreviewModel(mediaId)
        }.getOrNull() ?: return emptyMetadata()

        // A null detail response, or a null after conversion to AudioDetail, ends with
        // emptyMetadata before artistInfo is touched.
        val musicDetail = withContext(Dispatchers.Default) {
            musicOperationsNetworkDataSource
                .fetchFileDetailInfo(filePreviewModel.fid ?: "", filePreviewModel.from_uid.orEmpty())
                ?.toAudioDetail()
        } ?: return emptyMetadata()
        // A failed status check counts as 0, and only a status of exactly 1 is reported as
        // favorite.
        val isFavorite = withContext(Dispatchers.Default) {
            runCatching {
                musicBrowseNetworkDataSource
                    .checkMusicFileFavoriteStatus(filePreviewModel.fid ?: "")
            }.getOrDefault(0)
        }

        // Each artist field falls back to "" when music or that field is null.
        artistInfo = MusicPlayArtistInfo(
            id = musicDetail.music?.artistId ?: "",
            name = musicDetail.music?.artist ?: "",
            cover = musicDetail.music?.artistCover ?: "",
        )

        // Lookup failures become null, which turns showSearchLyric on in the result.
        val lyric = withContext(Dispatchers.Default) {
            runCatching { getLyric(filePreviewModel, musicDetail) }.getOrNull()
        }

        // The artist cover is pushed into now-playing only when a lyric path was found.
        if (lyric != null) {
            _nowPlaying.value = _nowPlaying.value.copy(artistAvatar = artistInfo?.cover ?: "")
        }

        return MusicPlayTrackMetadata(
            artistId = artistInfo?.id ?: "",
            artistName = artistInfo?.name ?: "",
            artistCover = artistInfo?.cover ?: "",
            favorite = isFavorite == 1,
            lyricPath = lyric,
            showSearchLyric = lyric == null,
        )
    }

    /**
     * Replaces the whole queue with the given list and starts at index; the queue items carry
     * empty title and artist.
     */
    override suspend fun playSimilar(file: MusicPlayFileItem, index: Int, files: List<MusicPlayFileItem>) {
        playbackConnection.replaceQueue(
            files.map { it.toQueueItem() },
            index,
        )
    }

    /**
     * Returns without changing anything unless the current snapshot has a mediaId that parses.
     */
    override suspend fun replaceQueueWithSimilar(files: List<MusicPlayFileItem>) {
        val current = playbackConnection.currentNowPlayingSnapshot() ?: return
        val mediaId = current.mediaId ?: return
        val currentFilePreviewModel = runCatching {
            musicFilePreviewParsePlatformPort.parseFilePreviewModel(mediaId)
        }.getOrNull() ?: return
        val currentQueueItem = listOf(currentFilePreviewModel.toQueueItem())
        val similarQueueItems = files.map { it.toQueueItem() }
        // The similar tracks come first, the current track is appended at the end.
        playbackConnection.replaceQueue(similarQueueItems + currentQueueItem, 0, false, true)
        // Set right away, before the media collector reports the new item and replaces it with
        // currentItemIndex.
        _nowPlaying.value = _nowPlaying.value.copy(playingIndex = 0)
    }

    /**
     * Only title, cover and artist are sent; the remaining seven metadata fields are empty
     * strings.
     */
    override suspend fun saveMusicInfo(fid: String, info: MusicPlayTrackInfo) {
        updateMusicCoverDataSource.saveMusicInfo(
            fid,
            MusicCoverMetadata(info.title, info.cover, info.artist, "", "", "", "", "", "", ""),
        )
    }

    /**
     * Returns the cache path only when the write succeeds; null if no lyric is found or the write
     * fails.
     */
    override suspend fun searchAndSaveLyric(fid: String, title: String, artist: String, filename: String): String? {
        val lyric = musicOperationsNetworkDataSource.searchMusicLyrics(fid, title, artist) ?: return null
        val filePath = musicPlayLyricPlatformPort.buildLyricCachePath(fid, filename)
        return filePath.takeIf { musicPlayLyricPlatformPort.writeLyricCache(it, lyric) }
    }

    /**
     * The local progress changes at once so the seek bar doesn't jump back; the next progress
     * emission overwrites it.
     */
    override fun seekTo(progress: Long) {
        playbackConnection.seekTo(progress)
        _progress.value = _progress.value.copy(progress = progress)
    }

    /**
     * The index is written before the seek; loadNowPlaying later replaces it with the connection's
     * currentItemIndex.
     */
    override fun seekToMediaIndex(index: Int) {
        _nowPlaying.value = _nowPlaying.value.copy(playingIndex = index)
        playbackConnection.seekToMediaIndex(index)
    }

    /**
     * No local state changes here; now-playing updates when the media collector sees the new item.
     * The same holds for seekToPrevious.
     */
    override fun seekToNext() {
        playbackConnection.skipToNext()
    }

    override fun seekToPrevious() {
        playbackConnection.skipToPrevious()
    }

    /**
     * Speed is shown at once; if the connection later reports a value matching no enum speed, the
     * combine collector shows SPEED_1.
     */
    override fun setPlaybackSpeed(speed: MusicPlaySpeed) {
        playbackConnection.setPlaybackSpeed(speed.speed)
        _playback.value = _playback.value.copy(speed = speed)
    }

    override fun setRepeatMode(mode: MusicPlayMode) {
        // _repeatMode is not written here; it changes only when observeRepeatMode emits.
        playbackConnection.setRepeatMode(mode)
    }

    /**
     * Returns the new state: true after adding, false after removing; a blank fid makes no calls
     * and returns the input. The widget is notified only after the network call returns, so an
     * exception from it skips the notification and reaches the caller.
     */
    override suspend fun toggleFavorite(fid: String, isFavorite: Boolean): Boolean {
        if (fid.isBlank()) return isFavorite
        return if (isFavorite) {
            musicBrowseNetworkDataSource.removeMusicFromFavorite(listOf(fid))
            musicPlayWidgetPlatformPort.notifyFavoriteChanged()
            false
        } else {
            musicBrowseNetworkDataSource.addMusicToFavorite(listOf(fid), null)
            musicPlayWidgetPlatformPort.notifyFavoriteChanged()
            true
        }
    }

    override fun togglePlay() {
        // The choice uses the connection's live isPlaying, then the button is refreshed at once
        // instead of waiting for the state flow.
        if (playbackConnection.isPlaying()) playbackConnection.pause() else playbackConnection.play()
        updatePlaybackFromState()
    }

    override fun toggleShuffle() {
        // Flips the last observed value; _shuffleEnabled changes only when the connection emits.
        playbackConnection.setShuffleEnabled(!_shuffleEnabled.value)
    }

    /**
     * Title and artist are overwritten even when blank, but a blank cover keeps the current
     * poster; the same value is published and returned.
     */
    override suspend fun updateCurrentInfo(title: String, artist: String, cover: String): MusicPlayNowPlayingUpdate {
        playbackConnection.replaceCurrentInfo(title, artist, cover)
        val updated = _nowPlaying.value.copy(
            title = title,
            artistName = artist,
            poster = cover.ifBlank { _nowPlaying.value.poster },
        )
        _nowPlaying.value = updated
        return updated
    }

    private suspend fun getLyric(filePreviewModel: FilePreviewModel, musicDetail: AudioDetail): String? {
        val cachePath = musicPlayLyricPlatformPort.findCachedOrDownloadedLyric(
            fid = filePreviewModel.fid ?: "",
            fileName = filePreviewModel.file_name ?: "",
            localPath = filePreviewModel.localPath,
        )
        // A cached or already downloaded lyric wins; the online path runs only when none is found.
        return cachePath ?: getLyricOnline(filePreviewModel, musicDetail)
    }

    private suspend fun getLyricOnline(filePreviewModel: FilePreviewModel, musicDetail: AudioDetail): String? {
        // Lyrics embedded in the audio tags take precedence over downloaded ones.
        val embeddedLyric = musicDetail.info
            ?.format
            ?.tags
            ?.entries
            ?.firstNotNullOfOrNull { (key, value) -> value.takeIf { key.contains("lyrics") } }
        // The first tag whose key contains "lyrics" (case-sensitive) is taken; if its value is
        // blank, the code falls through to the download lookup.
        if (!embeddedLyric.isNullOrBlank()) {
            val filePath = musicPlayLyricPlatformPort.buildLyricCachePath(
                filePreviewModel.fid ?: "",
                filePreviewModel.file_name ?: "",
            )
            // A failed cache write returns null without trying the download path.
            return filePath.takeIf { musicPlayLyricPlatformPort.writeLyricCache(it, embeddedLyric) }
        }

        // Parent share info supplies the share fid and uid through getRealFid and getRealUid; a
        // null result passes nulls to both.
        val changeFileResult = fileCommonDataSource.getFileAndParentInfo(filePreviewModel.fid ?: "")
        val parentFid = changeFileResult?.parentShareFileInfo?.fid
        val lyricUrls = musicOperationsNetworkDataSource.fetchLyricDownloads(
            fid = filePreviewModel.fid ?: "",
            shareFid = getRealFid(parentFid, changeFileResult?.parentShareFileInfo?.fid_org),
            fromUid = getRealUid(changeFileResult?.parentShareFileInfo?.uid, changeFileResult?.parentShareFileInfo?.from_uid),
        )
        // Only the first download entry is tried; a missing URL or file name returns null.
        val lyricUrl = lyricUrls.firstOrNull() ?: return null
        val downloadUrl = lyricUrl.downloadUrl ?: ""
        val fileName = lyricUrl.fileName ?: ""
        if (downloadUrl.isBlank() || fileName.isBlank()) return null

        val filePath = musicPlayLyricPlatformPort.buildLyricCachePath(filePreviewModel.fid ?: "", fileName)
        // Download or write failures become null; the bytes are decoded as UTF-8 before caching.
        return runCatching {
            val content = febBoxRawHttpClient.downloadBytes(downloadUrl).toString(Charsets.UTF_8)
            filePath.takeIf { musicPlayLyricPlatformPort.writeLyricCache(it, content) }
        }.getOrNull()
    }

    /**
     * Four cases: nothing requested adopts the player's list; a different list with an idle player
     * is played; a different list while something plays publishes a conflict; the same list is
     * sent to the player again.
     */
    internal suspend fun handleConnected() {
        if (musicFiles is MusicFiles.Empty) {
            musicFiles = parseMusicFiles(playbackConnection.currentMusicFilesJson()) ?: MusicFiles.Empty()
            return
        }

        val playerFiles = parseMusicFiles(playbackConnection.currentMusicFilesJson()) ?: MusicFiles.Empty()
        if (!playerFiles.checkSameList(musicFiles)) {
            if (playbackConnection.isNothingPlaying()) {
                playbackConnection.playMusicFilesJson(musicFiles.toJson())
            } else {
                // Something else is playing: let the user decide, showing up to 9 queued items in rows of 3.
                val playing = playbackConnection.currentNowPlayingSnapshot()?.toPreviewItem()
                    ?: return
                // Example: an 11-item queue keeps 9 items in rows of 3, 3 and 3; a 4-item queue
                // gives rows of 3 and 1.
                _queueConflict.value = MusicPlayQueueConflict(
                    current = playing,
                    previewRows = playbackConnection.getQueueSnapshots()
                        .take(9)
                        .chunked(3)
                        .map { row -> row.map { it.toPreviewItem() } },
                )
            }
        } else {
            playbackConnection.playMusicFilesJson(musicFiles.toJson())
        }
    }

    internal suspend fun loadNowPlaying(snapshot: MusicMediaSnapshot) {
        // If the mediaId does not parse, the previous now-playing stays untouched.
        val filePreviewModel = snapshot.toFilePreviewModel() ?: return
        // Neighbours, index and position are read from the connection when the snapshot arrives,
        // not taken from the snapshot.
        val hasPrevious = playbackConnection.hasPreviousItem()
        val hasNext = playbackConnection.hasNextItem()
        val itemIndex = playbackConnection.currentItemIndex()
        val positionMs = playbackConnection.currentPositionMs()
        // A blank title, artist or model thumb sets showMatchInfo, so any one gap marks the track
        // as needing a match.
        val missingTrackMetadata = snapshot.title.isBlank() ||
            snapshot.artist.isBlank() ||
            filePreviewModel.thumb.isNullOrBlank()

        _nowPlaying.value = MusicPlayNowPlayingUpdate(
            fid = filePreviewModel.fid ?: "",
            poster = (filePreviewModel.thumb ?: "").ifBlank { snapshot.thumb },
            title = snapshot.title,
            artistName = snapshot.artist,
            artistAvatar = filePreviewModel.artist_cover ?: "",
            filename = filePreviewModel.file_name ?: "",
            playingIndex = itemIndex,
            progress = positionMs,
            hasPre = hasPrevious,
            hasNext = hasNext,
            showMatchInfo = missingTrackMetadata,
        )
    }

    /**
     * Reads isPlaying synchronously, so it reflects the connection at the moment of the call; the
     * playback-state collector can replace it later.
     */
    internal fun updatePlaybackFromState() {
        _playback.value = _playback.value.copy(
            btnState = if (playbackConnection.isPlaying()) {
                MusicPlayBtnState.PLAYING
            } else {
                MusicPlayBtnState.PAUSE
            }
        )
    }

    /**
     * A null input or a Gson exception gives null, and each caller maps that to MusicFiles.Empty.
     */
    private fun parseMusicFiles(json: String?): MusicFiles? {
        if (json == null) return null
        return runCatching { FebBoxGsonHolder.instance.fromJson(json, MusicFiles::class.java) }.getOrNull()
    }

    private fun MusicFiles.toJson(): String {
        return FebBoxGsonHolder.instance.toJson(this)
    }

    /**
     * A parse failure yields null, which makes loadNowPlaying skip the snapshot.
     */
    private fun MusicMediaSnapshot.toFilePreviewModel(): FilePreviewModel? {
        return runCatching {
            musicFilePreviewParsePlatformPort.parseFilePreviewModel(mediaId)
        }.getOrNull()
    }

    private fun MusicPlayFileItem.toQueueItem(): MusicQueueItem {
        return MusicQueueItem(
            fid = fid,
            title = "",
            artist = "",
            thumb = thumb,
            fileName = fileName,
            fromUid = fromUid,
            mediaIdJson = mediaIdJson,
        )
    }

    private fun MusicPlayFileItem.toFilePreviewModel(): FilePreviewModel {
        // A non-blank mediaIdJson is parsed as the full model, and its exceptions are not caught
        // here; otherwise a model is built from the item's own fields.
        if (mediaIdJson.isNotBlank()) {
            return musicFilePreviewParsePlatformPort.parseFilePreviewModel(mediaIdJson)
        }
        return FilePreviewModel().apply {
            fid = this@toFilePreviewModel.fid
            thumb = this@toFilePreviewModel.thumb
            file_name = this@toFilePreviewModel.fileName
            from_uid = this@toFilePreviewModel.fromUid
            artist_cover = this@toFilePreviewModel.artistCover
            durationFormat = this@toFilePreviewModel.durationFormat
        }
    }

    /**
     * The whole model is serialized into mediaIdJson, the same string form that
     * parseFilePreviewModel reads back in MusicPlayFileItem.toFilePreviewModel.
     */
    private fun FilePreviewModel.toQueueItem(): MusicQueueItem {
        return MusicQueueItem(
            fid = fid ?: "",
            title = "",
            artist = "",
            thumb = thumb ?: "",
            fileName = file_name ?: "",
            fromUid = from_uid,
            mediaIdJson = FebBoxGsonHolder.instance.toJson(this),
        )
    }

    /**
     * Used for recommended files; null fid, thumb and name become "", while fromUid, artistCover
     * and durationFormat pass through as they are.
     */
    private fun FilePreviewModel.toPlayFileItem(): MusicPlayFileItem {
        return MusicPlayFileItem(
            fid = fid ?: "",
            thumb = thumb ?: "",
            fileName = file_name ?: "",
            fromUid = from_uid,
            artistCover = artist_cover,
            durationFormat = durationFormat,
            mediaIdJson = FebBoxGsonHolder.instance.toJson(this),
        )
    }

    private fun MusicMediaSnapshot.toMediaItem(): MusicPlayMediaItem {
        return MusicPlayMediaItem(
            title = title,
            artist = artist,
            thumb = thumb,
        )
    }

    private fun MusicMediaSnapshot.toPreviewItem(): MusicPlayQueuePreviewItem {
        return MusicPlayQueuePreviewItem(
            title = title,
            artist = artist,
            thumb = thumb,
        )
    }

    /**
     * playingIndex -1 marks that no queue item is current; it is also the reset value when the
     * player reports no media.
     */
    private fun defaultNowPlaying(): MusicPlayNowPlayingUpdate {
        return MusicPlayNowPlayingUpdate(
            fid = "",
            poster = "",
            title = "",
            artistName = "",
            artistAvatar = "",
            filename = "",
            playingIndex = -1,
            progress = 0L,
            hasPre = false,
            hasNext = false,
            showMatchInfo = false,
        )
    }

    /**
     * showSearchLyric is true, matching the no-lyric result that loadTrackMetadata returns when
     * nothing could be loaded.
     */
    private fun emptyMetadata(): MusicPlayTrackMetadata {
        return MusicPlayTrackMetadata(
            artistId = "",
            artistName = "",
            artistCover = "",
            favorite = false,
            lyricPath = null,
            showSearchLyric = true,
        )
    }
}
