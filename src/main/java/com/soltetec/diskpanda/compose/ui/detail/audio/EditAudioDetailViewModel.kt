/*
 * Backs a screen that edits an audio file's metadata: it loads details for the file id from the
 * navigation arguments, exposes them as a `Result` state flow, applies user edits, and saves them.
 * Loading runs the file-info, label and detail requests in sequence, builds the edit state, and
 * then fetches similar music into that same state. Every change goes through `onAction`, and
 * almost every state change applies only while the state is `Success`, so input before a load
 * finishes is dropped. Typing in the title, artist or album field starts a search job that
 * replaces the previous one. Saving uploads a chosen cover first, then the text fields, and
 * reports success once as an event on a channel, while `loading` tracks the save requests.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.FileListRefreshState
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImageLabel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.view.vm.AudioDetailMusicData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditAudioDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val fileCommonDataSource: FileCommonDataSource
) : ViewModel() {
    /**
     * File id taken from the navigation arguments; every request in this class uses it, and it is
     * fixed for the ViewModel's lifetime.
     */
    val fid = savedStateHandle.navArgs<EditAudioDetailScreenDestinationNavArgs>().fid
    /**
     * Starts as `Loading` and becomes `Success` only after a load; edits, similar-list merges and
     * search hides are ignored until then.
     */
    internal val _uiState = MutableStateFlow<Result<EditAudioDetailUiState>>(Result.Loading)
    /**
     * Title and artist as the server last returned them, set during each load; only this class can
     * write them.
     */
    var originTitle = ""
        private set
    var originArtist = ""
        private set

    /**
     * Default `Channel()` is a rendezvous channel, so `send` suspends until the screen collects
     * the event; `receiveAsFlow` gives each event to a single collector, which suits one-off
     * events such as a finished save.
     */
    private val channel = Channel<EditAudioDetailEvent>()
    val eventChannelFlow = channel.receiveAsFlow()
    val uiState: StateFlow<Result<EditAudioDetailUiState>> = _uiState.asStateFlow()

    /**
     * Current keyword search; it is replaced or cancelled whenever a search field changes, a
     * suggestion is picked or the popup is hidden, so only the latest keyword's results arrive.
     */
    var searchJob: Job? = null
    /**
     * Compose state that is true while a cover upload or a metadata save is in flight.
     */
    var loading by mutableStateOf(false)
    /**
     * Loads everything the screen needs in one `execute` block: file and parent info, then the
     * labels, then the detail request that uses ids chosen from the current file info. Each call
     * runs after the previous one returns.
     */
    private fun getMusicInfo() {
        execute {
            // The detail request at 104 needs this file info to pick the fid and uid to send.
            val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
            val currFileInfo = fileAndParentInfo.currFileInfo
            val musicLabelsRequest = Api.getMusicLabels(fid)
            val musicLabels = doRequest(musicLabelsRequest, null, null)
            // Label entries are parsed leniently: a parse failure or a value that is not a list
            // gives an empty list instead of failing the whole load.
            val aiTags: JsonElement = musicLabels["ai_tags"]
            val aiLabels = (GSON.runCatching {
                fromJson<Any?>(
                    aiTags.toString(),
                    ParameterizedTypeImpl(
                        JsonObject::class.java
                    )
                ) as? List<JsonObject>
            }.getOrNull() ?: arrayListOf())
                .map {
                    // Each entry keeps `name` as the value and uses the device-language key,
                    // lowercased, for display text when present. For example, with the device
                    // language "EN", the entry {"name":"rock","en":"Rock"} gives
                    // ImageLabel("rock","Rock"), and without an "en" key it gives
                    // ImageLabel("rock","rock").
                    val value = it["name"].asString
                    val text = if (it.has(MyApplication.deviceLang.lowercase())) {
                        it[MyApplication.deviceLang.lowercase()].asString
                    } else {
                        value
                    }
                    ImageLabel(value, text)
                }
            // Parsed and localized the same way as `ai_tags` above.
            val maybeTags: JsonElement = musicLabels["maybe_tags"]
            val maybeLabels = (GSON.runCatching {
                fromJson<Any?>(
                    maybeTags.toString(),
                    ParameterizedTypeImpl(
                        JsonObject::class.java
                    )
                ) as? List<JsonObject>
            }
                .getOrNull() ?: arrayListOf())
                .map {
                    val value = it["name"].asString
                    val text = if (it.has(MyApplication.deviceLang.lowercase())) {
                        it[MyApplication.deviceLang.lowercase()].asString
                    } else {
                        value
                    }
                    ImageLabel(value, text)
                }
            val musicDetailRequest =
                Api.getFileDetailInfo(getUsefulFid(currFileInfo), getUsefulUid(currFileInfo))
            // The `!!` throws if the detail request returns null, so a missing detail never
            // reaches the success branch.
            val musicDetail = requestMusicInfo(musicDetailRequest as HashMap<String, Any>, null, null)!!
            Triple(musicDetail, aiLabels, maybeLabels)
        }.onStart {
            // Resetting to `Loading` on every call means a refresh also hides the current form
            // until the new data arrives.
            _uiState.value = Result.Loading
        }.onSuccess { (musicDetail, _, _) ->
            musicDetail.file_info?.file?.let { file ->
                val musicInfo = musicDetail.music
                (musicInfo?.run {
                    // Lyrics come from the first format tag whose key contains "lyrics"
                    val lyrics = musicDetail.info?.format?.tags?.entries?.firstNotNullOfOrNull {
                        // The key match is case-sensitive; the first matching tag wins, and its
                        // value is cast to a nullable String.
                        if (it.key.contains("lyrics")) it.value as String? else null
                    }
                    // Example: "line1\nline2" gives ["line1", "line2"]; when no lyrics tag is
                    // found the list is empty.
                    val lyricsList = lyrics?.split("\n") ?: emptyList()
                    // Recorded before the edit state is built, so these stay at the server values
                    // however much the user edits the fields.
                    originTitle = title ?: ""
                    originArtist = artist ?: ""
                    // Missing server fields become empty strings, so every text field of the edit
                    // state is non-null.
                    AudioDetailMusicData(
                        title ?: "",
                        artist ?: "",
                        artistCover ?: "",
                        albumCover ?: "",
                        album ?: "",
                        release ?: "",
                        tags ?: "",
                        lyricsList,
                        artistId = artistId ?: "",
                        albumId = albumId ?: "",
                        track = track ?: "",
                        composer = composer ?: "",
                        lyricist = lyricist ?: "",
                        disc = disc ?: "",
                        genre = genre ?: ""
                    )
                })?.let { musicData ->
                    _uiState.value =
                        Result.Success(EditAudioDetailUiState(
                            file.thumb ?: "",
                            title = musicData.title,
                            artist = musicData.artist,
                            albumName = musicData.albumName,
                            composer = musicData.composer,
                            lyricist = musicData.lyricist,
                            date = musicData.releaseTime,
                            disc = musicData.disc,
                            genre = musicData.genre,
                            track = musicData.track
                        ))
                }
                // Called after the `Success` state is set, because `getSimilarList` only merges
                // into a `Success` state. When `file_info.file` is null, neither this call nor the
                // state update runs, and the state stays `Loading`.
                getSimilarList()
            }
        }.onError {
            // A failure anywhere in the block, including the `!!` above, replaces the state with
            // the error.
            _uiState.value = Result.Error(it)
        }
    }

    /**
     * Fetches music similar to this file and stores it in the edit state. It has no start or error
     * handlers, so the form is unaffected whether this succeeds or not.
     */
    private fun getSimilarList() {
        execute {
            val similarRequest = Api.similarMusic(fid)
            val response = doRequest(similarRequest, null, null)
            val listJson: JsonElement = response["list"]
            // As with the labels, a parse failure or a non-list value gives an empty list.
            val similarList = GSON.runCatching {
                fromJson<Any?>(
                    listJson.toString(),
                    ParameterizedTypeImpl(
                        FilePreviewModel::class.java
                    )
                ) as? List<FilePreviewModel>
            }.getOrNull() ?: arrayListOf()
            // `update` applies the change atomically, so the result is merged into the latest
            // state without overwriting edits made while the request ran; a non-`Success` state is
            // left as is.
            _uiState.update { uiState ->
                if (uiState is Result.Success) {
                    Result.Success(uiState.data.copy(similarMusicList = similarList))
                } else {
                    uiState
                }
            }
        }
    }

    /**
     * Entry point for Save. Without a chosen cover, only the text fields are saved. With a cover,
     * the image request runs first and the text save follows only after it succeeds.
     */
    private fun saveInfo() {
        // Throws unless the state is `Success`, so this must only run after a load has finished.
        val data = _uiState.value.getSuccessData()!!

        val chooseCover = data.chooseCover
        if (chooseCover == null) {
            saveMusicInfo()
            return
        }
        // A cover choice whose uri and thumb are both blank makes no request and sends no event.
        if (chooseCover.uri.isNotBlank() || chooseCover.thumb.isNotBlank()) {
            execute {
                // Any response code other than 1 is turned into a thrown error here, so the
                // success branch below only sees code 1.
                saveInfoRequest(data, this@EditAudioDetailViewModel).also { response ->
                    if (response.code != 1) error("${response.msg}")
                }
            }.onStart {
                loading = true
            }.onFinally {
                loading = false
            }.onSuccess {
                if (it.code == 1) {
                    val map = it.data
                    // The `img` entry is cast directly to String; it is the cover value passed on
                    // to the text save and into the success event.
                    val image = map["img"] as String
                    // Signals a file-list refresh as soon as the cover request succeeds, before
                    // the text fields are saved.
                    FileListRefreshState.refresh()
                    saveMusicInfo(image)
                } else {
                    // Any other code fails in the request block above and is reported through
                    // onError, so the text fields are not saved and no event is sent.
                    it.msg
                }
            }.onError {
                showSaveInfoError(it)
            }
        }
    }

    /**
     * `cover` is empty when no new cover was uploaded. It is not sent in the metadata request; it
     * only appears in the success event.
     */
    private fun saveMusicInfo(cover: String = "") {
        // The state is read once, before the request, so the request and the event both carry the
        // fields as they were when Save ran.
        val data = _uiState.value.getSuccessData()!!
        execute {
            val request = Api.saveMusicInfo(
                fid,
                data.title,
                data.artist,
                data.albumName,
                data.track,
                data.composer,
                data.lyricist,
                data.date,
                data.disc,
                data.genre
            )
            musicInfoRequest(request)
        }.onStart {
            loading = true
        }.onFinally {
            loading = false
        }.onError {
            onSaveMusicInfoError(it)
        }.onSuccess {
            // The suspending send waits for the screen to collect the event, and the event carries
            // the values that were just saved.
            channel.send(
                EditAudioDetailEvent.SaveSuccess(
                    MusicInfo(
                        data.title,
                        cover,
                        data.artist,
                        data.albumName,
                        data.composer,
                        data.lyricist,
                        data.genre,
                        data.date,
                        data.disc,
                        data.track
                    )
                )
            )
        }
    }

    /**
     * Single entry point for UI actions. Title, artist and album edits also drive the search
     * popup, while the other text fields only update state.
     */
    fun onAction(action: EditAudioDetailAction) {
        when (action) {
            is EditAudioDetailAction.OnTitleChange -> {
                _uiState.update { uiState ->
                    if (uiState is Result.Success) {
                        Result.Success(uiState.data.copy(title = action.value))
                    } else {
                        uiState
                    }
                }
                // A non-blank value starts a new search. A blank value hides the popup and cancels
                // any running search, so stale results do not reappear for an empty field.
                if (action.value.isNotBlank()) {
                    onTextChanged(
                        action.value,
                        EditAudioDetailType.TITLE
                    )
                } else {
                    _uiState.update { uiState ->
                        if (uiState is Result.Success) {
                            Result.Success(uiState.data.copy(popSearchData = null))
                        } else {
                            uiState
                        }
                    }
                    searchJob?.cancel()
                }
            }

            is EditAudioDetailAction.OnArtistChange -> {
                _uiState.update { uiState ->
                    if (uiState is Result.Success) {
                        Result.Success(uiState.data.copy(artist = action.value))
                    } else {
                        uiState
                    }
                }
                if (action.value.isNotBlank()) {
                    onTextChanged(
                        action.value,
                        EditAudioDetailType.ARTIST
                    )
                } else {
                    _uiState.update { uiState ->
                        if (uiState is Result.Success) {
                            Result.Success(uiState.data.copy(popSearchData = null))
                        } else {
                            uiState
                        }
                    }
                    searchJob?.cancel()
                }
            }

            is EditAudioDetailAction.OnAlbumChange -> {
                _uiState.update { uiState ->
                    if (uiState is Result.Success) {
                        Result.Success(uiState.data.copy(albumName = action.value))
                    } else {
                        uiState
                    }
                }
                if (action.value.isNotBlank()) {
                    onTextChanged(
                        action.value,
                        EditAudioDetailType.ALBUM
                    )
                } else {
                    _uiState.update { uiState ->
                        if (uiState is Result.Success) {
                            Result.Success(uiState.data.copy(popSearchData = null))
                        } else {
                            uiState
                        }
                    }
                    searchJob?.cancel()
                }
            }

            is EditAudioDetailAction.UpdateInfo -> {
                // Merges metadata supplied by the action: blank fields keep the current values.
                // For example, a title "" with the current title "Song A" keeps "Song A", while an
                // artist "B" replaces it.
                _uiState.update { uiState ->
                    if (uiState is Result.Success) {
                        val data = uiState.data
                        val musicInfo = action.musicInfo
                        Result.Success(
                            data.copy(
                                cover = musicInfo.cover.ifBlank { data.cover },
                                title = musicInfo.title.ifBlank { data.title },
                                artist = musicInfo.artist.ifBlank { data.artist },
                                albumName = musicInfo.album.ifBlank { data.albumName },
                                composer = musicInfo.composer.ifBlank { data.composer },
                                lyricist = musicInfo.lyricist.ifBlank { data.lyricist },
                                date = musicInfo.releaseDate.ifBlank { data.date },
                                disc = musicInfo.disc.ifBlank { data.disc },
                                genre = musicInfo.genre.ifBlank { data.genre },
                                track = musicInfo.track.ifBlank { data.track },
                                chooseCover = if (musicInfo.cover.isNotBlank()) {
                                    // A non-blank cover also becomes the chosen cover (as a
                                    // thumb), so the next Save uploads it through the cover branch
                                    // of `saveInfo`.
                                    ChooseAlbumCoverResult(
                                        thumb = musicInfo.cover
                                    )
                                } else {
                                    data.chooseCover
                                }
                            )
                        )
                    } else {
                        uiState
                    }
                }
            }

            is EditAudioDetailAction.ChooseCover -> {
                // Stores the picked cover result; `saveInfo` decides from it whether an image
                // request is needed.
                _uiState.update { uiState ->
                    if (uiState is Result.Success) {
                        Result.Success(uiState.data.copy(chooseCover = action.result))
                    } else {
                        uiState
                    }
                }
            }

            EditAudioDetailAction.SaveClicked -> {
                saveInfo()
            }

            is EditAudioDetailAction.OnSearchKeywordClicked -> {
                // Cancelled first so an in-flight search cannot reopen the popup after a
                // suggestion is picked.
                searchJob?.cancel()
                val keyword = action.keyword
                when (action.type) {
                    // Writing the keyword directly, rather than through `OnTitleChange` and the
                    // others, avoids starting another search for the chosen text.
                    EditAudioDetailType.TITLE -> {
                        _uiState.update { uiState ->
                            if (uiState is Result.Success) {
                                Result.Success(uiState.data.copy(title = keyword, popSearchData = null))
                            } else {
                                uiState
                            }
                        }
                    }

                    EditAudioDetailType.ARTIST -> _uiState.update { uiState ->
                        if (uiState is Result.Success) {
                            Result.Success(uiState.data.copy(artist = keyword, popSearchData = null))
                        } else {
                            uiState
                        }
                    }

                    EditAudioDetailType.ALBUM -> _uiState.update { uiState ->
                        if (uiState is Result.Success) {
                            Result.Success(uiState.data.copy(albumName = keyword, popSearchData = null))
                        } else {
                            uiState
                        }
                    }
                }
            }

            EditAudioDetailAction.HidePopSearch -> {
                _uiState.update { uiState ->
                    if (uiState is Result.Success) {
                        Result.Success(uiState.data.copy(popSearchData = null))
                    } else {
                        uiState
                    }
                }
                searchJob?.cancel()
            }

            EditAudioDetailAction.Refresh -> {
                // Reloads from scratch, including the original title and artist and the similar
                // list.
                getMusicInfo()
            }

            is EditAudioDetailAction.OnTrackChange -> updateSuccess { it.copy(track = action.value) }
            is EditAudioDetailAction.OnCDChange -> updateSuccess { it.copy(disc = action.value) }
            is EditAudioDetailAction.OnGenreChange -> updateSuccess { it.copy(genre = action.value) }
            is EditAudioDetailAction.OnReleasedChange -> updateSuccess { it.copy(date = action.value) }
            is EditAudioDetailAction.OnLyricistChange -> updateSuccess { it.copy(lyricist = action.value) }
            is EditAudioDetailAction.OnComposerChange -> updateSuccess { it.copy(composer = action.value) }

            // These actions change no state in this ViewModel.
            EditAudioDetailAction.BackClicked,
            EditAudioDetailAction.ChooseCoverClicked,
            EditAudioDetailAction.SearchActionClick -> Unit
        }
    }

    /**
     * Shared form of the `Success`-only update used above; a state that is `Loading` or `Error` is
     * returned unchanged.
     */
    private fun updateSuccess(transform: (EditAudioDetailUiState) -> EditAudioDetailUiState) {
        _uiState.update { uiState ->
            if (uiState is Result.Success) {
                Result.Success(transform(uiState.data))
            } else {
                uiState
            }
        }
    }

    /**
     * Cancels the previous search before launching the next one on the IO dispatcher, so at most
     * one search job is active. `viewModelScope` cancels it when the ViewModel is cleared.
     */
    fun onTextChanged(keyword: String, type: EditAudioDetailType) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            updateSearchResults(type, keyword)
        }
    }

    init {
        // The first load starts as soon as the ViewModel is created, so the screen begins in the
        // `Loading` state.
        getMusicInfo()
    }
}
