/*
 * Drives the music player screen by mirroring the streams of MusicServiceConnection (now-playing
 * item, progress, repeat, shuffle, playback index, connection state) into one MusicPlayUiState
 * flow. It also turns each MusicPlayAction from the UI into a player command, a network request or
 * a one-shot MusicPlayEvent sent through a channel. Every change of the now-playing item starts
 * loadMusicLyric, which fills title, artist and favorite state, fetches audio detail, then finds a
 * lyric file. The lyric search tries the local cache, a downloaded .lrc file, the tags embedded in
 * a downloaded audio file, and finally an online lookup. A newer track cancels the lookup still
 * running for the previous one.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import android.content.ComponentName
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import com.alibaba.fastjson.JSON
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.livedata.TimerDurationLiveData
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey

/**
 * Built through MusicPlayViewModelFactory, so the caller supplies musicFiles at creation while
 * Hilt injects the data sources and SavedStateHandle.
 */
@HiltViewModel(assistedFactory = MusicPlayViewModel.MusicPlayViewModelFactory::class)
@UnstableApi
class MusicPlayViewModel @AssistedInject
/**
 * musicFiles is a var because ConfirmPlay swaps an Empty value for the connection's current files.
 */
constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    private val updateMusicCoverDatasource: UpdateMusicCoverDatasource,
    @Assisted private var musicFiles: MusicFiles,
) : ViewModel() {

    // Obtained from MusicServiceConnection.getInstance with the application context and a
    // ComponentName for MusicService; the player, playlist and LiveData streams used below are all
    // read through this object.
    val connection: MusicServiceConnection =
        MyApplication.context.let {
            MusicServiceConnection.getInstance(
                it,
                ComponentName(it, MusicService::class.java)
            )
        }

    // Set by loadMusicLyric once audio detail arrives; it stays null until then, so
    // MusicArtistClick does nothing before the first detail load completes.
    private var musicArtist: MusicArtist? = null

    // A default Channel is a rendezvous, so send suspends until the screen collects; receiveAsFlow
    // hands each event to a single collector, which suits one-shot navigation.
    private val channel = Channel<MusicPlayEvent>()
    val eventChannelFlow = channel.receiveAsFlow()

    private val _uiState = MutableStateFlow(getDefaultState())
    val uiState = _uiState.asStateFlow()

    // The actions in this class only ever set this to Hide.
    private val _showDifferentDialog = MutableStateFlow<SwitchMusicFromState>(SwitchMusicFromState.Hide)
    val showDifferentDialog = _showDifferentDialog.asStateFlow()

    // Used as the initial state and as the reset when the current mediaId cannot be parsed;
    // playingIndex -1 marks no selected row and similarRequest starts as an empty success rather
    // than Loading.
    private fun getDefaultState() = MusicPlayUiState(
        poster = "",
        playListName = "",
        fid = "",
        title = "",
        artistName = "",
        filename = "",
        playState = MusicPlayState(
            0,
            0,
            MusicPlayBtnState.PAUSE,
            false,
            false,
            false,
            MusicPlayMode.ONCE_LOOP,
            "",
            MusicPlaySpeed.SPEED_1,
            false,
            null
        ),
        mediaList = emptyList(),
        playingIndex = -1,
        refreshing = false,
        error = false,
        similarRequest = Result.Success(
            emptyList()
        )
    )

    // Every collector runs in viewModelScope, so all of them stop when the ViewModel is cleared.
    init {
        viewModelScope.launch {
            // Holds the lyric job for the current track so that the next emission can cancel it.
            var lyricLoad: Job? = null
            connection.nowPlaying.asFlow().collect { mediaItem ->

                lyricLoad?.let { job ->
                    lyricLoad = null
                    // Cancelling stops a slow lookup for an earlier track from writing its title,
                    // artist or lyric over the state of the track now playing.
                    if (job.isActive) {
                        job.cancel()
                    }
                }
                // Launched as a child of this collector, so collect moves on to the next item at
                // once instead of waiting for the lookup.
                lyricLoad = launch {
                    loadMusicLyric(mediaItem)
                }
            }
        }

        viewModelScope.launch {
            connection.isConnected.asFlow().collect { connected ->
                if (connected) {
                    // On connect, pulls the playlist name, current index and media list from the
                    // connection and MusicService; a missing playback state falls back to index 0
                    // and a missing service to an empty list.
                    _uiState.value = _uiState.value.copy(
                        playListName = connection.nowMusicFiles.value?.name ?: "",
                        playingIndex = connection.playbackState.value?.currentPlayingIndex ?: 0,
                        mediaList = MusicService.instance?.getPlayerList() ?: emptyList()
                    )
                }
            }
        }
        viewModelScope.launch {
            // Null modes are skipped; an Int mode is mapped through MusicPlayMode.getModeByInt.
            // RepeatClick sets the player, and the new mode reaches the UI only through this
            // collector.
            connection.repeatMode.asFlow().collect { mode ->
                mode?.let {
                    _uiState.value = _uiState.value.copy(
                        playState = _uiState.value.playState.copy(
                            mode = MusicPlayMode.getModeByInt(it)
                        )
                    )
                }
            }
        }
        viewModelScope.launch {
            // The pair holds position first and buffered position second; each tick also refreshes
            // hasPrevious and hasNext, since those change as the queue or repeat mode changes.
            connection.musicProgress.asFlow().collect { progress ->
                _uiState.value = _uiState.value.copy(
                    playState = _uiState.value.playState.copy(
                        progress = progress.first,
                        buffer = progress.second,
                        hasPrevious = connection.player?.hasPreviousMediaItem() == true,
                        hasNext = connection.player?.hasNextMediaItem() == true
                    )
                )
            }
        }
        viewModelScope.launch {
            connection.shuffleModeEnabled.asFlow().collect { enabled ->
                enabled?.let {
                    _uiState.value = _uiState.value.copy(
                        playState = _uiState.value.playState.copy(
                            shuffle = enabled
                        )
                    )
                }
            }
        }

        viewModelScope.launch {
            // MusicService.instance is read once here, so if the service does not exist yet at
            // init, nothing is collected and loading is never updated from this source.
            MusicService.instance?.isLoading()?.asFlow()?.collect { loading ->
                _uiState.value = _uiState.value.copy(
                    playState = _uiState.value.playState.copy(
                        loading = loading
                    )
                )
            }
        }

        viewModelScope.launch {
            // Copies the sleep-timer text into the play state on each emission.
            TimerDurationLiveData.get().asFlow().collect { timeString ->
                _uiState.value = _uiState.value.copy(
                    playState = _uiState.value.playState.copy(
                        timerText = timeString
                    )
                )
            }
        }

        viewModelScope.launch {
            connection.playbackState.asFlow().collect { playbackState ->
                if (connection.player != null) {
                    // Reads connection.playbackState.value instead of the collected value, writes
                    // only when the index differs, and ignores emissions while the player is null.
                    if (_uiState.value.playingIndex != connection.playbackState.value?.currentPlayingIndex) {
                        _uiState.value = _uiState.value.copy(
                            playingIndex = connection.playbackState.value?.currentPlayingIndex ?: 0
                        )
                    }
                }
            }
        }
    }

    // Tries the lyric tags inside the audio detail first and the online lyric API second; it
    // returns null when neither gives a usable file.
    private suspend fun getLyricOnline(
        filePreviewModel: FilePreviewModel,
        audioDetail: AudioDetail
    ): File? {
        // first try in audio detail
        val lyricBody = audioDetail.info?.format?.tags?.entries?.firstOrNull {
            // The key match is case-sensitive and partial, so any key containing "lyrics" counts,
            // and only the first matching entry is used.
            it.key.contains("lyrics") && it.value != null
        }?.value

        // Embedded lyrics are written under the same fid_name.lrc path that getLyric checks first,
        // so the next load of this track hits the cache.
        if (lyricBody?.isNotBlank() == true) {
            // save to local
            val file = File(
                Constant.DIR_LYRIC,
                "${filePreviewModel.fid}_${FileUtils.getFileNameNoExtension(filePreviewModel.file_name)}.lrc"
            )
            // Deletes any older file at this path before writing.
            file.delete()
            FileUtils.writeFileFromString(file, lyricBody, false)
            return file
        }
        // try online
        val fileAndParent = fileCommonDataSource.getFileAndParentInfo(filePreviewModel.fid)
        // The parent share file's fid and uid go along with the request; both are null when the
        // file has no parent share info.
        val lyricMap =
            Api.getLyric(
                filePreviewModel.fid,
                fileAndParent.parentShareFileInfo?.getUsefulFid(),
                fileAndParent.parentShareFileInfo?.getUsefulUid()
            )

        // Only the first entry in the returned list is used; an empty list ends the method with
        // null.
        val lyricDatas = doRequest<ArrayList<HashMap<String, String?>>>(lyricMap)
        if (lyricDatas.isNotEmpty()) {
            val lyricData = lyricDatas.first()
            lyricData.let {
                // A missing key gives the literal text "null" through Any?.toString, so the URL or
                // the file name becomes "null".
                val url = it["download_url"].toString()
                val fileName = it["file_name"].toString()
                val request = Request.Builder().url(url).build()
                // This is a blocking OkHttp call made on the caller's thread; getLyric is reached
                // from a Dispatchers.Default block, so the main thread does not wait on it.
                val execute = Http.okHttpClient.newCall(request).execute()
                // On a non-success status, the response is closed below and the method falls
                // through to null.
                if (execute.isSuccessful) {
                    // Unlike the embedded case, the name here uses the server's file_name as it
                    // is, with the fid as a prefix.
                    val file = File(
                        Constant.DIR_LYRIC,
                        "${filePreviewModel.fid}_${fileName}"
                    )
                    // The resolved file must lie inside the lyric directory. For example, with the
                    // directory at /d/lyric, fid 7 and the name /../../x, the path
                    // /d/lyric/7_/../../x resolves to /d/x. That path fails the prefix check, so
                    // the response is closed and null is returned. Adding the separator stops
                    // /d/lyric2 from matching /d/lyric.
                    val lyricDir = File(Constant.DIR_LYRIC, ".").canonicalPath
                    if (!file.canonicalPath.startsWith(lyricDir.trimEnd(File.separatorChar) + File.separator)) {
                        execute.close()
                        return null
                    }
                    // Any earlier file at this path is replaced by the downloaded body.
                    file.delete()
                    FileUtils.writeFileFromIS(file, execute.body?.byteStream())
                    return file
                }
                execute.close()
            }
        }
        return null
    }

    // Looks in four places in order: the cached fid_name.lrc, a downloaded .lrc with the same base
    // name, the LYRICS tag of a downloaded copy of the audio, and then getLyricOnline.
    private suspend fun getLyric(filePreviewModel: FilePreviewModel, audioDetail: AudioDetail): File? {
        val lyricFile = File(
            Constant.DIR_LYRIC,
            "${filePreviewModel.fid}_${FileUtils.getFileNameNoExtension(filePreviewModel.file_name)}.lrc"
        )
        // A zero-length cache file counts as missing, so an empty write from an earlier attempt
        // does not block a new search.
        if (lyricFile.exists() && lyricFile.length() > 0L) {
            return lyricFile
        }
        // try get local
        val localFile = DownloadFileHelper.getInstance()
            .findByFileNameParentId(
                "${FileUtils.getFileNameNoExtension(filePreviewModel.file_name)}.lrc",
                filePreviewModel.localPath
            )
        if (localFile != null) {
            // Returns the downloaded file where it lies, without copying it into the lyric cache.
            return File(localFile.localPath, localFile.fileName)
        }
        // try audio file.
        val audioDownloadFile =
            DownloadFileHelper.getInstance().findDownloadByFid(filePreviewModel.fid).firstOrNull()
        if (audioDownloadFile != null) {
            val lyrics = try {
                // Any read or tag-parse error, or a file with no tag, becomes null, which sends
                // the search online.
                AudioFileIO.read(File(audioDownloadFile.localPath, audioDownloadFile.fileName)).tag.getFirst(FieldKey.LYRICS)
            } catch (e: Exception) {
                null
            }

            if (lyrics.isNullOrBlank()) {
                // get online
                return getLyricOnline(filePreviewModel, audioDetail)
            } else {
                // Caches the embedded lyrics so the first check in this method succeeds next time.
                FileUtils.writeFileFromString(lyricFile, lyrics, false)
                return lyricFile
            }
        }
        // try online

        return getLyricOnline(filePreviewModel, audioDetail)
    }

    // The mediaId holds a FilePreviewModel as JSON; every later step takes fid, thumb, file name
    // and favorite from that parsed object.
    private suspend fun loadMusicLyric(nowPlaying: MediaItem) {
        val currentMediaItem = JSON.parseObject(nowPlaying.mediaId, FilePreviewModel::class.java)
        // An id that parses to null resets the whole screen to the default state and stops here.
        if (currentMediaItem == null) {
            _uiState.value = getDefaultState()
            return
        }
        // Player getters are read on Dispatchers.Main because the player is used from the main
        // thread, whatever dispatcher this coroutine runs on.
        val previous = withContext(Dispatchers.Main) {
            connection.player?.hasPreviousMediaItem() ?: false
        }
        val next = withContext(Dispatchers.Main) {
            connection.player?.hasNextMediaItem() ?: false
        }
        val index = withContext(Dispatchers.Main) {
            connection.player?.currentMediaItemIndex ?: -1
        }
        val position = withContext(Dispatchers.Main) {
            connection.player?.currentPosition ?: 0L
        }
        // The first update shows the new track's basic info at once and clears the old lyric.
        // refreshing is true when the title, artist or thumbnail is blank.
        _uiState.update { uiState ->
            uiState.copy(
                fid = currentMediaItem.fid ?: "",
                poster = currentMediaItem.thumb ?: "",
                title = "${nowPlaying.mediaMetadata.displayTitle}",
                artistName = nowPlaying.mediaMetadata.artist?.toString() ?: "",
                playListName = currentMediaItem.artist_cover ?: "",
                filename = currentMediaItem.file_name ?: "",
                playState = uiState.playState.copy(
                    progress = position,
                    hasPrevious = previous,
                    hasNext = next,
                    lyric = null,
                ),
                playingIndex = index,
                refreshing = nowPlaying.mediaMetadata.title.isNullOrBlank() || nowPlaying.mediaMetadata.artist.isNullOrBlank() || currentMediaItem.thumb.isNullOrBlank()
            )
        }
        // load lyric and artist info
        val audioDetailDeferred = withContext(Dispatchers.Default) {
            // withContext returns only after its child async finishes, so the deferred is already
            // complete when the block returns, and the detail load runs before the favorite status
            // below.
            async {
                audioDetail(currentMediaItem)
            }
        }

        val statusDeferred = withContext(Dispatchers.Default) {
            async {
                // Favorite status comes from the model alone: 1 means favorite and any other
                // value, null included, means not favorite.
                if (currentMediaItem.favorite == 1) {
                    // favorite
                    1
                } else {
                    // not favorite
                    0
                }
            }
        }

        // Awaiting the deferred values, which are already complete, just unwraps them.
        val favorite = statusDeferred.await()
        val audioDetail = audioDetailDeferred.await()
        // Stored for MusicArtistClick; missing detail fields become empty strings and the count is
        // always 0.
        musicArtist =
            MusicArtist(
                id = audioDetail.music?.artistId
                    ?: "",
                name = audioDetail.music?.artist
                    ?: "",
                image = audioDetail.music?.artistCover
                    ?: "",
                count = 0,
                createTime = null,
                updateTime = null,
                status = 0
            )

        // update artist cover
        _uiState.update { uiState ->
            uiState.copy(
                playListName = audioDetail.music?.artistCover
                    ?: "",
                playState = uiState.playState.copy(
                    favorite = favorite == 1
                )
            )
        }

        val lyricDeferred = withContext(Dispatchers.Default) {
            async {
                // CancellationException is rethrown so a newer track can still cancel this job;
                // every other failure becomes null, which sets error to true below.
                try {
                    getLyric(currentMediaItem, audioDetail)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
        }
        val lyric = lyricDeferred.await()
        // error is true exactly when no lyric file was found, including when the lookup failed.
        _uiState.update { uiState ->
            uiState.copy(
                playState = uiState.playState.copy(
                    lyric = lyric
                ),
                error = lyric == null
            )
        }
    }

    // Sends the edited title, artist and cover to the connection first, then mirrors them in the
    // UI state.
    private suspend fun updateInfo(musicInfo: MusicInfo) {
        connection.replaceCurrentInfo(musicInfo.title, musicInfo.artist, musicInfo.cover)
        _uiState.update { uiState ->
            val cover = if (musicInfo.cover.isNotBlank()) {
                musicInfo.cover
            } else {
                uiState.poster
            }
            // update
            val newList = uiState.mediaList.mapIndexed { index, mediaItem ->
                if (index == uiState.playingIndex) {
                    // Only the row at playingIndex is rebuilt. With playingIndex 2 in a list of
                    // five items, item 2 gets the new title and artist and the other four stay as
                    // they are.
                    mediaItem.buildUpon()
                        .setMediaMetadata(
                            mediaItem.mediaMetadata.buildUpon()
                                .setDisplayTitle(musicInfo.title)
                                .setTitle(musicInfo.title)
                                .setArtist(musicInfo.artist)
                                .setExtras(
                                    mediaItem.mediaMetadata.extras?.let {
                                        // The thumb extra is added only when the item already has
                                        // extras; with null extras the metadata stays without
                                        // extras.
                                        Bundle(it).apply { putString("thumb", musicInfo.cover) }
                                    }
                                )
                                .build()
                        ).build()
                } else {
                    mediaItem
                }
            }
            uiState.copy(
                poster = cover,
                title = musicInfo.title,
                artistName = musicInfo.artist,
                mediaList = newList
            )
        }
    }

    // Each action is handled directly or in a coroutine: player commands go straight to
    // connection.player, and network or navigation work is launched in viewModelScope or execute.
    fun onAction(action: MusicPlayAction) {
        when (action) {
            MusicPlayAction.CancelConfirm -> {
                _showDifferentDialog.value = SwitchMusicFromState.Hide
            }

            MusicPlayAction.ConfirmPlay -> {
                _showDifferentDialog.value = SwitchMusicFromState.Hide
                // An Empty value is only replaced by the connection's current files here, and
                // nothing is sent to play in this case.
                if (musicFiles is MusicFiles.Empty) {
                    // change to real value.
                    musicFiles = connection.nowMusicFiles.value!!
                    return
                }
                viewModelScope.launch {
                    connection.sendCommendToPlay(musicFiles)
                }
            }

            is MusicPlayAction.LoadSimilarMusic -> {
                // A blank fid or "0" leaves similarRequest as it is.
                if (action.fid.isBlank() || action.fid == "0") {
                    return
                }
                viewModelScope.launch {
                    _uiState.value = _uiState.value.copy(
                        similarRequest = Result.Loading
                    )
                    val response = fileCommonDataSource.loadMusicSimilar(
                        Api.loadMusicSimilar(
                            action.fid
                        ),
                        action.parentFid,
                        null
                    )
                    // Every non-success result becomes an empty success, so the screen shows an
                    // empty similar list instead of an error.
                    when (response) {
                        is Result.Success<String> -> {
                            val music = findFilePreviewModels4Music(response.data)
                            _uiState.value = _uiState.value.copy(
                                similarRequest = Result.Success(music)
                            )
                        }

                        else -> {
                            _uiState.value = _uiState.value.copy(
                                similarRequest = Result.Success(
                                    emptyList()
                                )
                            )
                        }
                    }
                }
            }

            MusicPlayAction.FavoriteClick -> {
                execute {
                    // A blank fid ends the block without a request.
                    val fid = uiState.value.fid.also { if (it.isBlank()) return@execute }
                    // Which call is made depends on the favorite flag shown in the UI; the flag
                    // flips only after doRequest returns.
                    if (!uiState.value.playState.favorite) {
                        val hashMap =
                            Api.addMusicToFavorite(
                                listOf(
                                    fid
                                )
                            )
                        doRequest<String>(hashMap)
                        _uiState.value = _uiState.value.copy(
                            playState = _uiState.value.playState.copy(favorite = true)
                        )
                    } else {
                        val hashMap =
                            Api.removeMusicFromFavorite(
                                listOf(
                                    fid
                                )
                            )
                        doRequest<String>(hashMap)
                        _uiState.value = _uiState.value.copy(
                            playState = _uiState.value.playState.copy(favorite = false)
                        )
                    }
                }
            }

            is MusicPlayAction.MusicClick -> {
                // just update current playing index.
                _uiState.update {
                    // The index is set before seeking so the list shows the new row without
                    // waiting for the playback-state collector.
                    it.copy(
                        playingIndex = action.index
                    )
                }
                connection.player?.seekTo(action.index, 0)
            }

            MusicPlayAction.LoadMusicList -> {
                viewModelScope.launch {
                    // Replaces the list with connection.musicList as it is at this moment.
                    _uiState.update {
                        it.copy(
                            mediaList = connection.musicList
                        )
                    }
                }
            }

            MusicPlayAction.ListClick -> {}

            MusicPlayAction.MatchInfoClick -> {
                viewModelScope.launch {
                    // The title is passed through getFileNameNoExtension before being used as the
                    // search text.
                    channel.send(
                        MusicPlayEvent.NavigateSearchInfo(
                            FileUtils.getFileNameNoExtension(_uiState.value.title),
                            _uiState.value.artistName
                        )
                    )
                }
            }

            MusicPlayAction.NextClick -> {
                connection.player?.seekToNextMediaItem()
            }

            MusicPlayAction.PreClick -> {
                connection.player?.seekToPreviousMediaItem()
            }

            is MusicPlayAction.RepeatClick -> {
                // repeatMode is set on Main; the UI mode changes only when the repeatMode
                // collector sees the new value.
                viewModelScope.launch(Dispatchers.Main) {
                    connection.player?.repeatMode = action.mode.mode
                }
            }

            is MusicPlayAction.SeekTo -> {
                // Progress is set in the UI at once so the slider does not jump back before the
                // next progress tick.
                connection.player?.seekTo(action.progress)
                _uiState.value = _uiState.value.copy(
                    playState = _uiState.value.playState.copy(
                        progress = action.progress
                    )
                )
            }

            MusicPlayAction.ShuffleClick -> {
                // A null player leaves everything as it is; otherwise the flag flips and the
                // shuffle collector updates the UI.
                connection.player?.shuffleModeEnabled = !(connection.player?.shuffleModeEnabled == true)
            }

            MusicPlayAction.TimerClick -> {
            }

            MusicPlayAction.TogglePlayClick -> {
                // The button state comes from isPlaying before the toggle: a playing player is
                // shown as PAUSE and paused, and any other state is shown as PLAYING and started.
                _uiState.value = _uiState.value.copy(
                    playState = _uiState.value.playState.copy(
                        state = if (connection.player?.isPlaying == true) MusicPlayBtnState.PAUSE else MusicPlayBtnState.PLAYING
                    )
                )
                if (connection.player?.isPlaying == true) {
                    connection.player?.pause()
                } else {
                    connection.player?.play()
                }
            }

            is MusicPlayAction.SimilarClick -> {
                // Starts a new queue from the similar list, with the tapped file at the given
                // index.
                viewModelScope.launch {
                    connection.sendCommendToPlay(
                        MusicFiles.MusicWithFiles(
                            action.file,
                            action.index,
                            music = action.files
                        )
                    )
                }
            }

            MusicPlayAction.TitleClick -> {
                viewModelScope.launch {
                    channel.send(MusicPlayEvent.NavigateToMusicDetail(_uiState.value.fid))
                }
            }

            is MusicPlayAction.UpdateCurrentInfo -> {
                viewModelScope.launch {
                    updateInfo(action.musicInfo)
                }
            }

            is MusicPlayAction.ReplaceCurrentInfo -> {
                // The UI is updated before saving, and save errors are ignored, so the edited info
                // stays on screen even if the save fails.
                viewModelScope.launch {
                    updateInfo(action.musicInfo)
                    // save the edited info
                    try {
                        updateMusicCoverDatasource.saveMusicInfo(_uiState.value.fid, action.musicInfo)
                    } catch (_: Exception) {
                    }
                }
            }

            is MusicPlayAction.ReplaceClick -> {
                viewModelScope.launch {
                    // The mediaId is the JSON of the current FilePreviewModel; when nothing is
                    // playing, the action does nothing.
                    val currentFid = connection.nowPlaying.value?.mediaId
                    if (currentFid.isNullOrBlank()) {
                        return@launch
                    }
                    val file = JSON.parseObject(currentFid, FilePreviewModel::class.java)
                    // The current track stays first and the chosen files follow it. For current
                    // track A and files [B, C], the queue is [A, B, C] starting at index 0.
                    val musicFiles = MusicFiles.MusicWithFiles(
                        file,
                        0,
                        music = listOf(file) + action.files
                    )
                    // Sent with usePrevious false and shuffle true.
                    connection.sendCommendToPlay(
                        musicFiles,
                        usePrevious = false,
                        shuffle = true
                    )
                    // Index 0 matches the start position given to MusicWithFiles above.
                    _uiState.update { it.copy(playingIndex = 0) }
                    ToastUtils.showShort("Replaced")
                }
            }

            MusicPlayAction.EditTitleClick -> {
                viewModelScope.launch {
                    channel.send(MusicPlayEvent.NavigateToEdit(_uiState.value.fid))
                }
            }

            MusicPlayAction.MusicArtistClick -> {
                // Stays silent until loadMusicLyric has stored an artist for the current track.
                if (musicArtist != null) {
                    viewModelScope.launch {
                        channel.send(MusicPlayEvent.NavigateArtistDetail(musicArtist!!))
                    }
                }
            }

            MusicPlayAction.MatchLyricClick -> {
                execute {
                    // get list of lyric.
                    val map = Api.musicLyricsSearch(
                        _uiState.value.fid,
                        _uiState.value.title,
                        _uiState.value.artistName
                    )
                    val result = doRequest<JsonObject>(map)
                    // The response's "lyric" field is itself a JSON string; it is parsed into a
                    // map whose own "lyric" key holds the lyric body.
                    val newMap = result.get("lyric").asString.toModel<HashMap<String, String>>()
                    val resultLyricBody = newMap!!["lyric"]
                    if (!resultLyricBody.isNullOrBlank()) {
                        // Written under the same fid_name.lrc path that getLyric checks first, so
                        // later loads of this track reuse the matched lyric.
                        val file = File(
                            Constant.DIR_LYRIC,
                            "${_uiState.value.fid}_${FileUtils.getFileNameNoExtension(_uiState.value.filename)}.lrc"
                        )
                        FileUtils.writeFileFromString(file, resultLyricBody, false)
                        // A blank body changes nothing; a written file replaces the lyric and
                        // clears error.
                        _uiState.update { uiState ->
                            uiState.copy(
                                playState = uiState.playState.copy(
                                    lyric = file
                                ),
                                error = false
                            )
                        }
                    }
                }
            }

            is MusicPlayAction.SpeedChoose -> {
                // The chosen speed is shown first and then applied to the player; a null player
                // leaves only the UI changed.
                _uiState.update { uiState ->
                    uiState.copy(
                        playState = uiState.playState.copy(
                            speed = action.speed
                        )
                    )
                }
                connection.player?.setPlaybackSpeed(action.speed.speed)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    // Referenced by @HiltViewModel above; create passes in the assisted musicFiles value.
    @AssistedFactory
    interface MusicPlayViewModelFactory {
        fun create(musicFiles: MusicFiles): MusicPlayViewModel
    }
}
