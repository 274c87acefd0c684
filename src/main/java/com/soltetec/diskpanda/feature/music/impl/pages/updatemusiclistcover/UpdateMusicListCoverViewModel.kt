/*
 * Backs a screen that picks and saves a cover for a music list, keyed by the `from` and `id`
 * navigation arguments. On creation it loads the initial data from `store` into `uiState`, then
 * applies any pending picker result. Each user action arrives through `onAction`. Actions change
 * the chosen cover type in the state or run store calls for download, album search, custom toggle
 * and save. The long store calls share one `loading` flag, and one-off outcomes go out as events
 * on a buffered channel. Picker results only take effect after the initial load has succeeded.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.toCoverImage

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListChooseCoverType
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverInitialData
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPickerResultStore
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverStore

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class UpdateMusicListCoverViewModel @AssistedInject constructor(
    @Assisted("from") private val fromParam: String,
    @Assisted("id") private val id: String,
    private val store: UpdateMusicListCoverStore,
    private val pickerResultStore: UpdateMusicListCoverPickerResultStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("from") from: String, @Assisted("id") id: String): UpdateMusicListCoverViewModel
    }

    /**
     * Parsed once from the raw navigation string and reused for every store call.
     */
    private val from = UpdateMusicListCoverFrom.fromNavParam(fromParam)

    /**
     * With a buffered channel, `send` does not suspend while nothing collects, up to the buffer
     * size. `receiveAsFlow` hands each event to a single collector.
     */
    private val channel = Channel<UpdateMusicListCoverEvent>(Channel.BUFFERED)
    val eventChannelFlow = channel.receiveAsFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Stays `Loading` until the init coroutine replaces it with `Success` or `Error`.
     */
    private val _uiState = MutableStateFlow<Result<UpdateMusicListCoverUiState>>(Result.Loading)
    val uiState = _uiState.asStateFlow()

    private val _searchAlbumState = MutableStateFlow<SearchAlbumState>(SearchAlbumState.Hide)
    val searchAlbumState = _searchAlbumState.asStateFlow()

    /**
     * Set only from the initial data. The online search is allowed only while both this and
     * `artist` are non-null.
     */
    private var albumName: String? = null
    private var artist: String? = null

    init {
        viewModelScope.launch {
            runCatching {
                // `requireNotNull` turns a null result into an exception, so missing data ends up
                // in `onFailure` as `Result.Error`.
                requireNotNull(store.loadInitialData(from, id))
            }.onSuccess { data: UpdateMusicListCoverInitialData ->
                albumName = data.albumName
                artist = data.artist
                _uiState.value = Result.Success(
                    UpdateMusicListCoverUiState(
                        from = data.from,
                        coverType = data.coverType,
                        custom = data.custom,
                        files = data.files
                    )
                )
                // Must run after `_uiState` becomes `Success`, because `consumePickerResult`
                // returns early in any other state.
                consumePickerResult()
            }.onFailure {
                _uiState.value = Result.Error(it)
            }
        }
    }

    /**
     * 应用选图结果，更新封面
     */
    private fun applyChooseCover(result: UpdateMusicListCoverChooseResult) {
        val state = (uiState.value as? Result.Success) ?: return
        // A non-empty `fid` wins over `uri`. For example, fid "a" and uri "b" give `FebFile`. If
        // both are empty, the method returns and the state is left unchanged.
        val coverType = when {
            result.fid.isNotEmpty() -> UpdateMusicListChooseCoverType.FebFile(
                thumbList = result.thumb.toCoverImage(),
                fid = result.fid
            )
            result.uri.isNotEmpty() -> UpdateMusicListChooseCoverType.LocalFile(
                thumbList = result.uri.toCoverImage(),
                uriPath = result.uri
            )
            else -> return
        }
        _uiState.value = state.copy(data = state.data.copy(coverType = coverType))
    }

    /**
     * 保存封面
     */
    private fun saveCover() {
        val state = (uiState.value as? Result.Success) ?: return
        val uiState = state.data
        // Only the path that matches the current cover type is non-empty. Any other cover type
        // sends two empty strings to the store.
        val coverPath = (uiState.coverType as? UpdateMusicListChooseCoverType.LocalFile)?.uriPath ?: ""
        val febCoverPath = (uiState.coverType as? UpdateMusicListChooseCoverType.FebFile)?.fid ?: ""
        viewModelScope.launch {
            // Raised before the call and cleared after either outcome, so the spinner covers the
            // whole save.
            _loading.value = true
            runCatching {
                store.saveCover(from, id, febCoverPath, coverPath)
            }.onSuccess {
                channel.send(UpdateMusicListCoverEvent.Saved)
            }.onFailure {
                // A failure with no message is reported as an empty string.
                channel.send(UpdateMusicListCoverEvent.SaveFailed(it.message ?: ""))
            }
            _loading.value = false
        }
    }

    /**
     * 搜索专辑封面
     */
    private fun searchAlbum(title: String, artist: String) {
        // The guard checks the loaded names, but the search itself uses the `title` and `artist`
        // passed in, which may be user-edited.
        if (this.albumName == null || this.artist == null) return
        viewModelScope.launch {
            // The dialog shows `Loading` first, then the same title and artist are kept with the
            // final result.
            _searchAlbumState.value = SearchAlbumState.Show(title, artist, Result.Loading)
            runCatching {
                store.searchAlbums(title, artist)
            }.onSuccess {
                _searchAlbumState.value = SearchAlbumState.Show(title, artist, Result.Success(it))
            }.onFailure {
                _searchAlbumState.value = SearchAlbumState.Show(title, artist, Result.Error(it))
            }
        }
    }

    private fun toggleCustom(custom: Boolean) {
        viewModelScope.launch {
            _loading.value = true
            runCatching {
                store.updateCustom(custom, from, id)
            }.onSuccess {
                // The state is read again after the suspend call, and it is only updated if it is
                // still `Success`.
                val currentState = _uiState.value
                if (currentState is Result.Success) {
                    _uiState.value = currentState.copy(
                        data = currentState.data.copy(
                            custom = custom
                        )
                    )
                }
            }.onFailure {
                channel.send(UpdateMusicListCoverEvent.SaveFailed(it.message ?: ""))
            }
            _loading.value = false
        }
    }

    /**
     * Returns without effect when the initial data has not loaded or the picker store returns
     * null.
     */
    fun consumePickerResult() {
        if (_uiState.value !is Result.Success) return
        val result = pickerResultStore.consume() ?: return
        applyChooseCover(result)
    }

    fun onAction(action: UpdateMusicListCoverAction) {
        when (action) {
            is UpdateMusicListCoverAction.ChooseCover -> applyChooseCover(action.result)
            is UpdateMusicListCoverAction.ChooseAlbumCover -> {
                viewModelScope.launch {
                    _loading.value = true
                    runCatching {
                        // A null download result leaves the cover unchanged. Exceptions are
                        // reported through the `SaveFailed` event.
                        store.downloadCoverToChooseResult(action.cover)
                    }.onSuccess { chosenResult ->
                        chosenResult?.let { applyChooseCover(it) }
                    }.onFailure {
                        channel.send(UpdateMusicListCoverEvent.SaveFailed(it.message ?: ""))
                    }
                    _loading.value = false
                }
            }
            UpdateMusicListCoverAction.Save -> saveCover()
            UpdateMusicListCoverAction.OnlineSearchAlbumCover -> {
                // Starts a search with the loaded album name and artist, and only when both are
                // non-null.
                albumName?.let { artist?.let { artist -> searchAlbum(it, artist) } }
            }
            UpdateMusicListCoverAction.HideSearchAlbum -> {
                _searchAlbumState.value = SearchAlbumState.Hide
            }
            is UpdateMusicListCoverAction.OnSearchTitleChanged -> {
                _searchAlbumState.update {
                    // Edits only apply while the search dialog is shown. While it is hidden, the
                    // state is returned as is.
                    if (it is SearchAlbumState.Show) it.copy(title = action.title)
                    else it
                }
            }
            is UpdateMusicListCoverAction.OnSearchArtistChanged -> {
                _searchAlbumState.update {
                    if (it is SearchAlbumState.Show) it.copy(artist = action.artist)
                    else it
                }
            }
            // Runs the search with the field values the user has edited, not the loaded ones.
            UpdateMusicListCoverAction.OnSearch -> {
                val state = _searchAlbumState.value
                if (state is SearchAlbumState.Show) {
                    searchAlbum(state.title, state.artist)
                }
            }
            // Repeats the search with the current dialog fields, just as `OnSearch` does.
            UpdateMusicListCoverAction.RetrySearch -> {
                val state = _searchAlbumState.value
                if (state is SearchAlbumState.Show) {
                    searchAlbum(state.title, state.artist)
                }
            }
            is UpdateMusicListCoverAction.ToggleCustom -> toggleCustom(action.custom)
            // Only clears the flag. Any running job keeps going and sets it to false again when it
            // finishes.
            UpdateMusicListCoverAction.HideLoading -> _loading.value = false
        }
    }
}
