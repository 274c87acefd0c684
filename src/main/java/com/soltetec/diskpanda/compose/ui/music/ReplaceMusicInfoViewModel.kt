/*
 * Backs a screen that replaces text in the song title, album or artist of many music files at
 * once. `state` joins a database flow of files, picked by the navigation keyword, with the
 * in-memory UI state, while one-time results go out through a channel. The flow is: the UI sends
 * actions to `onAction`; Preview builds the list of matching files with their new values; Confirm
 * sends those files' fids to the server and then rewrites the same rows in the local database by
 * id.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.ReplaceMusicInfoScreenDestinationNavArgs
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReplaceMusicInfoViewModel @Inject constructor(
    private val musicFileDao: MusicFileDao,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * An empty keyword lists every file; otherwise only files found by the keyword search.
     */
    private val keyword = savedStateHandle.navArgs<ReplaceMusicInfoScreenDestinationNavArgs>().keyword
    /**
     * Default capacity is rendezvous, so each send waits until a collector takes the event, and
     * each event goes to only one collector.
     */
    private val channel = Channel<ReplaceMusicInfoEvent>()
    val eventChannelFlow = channel.receiveAsFlow()
    private val _uiState = MutableStateFlow(ReplaceMusicInfoState.DEFAULT)
    /**
     * `files` always comes from the database flow, never from `_uiState`. Lazily starts on the
     * first subscriber and keeps running for the life of viewModelScope.
     */
    val state: StateFlow<ReplaceMusicInfoState> = getDefaultFilesFlow()
        .combine(_uiState) { mp3Files, uiState ->
            uiState.copy(files = mp3Files)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, ReplaceMusicInfoState.DEFAULT)
    /**
     * Kept as Compose state, apart from `state`; set while a replace runs.
     */
    var loading by mutableStateOf(false)
    private fun getDefaultFilesFlow(): Flow<List<MusicFileEntity>> {
        return if (keyword.isNotEmpty()) {
            musicFileDao.searchMusicByKeywordFlow(keyword)
        } else {
            musicFileDao.getAllFlow()
        }
    }
    private fun replaceInfo() {
        // fids identify files in the request, while the local id values (taken later) pick rows
        // for the database update.
        val ids = _uiState.value.replaceList.map { it.fid }
        if (ids.isEmpty()) {
            viewModelScope.launch { channel.send(ReplaceMusicInfoEvent.NoMatchFiles) }
            return
        }
        execute {
            val musicFile = when (_uiState.value.musicInfoType) {
                ReplaceMusicInfoType.SONG_TITLE -> "name"
                ReplaceMusicInfoType.ALBUM_NAME -> "album"
                ReplaceMusicInfoType.ARTIST_NAME -> "artist"
            }
            val params = Api.replaceMusicInfo(ids, musicFile, _uiState.value.queryText, _uiState.value.replaceText)
            // The local database is changed only after this request returns without throwing; if
            // it throws, the error toast is shown and no rows change.
            withContext(Dispatchers.IO) { doRequest(params, null, null) }
            // Query and replace text are read again here from the current state, so edits made
            // after the preview are what get applied.
            val replaceIds = _uiState.value.replaceList.map { it.id }
            when (_uiState.value.musicInfoType) {
                ReplaceMusicInfoType.SONG_TITLE -> musicFileDao.replaceTitleText(
                    replaceIds, _uiState.value.queryText, _uiState.value.replaceText
                )
                ReplaceMusicInfoType.ALBUM_NAME -> musicFileDao.replaceAlbumText(
                    replaceIds, _uiState.value.queryText, _uiState.value.replaceText
                )
                ReplaceMusicInfoType.ARTIST_NAME -> musicFileDao.replaceArtistText(
                    replaceIds, _uiState.value.queryText, _uiState.value.replaceText
                )
            }
        }.onStart {
            loading = true
        }.onSuccess {
            channel.send(ReplaceMusicInfoEvent.ReplaceSuccess)
        }.onError {
            ToastUtils.showShort("Replace failed:${it.message}")
        }.onFinally {
            loading = false
        }
    }
    private fun searchFileToPreview() {
        // Checked in this order, so if both fields are empty only QueryTextEmpty is sent.
        if (_uiState.value.queryText.isEmpty()) {
            viewModelScope.launch { channel.send(ReplaceMusicInfoEvent.QueryTextEmpty) }
            return
        }
        if (_uiState.value.replaceText.isEmpty()) {
            viewModelScope.launch { channel.send(ReplaceMusicInfoEvent.ReplaceTextEmpty) }
            return
        }
        execute {
            val files = when (_uiState.value.musicInfoType) {
                ReplaceMusicInfoType.ALBUM_NAME -> musicFileDao.queryAllByAlbumName(_uiState.value.queryText)
                ReplaceMusicInfoType.SONG_TITLE -> musicFileDao.queryAllByTitle(_uiState.value.queryText)
                ReplaceMusicInfoType.ARTIST_NAME -> musicFileDao.queryAllByArtist(_uiState.value.queryText)
            }.map {
                val origin = when (_uiState.value.musicInfoType) {
                    ReplaceMusicInfoType.ALBUM_NAME -> it.album
                    ReplaceMusicInfoType.SONG_TITLE -> it.title
                    ReplaceMusicInfoType.ARTIST_NAME -> it.artist
                }
                // String.replace changes every match and is case-sensitive, e.g. title "Live
                // Live", query "Live", replace "Studio" gives "Studio Studio". A null field gives
                // empty strings for both values.
                ReplaceFile(origin ?: "", origin?.replace(_uiState.value.queryText, _uiState.value.replaceText) ?: "", it.fid, it.id)
            }
            // Preview turns on even when no file matches; Confirm on that empty list then sends
            // NoMatchFiles.
            _uiState.update { it.copy(preview = true, replaceList = files) }
        }
    }
    fun onAction(action: ReplaceMusicInfoAction) {
        when (action) {
            // Back changes nothing in this ViewModel.
            ReplaceMusicInfoAction.Back -> Unit
            is ReplaceMusicInfoAction.SwitchType -> _uiState.update { it.copy(musicInfoType = action.type) }
            is ReplaceMusicInfoAction.OnQueryTextChange -> _uiState.update { it.copy(queryText = action.text) }
            is ReplaceMusicInfoAction.OnReplaceTextChange -> _uiState.update { it.copy(replaceText = action.text) }
            is ReplaceMusicInfoAction.DeleteReplaceFile -> _uiState.update {
                val replaceList = it.replaceList.toMutableList()
                // Removes only the first entry equal to the given file.
                replaceList.remove(action.file)
                it.copy(replaceList = replaceList)
            }
            ReplaceMusicInfoAction.Confirm -> replaceInfo()
            ReplaceMusicInfoAction.Preview -> searchFileToPreview()
            // Runs the search again and replaces the whole list, so entries the user deleted come
            // back if they still match.
            ReplaceMusicInfoAction.SearchAgain -> searchFileToPreview()
            ReplaceMusicInfoAction.CancelPreview -> _uiState.update { it.copy(preview = false, replaceList = listOf()) }
        }
    }
}
