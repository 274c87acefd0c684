/*
 * Holds the state of a screen that edits one audio file's metadata, loading it from
 * AudioDetailStore on creation and saving it back on request. Every edit, suggestion result and
 * similar-list merge goes through MutableStateFlow.update on _uiState, and each one applies only
 * while the state is Result.Success. Typing in the title, artist or album field starts a debounced
 * search whose results appear as a popup. Saving first uploads a chosen cover, then saves the text
 * fields, then sends a SaveSuccess event carrying the saved values. searchJob holds at most one
 * pending search, so a newer search or a clear cancels the older one.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.getSuccessData
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * fid is supplied per screen through Factory.create, while store comes from injection; the same
 * fid is used for loading, the similar list, cover upload and saving.
 */
class EditAudioDetailViewModel @AssistedInject constructor(
    @Assisted private val fid: String,
    private val store: AudioDetailStore,
) : ViewModel() {
    /**
     * Starts as Loading, so any edit action that arrives before the first load succeeds is dropped
     * by the Success checks.
     */
    private val _uiState: MutableStateFlow<Result<EditAudioDetailUiState>> =
        MutableStateFlow(Result.Loading)
    /**
     * The loaded title and artist, kept apart from the editable state; edits made through onAction
     * never change them, and only a load or refresh does.
     */
    var originTitle = ""
        private set
    var originArtist = ""
        private set

    val uiState: StateFlow<Result<EditAudioDetailUiState>> = _uiState.asStateFlow()

    /**
     * A rendezvous channel, so send in saveInfo suspends until the screen collects the event, and
     * each event reaches only one collector of eventChannelFlow.
     */
    private val channel = Channel<EditAudioDetailEvent>()
    val eventChannelFlow: Flow<EditAudioDetailEvent> = channel.receiveAsFlow()

    /**
     * Compose state that is true while a save is running.
     */
    var loading by mutableStateOf(false)
    /**
     * The pending debounced search, if any; it is cancelled before a new one starts or when the
     * popup is cleared.
     */
    private var searchJob: Job? = null

    init {
        getMusicInfo()
    }

    /**
     * Resets to Loading, which drops any unsaved edits, then resolves the real fid and fetches
     * detail info with it. Any exception from the store calls becomes Result.Error.
     */
    private fun getMusicInfo() {
        viewModelScope.launch {
            _uiState.value = Result.Loading
            try {
                // Only the detail fetch uses the resolved id; the similar list, search and save
                // calls below use the raw fid.
                val realFid = store.getRealFid(fid, fid)
                val currentInfo = store.getFileDetailInfo(realFid, store.getRealUid(""))
                val musicData = currentInfo?.musicData
                // Both a null detail and a detail without musicData end in Error, so the screen
                // never gets a Success without text fields.
                if (musicData != null) {
                    originTitle = musicData.title
                    originArtist = musicData.artist
                    // A missing cover becomes an empty string; chooseCover and popSearchData keep
                    // their defaults until later actions set them.
                    _uiState.value = Result.Success(
                        EditAudioDetailUiState(
                            cover = currentInfo?.cover.orEmpty(),
                            title = musicData.title,
                            artist = musicData.artist,
                            albumName = musicData.albumName,
                            composer = musicData.composer,
                            lyricist = musicData.lyricist,
                            date = musicData.releaseTime,
                            disc = musicData.disc,
                            genre = musicData.genre,
                            track = musicData.track,
                        )
                    )
                    // Started only after the Success state is set, because the similar-list merge
                    // ignores any other state.
                    getSimilarList()
                } else {
                    _uiState.value = Result.Error(Exception("No music metadata"))
                }
            } catch (e: Exception) {
                _uiState.value = Result.Error(e)
            }
        }
    }

    /**
     * Runs in its own coroutine so the screen can show the loaded fields before the list arrives;
     * a null list becomes an empty one.
     */
    private fun getSimilarList() {
        viewModelScope.launch {
            try {
                val list = store.getSimilarList(fid)
                // update retries until its compare-and-set wins, so edits made while the request
                // was running are kept and only similarMusicList is replaced.
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(current.data.copy(similarMusicList = list.orEmpty()))
                    } else {
                        current
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Debounces suggestions. Typing "a" and then "ab" within 500 ms cancels the first job during
     * its delay, so only "ab" is searched. The job runs on Dispatchers.IO, which is fine here
     * because update on MutableStateFlow can be called from any thread.
     */
    private fun onTextChanged(keyword: String, type: EditAudioDetailType) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Debounce keyword input before searching
            delay(500)
            try {
                // Maps the edited field to the category string the search takes.
                val dataType = when (type) {
                    EditAudioDetailType.TITLE -> "song"
                    EditAudioDetailType.ALBUM -> "album"
                    EditAudioDetailType.ARTIST -> "artist"
                }
                val list = store.searchMusicInfo(keyword, dataType, 1, 5)
                // A null or empty result closes the popup instead of showing an empty one.
                if (list.isNullOrEmpty()) {
                    _uiState.update { current ->
                        if (current is Result.Success) {
                            Result.Success(current.data.copy(popSearchData = null))
                        } else {
                            current
                        }
                    }
                } else {
                    // The popup records which field it belongs to, so a picked keyword can be
                    // written back to that field.
                    _uiState.update { current ->
                        if (current is Result.Success) {
                            Result.Success(
                                current.data.copy(
                                    popSearchData = PopSearchData(
                                        type = type,
                                        list = list
                                    )
                                )
                            )
                        } else {
                            current
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Takes a snapshot of the state when it is called, and does nothing unless the state is
     * Success; edits made after the save starts are not included.
     */
    private fun saveInfo() {
        val uiState = _uiState.value.getSuccessData() ?: return
        viewModelScope.launch {
            loading = true
            try {
                val fid = fid
                var cover = ""
                // The cover is uploaded only if one was chosen. If the choice has a blank cover,
                // its fid is sent as the source instead. A null upload result becomes an empty
                // string.
                if (uiState.chooseCover != null) {
                    cover = store.uploadFileCover(
                        fid = fid,
                        uriOrUrl = if (uiState.chooseCover.cover.isBlank())
                            uiState.chooseCover.fid
                        else
                            uiState.chooseCover.cover
                    ).orEmpty()
                }
                // Runs only after the upload finishes, and is skipped if the upload throws, so no
                // SaveSuccess event is sent in that case.
                store.saveMusicInfo(
                    fid = fid,
                    title = uiState.title,
                    artist = uiState.artist,
                    album = uiState.albumName,
                    track = uiState.track,
                    composer = uiState.composer,
                    lyricist = uiState.lyricist,
                    date = uiState.date,
                    disc = uiState.disc,
                    genre = uiState.genre,
                )
                // The event cover falls back to the loaded cover when no new cover was chosen or
                // the upload returned a blank value.
                channel.send(
                    EditAudioDetailEvent.SaveSuccess(
                        MusicInfo(
                            title = uiState.title,
                            cover = if (cover.isBlank()) uiState.cover else cover,
                            artist = uiState.artist,
                            album = uiState.albumName,
                            composer = uiState.composer,
                            lyricist = uiState.lyricist,
                            genre = uiState.genre,
                            releaseDate = uiState.date,
                            disc = uiState.disc,
                            track = uiState.track,
                        )
                    )
                )
            } catch (e: Exception) {
            } finally {
                // Cleared in finally, so the flag resets even if the save fails or the scope is
                // cancelled.
                loading = false
            }
        }
    }

    /**
     * Applies one screen action. All state changes go through atomic update calls and leave
     * non-Success states as they are.
     */
    fun onAction(action: EditAudioDetailAction) {
        when (action) {
            // The pending search is cancelled too; otherwise a search still waiting out its
            // debounce could reopen the popup.
            EditAudioDetailAction.HidePopSearch -> {
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(current.data.copy(popSearchData = null))
                    } else {
                        current
                    }
                }
                searchJob?.cancel()
            }

            EditAudioDetailAction.SaveClicked -> {
                saveInfo()
            }

            is EditAudioDetailAction.OnAlbumChange -> {
                // The typed value is stored first, so the field keeps what the user typed even
                // while a search is still waiting.
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(current.data.copy(albumName = action.value))
                    } else {
                        current
                    }
                }
                // Blank input closes the popup and stops any pending search; any other input
                // schedules a new album search. Title and artist below follow the same pattern
                // with their own category.
                if (action.value.isBlank()) {
                    _uiState.update { current ->
                        if (current is Result.Success) {
                            Result.Success(current.data.copy(popSearchData = null))
                        } else {
                            current
                        }
                    }
                    searchJob?.cancel()
                } else {
                    onTextChanged(action.value, EditAudioDetailType.ALBUM)
                }
            }

            is EditAudioDetailAction.OnArtistChange -> {
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(current.data.copy(artist = action.value))
                    } else {
                        current
                    }
                }
                if (action.value.isBlank()) {
                    _uiState.update { current ->
                        if (current is Result.Success) {
                            Result.Success(current.data.copy(popSearchData = null))
                        } else {
                            current
                        }
                    }
                    searchJob?.cancel()
                } else {
                    onTextChanged(action.value, EditAudioDetailType.ARTIST)
                }
            }

            is EditAudioDetailAction.OnTitleChange -> {
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(current.data.copy(title = action.value))
                    } else {
                        current
                    }
                }
                if (action.value.isBlank()) {
                    _uiState.update { current ->
                        if (current is Result.Success) {
                            Result.Success(current.data.copy(popSearchData = null))
                        } else {
                            current
                        }
                    }
                    searchJob?.cancel()
                } else {
                    onTextChanged(action.value, EditAudioDetailType.TITLE)
                }
            }

            is EditAudioDetailAction.OnSearchKeywordClicked -> {
                // Cancelled first, so the search started by the earlier keystrokes cannot reopen
                // the popup after a suggestion is picked.
                searchJob?.cancel()
                // Writes the picked keyword into the field named by the action's type and closes
                // the popup in the same update.
                _uiState.update { current ->
                    when (action.type) {
                        EditAudioDetailType.TITLE -> {
                            if (current is Result.Success) {
                                Result.Success(current.data.copy(title = action.keyword, popSearchData = null))
                            } else {
                                current
                            }
                        }

                        EditAudioDetailType.ARTIST -> {
                            if (current is Result.Success) {
                                Result.Success(current.data.copy(artist = action.keyword, popSearchData = null))
                            } else {
                                current
                            }
                        }

                        EditAudioDetailType.ALBUM -> {
                            if (current is Result.Success) {
                                Result.Success(current.data.copy(albumName = action.keyword, popSearchData = null))
                            } else {
                                current
                            }
                        }
                    }
                }
            }

            is EditAudioDetailAction.ChooseCover -> {
                // Only the choice is stored here; the upload waits until saveInfo runs.
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(current.data.copy(chooseCover = action.result))
                    } else {
                        current
                    }
                }
            }

            is EditAudioDetailAction.UpdateInfo -> {
                _uiState.update { current ->
                    if (current is Result.Success) {
                        val uiState = current.data
                        val musicInfo = action.musicInfo
                        // Merges the incoming info field by field, and a blank incoming value
                        // keeps the current one. For example, incoming title "" with artist "X"
                        // keeps the current title and sets the artist to X. A non-blank incoming
                        // cover also becomes chooseCover, so the next save uploads it.
                        Result.Success(
                            uiState.copy(
                                cover = musicInfo.cover.ifBlank { uiState.cover },
                                title = musicInfo.title.ifBlank { uiState.title },
                                artist = musicInfo.artist.ifBlank { uiState.artist },
                                albumName = musicInfo.album.ifBlank { uiState.albumName },
                                composer = musicInfo.composer.ifBlank { uiState.composer },
                                lyricist = musicInfo.lyricist.ifBlank { uiState.lyricist },
                                date = musicInfo.releaseDate.ifBlank { uiState.date },
                                disc = musicInfo.disc.ifBlank { uiState.disc },
                                genre = musicInfo.genre.ifBlank { uiState.genre },
                                track = musicInfo.track.ifBlank { uiState.track },
                                chooseCover = if (musicInfo.cover.isBlank()) uiState.chooseCover else musicInfo
                            )
                        )
                    } else {
                        current
                    }
                }
            }

            // Reloads from the store, which replaces any unsaved edits with the stored values.
            EditAudioDetailAction.Refresh -> {
                getMusicInfo()
            }

            // The remaining fields have no search popup: the typed value is stored as it is.
            is EditAudioDetailAction.OnTrackChange -> updateSuccess { it.copy(track = action.value) }
            is EditAudioDetailAction.OnCDChange -> updateSuccess { it.copy(disc = action.value) }
            is EditAudioDetailAction.OnGenreChange -> updateSuccess { it.copy(genre = action.value) }
            is EditAudioDetailAction.OnReleasedChange -> updateSuccess { it.copy(date = action.value) }
            is EditAudioDetailAction.OnLyricistChange -> updateSuccess { it.copy(lyricist = action.value) }
            is EditAudioDetailAction.OnComposerChange -> updateSuccess { it.copy(composer = action.value) }

            // Navigation: the screen handles these before forwarding the action.
            EditAudioDetailAction.BackClicked,
            EditAudioDetailAction.ChooseCoverClicked,
            EditAudioDetailAction.SearchActionClick -> Unit
        }
    }

    /** Replaces the loaded state's data; any other state is left as it is. */
    private fun updateSuccess(transform: (EditAudioDetailUiState) -> EditAudioDetailUiState) {
        // Uses the same atomic update as the inline branches above, so a concurrent search or
        // similar-list merge is not overwritten.
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(transform(current.data))
            } else {
                current
            }
        }
    }

    /**
     * Creates the view model with the fid of the file to edit, since that value is known only at
     * runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(fid: String): EditAudioDetailViewModel
    }
}
