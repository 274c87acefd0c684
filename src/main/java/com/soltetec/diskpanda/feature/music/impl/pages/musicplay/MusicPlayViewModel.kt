/*
 * Runs a music player screen by copying a playback session from MusicPlayStore into one immutable
 * UI state flow and turning user actions into session calls. The session is opened once per view
 * model from the JSON string passed through the assisted factory. The init block starts seven
 * collectors, and each one folds a single session flow into the matching fields of the state.
 * onAction routes each action to the session directly, to a coroutine that writes results back
 * into the state, or to a buffered channel of one-off navigation events. A separate flow holds the
 * queue conflict dialog, and a Compose state flag tracks lyric matching.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayStore

import java.io.File

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/**
 * musicFilesJson is supplied per instance through Factory, while store comes from the dependency
 * graph.
 */
class MusicPlayViewModel @AssistedInject constructor(
    @Assisted private val musicFilesJson: String,
    private val store: MusicPlayStore,
) : ViewModel() {

    /**
     * Instances must be built through this factory, because the JSON string is a runtime value
     * that the graph cannot provide.
     */
    @AssistedFactory
    interface Factory {
        fun create(musicFilesJson: String): MusicPlayViewModel
    }

    /**
     * Property initializers run in declaration order before init, so session, channel and both
     * state flows must stay declared above the init block, or the collectors would start against
     * uninitialized fields.
     */
    private val session = store.openSession(musicFilesJson)
    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills,
     * and receiveAsFlow hands each event to a single collector once, so navigation events are not
     * replayed.
     */
    private val channel = Channel<MusicPlayEvent>(Channel.BUFFERED)
    val eventChannelFlow = channel.receiveAsFlow()
    private val _uiState = MutableStateFlow(defaultUiState())
    internal val uiState = _uiState.asStateFlow()
    /**
     * Stays Hide until the session reports a conflict, and is driven only by the queueConflict
     * collector below.
     */
    private val _queueConflict = MutableStateFlow<SwitchMusicFromState>(SwitchMusicFromState.Hide)
    val showDifferentDialog = _queueConflict.asStateFlow()

    init {
        viewModelScope.launch {
            // Null emissions are dropped, so the screen keeps the last track instead of blanking.
            // Copying playState keeps progress, speed, favorite and lyricFile from the previous
            // track until the metadata load below replaces them.
            session.nowPlaying.filterNotNull().collect { currentMusic ->
                _uiState.update {
                    it.copy(
                        fid = currentMusic.fid,
                        poster = currentMusic.poster,
                        title = currentMusic.title,
                        artistName = currentMusic.artistName,
                        artistAvatar = currentMusic.artistAvatar,
                        filename = currentMusic.filename,
                        playState = it.playState.copy(hasNext = currentMusic.hasNext, hasPre = currentMusic.hasPre),
                        playingIndex = currentMusic.playingIndex,
                        showMatchInfo = currentMusic.showMatchInfo
                    )
                }
                // With a blank fid no metadata load happens, so favorite and lyricFile carried
                // over from the previous track stay as they were.
                if (currentMusic.fid.isBlank()) return@collect
                // A failed metadata load clears the favorite flag and lyric file; the track fields
                // already set above stay, and artistAvatar keeps the value taken from nowPlaying.
                runCatching { session.loadTrackMetadata(currentMusic) }
                    .onSuccess { metadata ->
                        _uiState.update {
                            // On success the avatar is overwritten with the metadata artist cover,
                            // and a null lyricPath becomes a null lyricFile.
                            it.copy(
                                artistAvatar = metadata.artistCover,
                                showSearchLyric = metadata.showSearchLyric,
                                playState = it.playState.copy(favorite = metadata.favorite, lyricFile = metadata.lyricPath?.let(::File)),
                            )
                        }
                    }
                    .onFailure {
                        _uiState.update {
                            it.copy(playState = it.playState.copy(favorite = false, lyricFile = null))
                        }
                    }
            }
        }
        viewModelScope.launch {
            // Progress and duration are written together from one emission, and null emissions are
            // skipped.
            session.progress.filterNotNull().collect { progress ->
                _uiState.update {
                    it.copy(playState = it.playState.copy(progress = progress.progress, duration = progress.duration))
                }
            }
        }
        viewModelScope.launch {
            // The button state and speed arrive as one value and are applied in a single update,
            // so they never drift apart in the state.
            session.playback.collect { playback ->
                _uiState.update {
                    it.copy(playState = it.playState.copy(btnState = playback.btnState, speed = playback.speed))
                }
            }
        }
        viewModelScope.launch {
            session.repeatMode.collect { value ->
                _uiState.update { it.copy(playState = it.playState.copy(repeatMode = value)) }
            }
        }
        viewModelScope.launch {
            session.shuffleEnabled.collect { value ->
                _uiState.update { it.copy(playState = it.playState.copy(shuffleMode = value)) }
            }
        }
        viewModelScope.launch {
            session.timerText.collect { value ->
                _uiState.update { it.copy(playState = it.playState.copy(timer = value)) }
            }
        }
        viewModelScope.launch {
            // A null conflict hides the dialog, and a non-null one shows it with the current item
            // and the preview rows.
            session.queueConflict.collect { conflict ->
                _queueConflict.value =
                    if (conflict == null) {
                        SwitchMusicFromState.Hide
                    } else {
                        SwitchMusicFromState.Show(conflict.current, conflict.previewRows)
                    }
            }
        }
    }

    /**
     * Kept as Compose state outside uiState, so a composable that reads getLoading recomposes when
     * lyric matching starts or ends.
     */
    private val loading = mutableStateOf(false)

    private fun setLoading(b: Boolean) {
        loading.value = b
    }

    fun getLoading() = loading.value

    /**
     * Initial state before the session emits: blank track fields, playingIndex -1, paused at 1x
     * speed, and similarList as an empty success rather than Loading, so nothing shows a spinner
     * until a load is requested.
     */
    private fun defaultUiState() = MusicPlayUiState(
        fid = "",
        poster = "",
        title = "",
        artistName = "",
        artistAvatar = "",
        filename = "",
        playState = MusicPlayState(
            progress = 0L,
            duration = 0L,
            btnState = MusicPlayBtnState.PAUSE,
            hasPre = false,
            hasNext = false,
            shuffleMode = false,
            repeatMode = MusicPlayMode.ONCE_LOOP,
            timer = "",
            speed = MusicPlaySpeed.SPEED_1,
            favorite = false,
            lyricFile = null,
        ),
        mediaList = emptyList(),
        playingIndex = -1,
        showMatchInfo = false,
        showSearchLyric = false,
        similarList = Result.Success(emptyList()),
    )

    fun onAction(action: MusicPlayAction) {
        when (action) {
            MusicPlayAction.FavoriteClick -> {
                // The fid and current flag are read before launching, so the toggle uses the
                // values at click time. A failed toggle is ignored, and the favorite flag keeps
                // its old value.
                val fid = _uiState.value.fid
                val current = _uiState.value.playState.favorite
                viewModelScope.launch {
                    runCatching { session.toggleFavorite(fid, current) }
                        .onSuccess { favorite ->
                            _uiState.update {
                                it.copy(playState = it.playState.copy(favorite = favorite))
                            }
                        }
                }
            }

            MusicPlayAction.NextClick -> {
                // Navigation and playback commands go straight to the session, and the resulting
                // state comes back through the collectors in init rather than being set here.
                session.seekToNext()
            }

            MusicPlayAction.PreClick -> {
                session.seekToPrevious()
            }

            is MusicPlayAction.RepeatClick -> {
                session.setRepeatMode(action.mode)
            }

            is MusicPlayAction.SeekTo -> {
                session.seekTo(action.progress)
            }

            MusicPlayAction.ShuffleClick -> {
                session.toggleShuffle()
            }

            MusicPlayAction.TimerClick -> {
            }

            MusicPlayAction.TogglePlayClick -> {
                session.togglePlay()
            }

            MusicPlayAction.ListClick -> {
            }

            is MusicPlayAction.MusicClick -> {
                session.seekToMediaIndex(action.index)
            }

            // The media list is not kept in sync by any collector. It is fetched only when this
            // action is sent.
            MusicPlayAction.LoadMusicList -> {
                viewModelScope.launch {
                    _uiState.update { it.copy(mediaList = session.getMediaList()) }
                }
            }

            is MusicPlayAction.LoadSimilarMusic -> {
                viewModelScope.launch {
                    // Loading is published before the request, then replaced by Success with the
                    // files or by Error with the thrown exception.
                    _uiState.update { it.copy(similarList = Result.Loading) }
                    runCatching { session.loadSimilarMusic(action.fid) }
                        .onSuccess { files ->
                            _uiState.update { it.copy(similarList = Result.Success(files)) }
                        }
                        .onFailure { error ->
                            _uiState.update { it.copy(similarList = Result.Error(error)) }
                        }
                }
            }

            is MusicPlayAction.ReplaceClick -> {
                viewModelScope.launch {
                    // ReplacedQueue is sent only after the replacement returns. If it throws, the
                    // coroutine ends and no event is sent.
                    session.replaceQueueWithSimilar(action.files)
                    channel.send(MusicPlayEvent.ReplacedQueue)
                }
            }

            is MusicPlayAction.SimilarClick -> {
                viewModelScope.launch {
                    session.playSimilar(action.file, action.index, action.files)
                }
            }

            is MusicPlayAction.SpeedChoose -> {
                session.setPlaybackSpeed(action.speed)
            }

            MusicPlayAction.MusicArtistClick -> {
                // When the store finds no artist for the session, nothing is sent.
                store.currentArtist(session)?.let {
                    viewModelScope.launch {
                        channel.send(MusicPlayEvent.NavigateArtistDetail(it))
                    }
                }
            }

            MusicPlayAction.CancelConfirm -> {
                // Neither conflict branch touches showDifferentDialog. The dialog closes when the
                // session's queueConflict flow emits null.
                session.dismissQueueConflict()
            }

            MusicPlayAction.ConfirmPlay -> {
                viewModelScope.launch {
                    session.confirmQueueConflict()
                }
            }

            MusicPlayAction.EditTitleClick -> {
                viewModelScope.launch {
                    channel.send(MusicPlayEvent.NavigateToEdit(_uiState.value.fid))
                }
            }

            MusicPlayAction.TitleClick -> {
                viewModelScope.launch {
                    channel.send(MusicPlayEvent.NavigateToMusicDetail(_uiState.value.fid))
                }
            }

            MusicPlayAction.MatchInfoClick -> {
                viewModelScope.launch {
                    // The text after the last dot is dropped as an extension. For example,
                    // "Song.mp3" gives "Song" and "Live.Set.flac" gives "Live.Set". A title with
                    // no dot is kept whole, and ".flac", which would give an empty string, falls
                    // back to the full title.
                    val title = _uiState.value.title
                    channel.send(MusicPlayEvent.NavigateSearchInfo(
                        title.substringBeforeLast('.', title).ifBlank { _uiState.value.title },
                        _uiState.value.artistName
                    ))
                }
            }

            is MusicPlayAction.UpdateCurrentInfo -> {
                viewModelScope.launch {
                    val info = action.musicInfo
                    // Only the session's current info is changed here. Nothing is saved, unlike
                    // ReplaceCurrentInfo.
                    session.updateCurrentInfo(info.title, info.artist, info.cover)
                }
            }

            is MusicPlayAction.ReplaceCurrentInfo -> {
                viewModelScope.launch {
                    val info = action.musicInfo
                    // The session info is updated only after the save succeeds, so a failed save
                    // leaves the screen showing the previous info.
                    runCatching {
                        session.saveMusicInfo(_uiState.value.fid, info)
                    }.onSuccess {
                        session.updateCurrentInfo(info.title, info.artist, info.cover)
                    }
                }
            }

            MusicPlayAction.MatchLyricClick -> {
                viewModelScope.launch {
                    // The flag is set before the search and cleared after it. runCatching catches
                    // any failure, so setLoading(false) is reached on success, on failure and when
                    // no lyric is found.
                    setLoading(true)

                    runCatching {
                        session.searchAndSaveLyric(
                            fid = _uiState.value.fid,
                            title = _uiState.value.title,
                            artist = _uiState.value.artistName,
                            filename = _uiState.value.filename,
                        )
                    }
                        .onSuccess { lyricPath ->
                            if (lyricPath != null) {
                                // The lyric state changes only when a path comes back. The new
                                // file is attached and the search prompt is hidden, while a null
                                // path or a failure leaves the state as it was.
                                _uiState.update {
                                    it.copy(
                                        playState = it.playState.copy(lyricFile = File(lyricPath)),
                                        showSearchLyric = false
                                    )
                                }
                            }
                        }

                    setLoading(false)
                }
            }
        }
    }
}
