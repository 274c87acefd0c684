/*
 * Backs the music station screen by merging three sources into one screen state: the station file
 * list stored in the current user's data store, local screen state (cover, sort direction and view
 * type), and the player's now-playing item. A refresh, triggered by the screen or by a global
 * refresh signal, fetches the list from the server and writes it to the data store rather than to
 * the screen state. The combined flow then republishes it, so the store is the single owner of the
 * file list. Actions also start offline downloads and cycle the sort and view settings in
 * _uiState.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import android.content.ComponentName
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.MusicStationRefreshState
import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Hilt injects the four data sources; the service connection is fetched directly rather than
 * injected.
 */
@HiltViewModel
@UnstableApi
class MusicStationViewModel @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val offlineMusicRepository: OfflineMusicRepository,
    private val userDataStoreManager: UserDataStoreManager,
    private val updateMusicCoverDatasource: UpdateMusicCoverDatasource,
) :
    ViewModel() {

    /**
     * Compose state the screen reads directly, so changing it recomposes readers without going
     * through uiState.
     */
    var loading by mutableStateOf(false)

    /**
     * Obtained from the application context, so it is not tied to an activity; its nowPlaying flow
     * feeds the combine in uiState.
     */
    private val connection: MusicServiceConnection =
        MusicServiceConnection.getInstance(
            MyApplication.context,
            ComponentName(MyApplication.context, MusicService::class.java)
        )

    /**
     * Default Channel capacity, and receiveAsFlow hands each event to only one collector.
     */
    private val channel = Channel<MusicStationEvent>()

    val eventChannelFlow: Flow<MusicStationEvent> = channel.receiveAsFlow()

    /**
     * Holds cover, artists and top-bar settings; its own filesResult is replaced by the combine
     * below, so its Loading value never reaches uiState once the store emits.
     */
    internal val _uiState =
        MutableStateFlow(
            MusicStationUiState(
                filesResult = Result.Loading,
                artistList = emptyList(),
                topActionData = PlayActionUiState(
                    0,
                    "",
                    "",
                    false,
                    LazyMusicItemsType.NORMAL
                ),
                cover = ""
            )
        )
    /**
     * The file list comes from the current user's data store, not from _uiState; a refresh writes
     * there and this combine picks it up, so fileList is Success once the store emits. Each
     * nowPlaying emission marks the playing file in the list.
     */
    val uiState: StateFlow<MusicStationUiState> =
        combine(
            userDataStoreManager.currentDataStore.flatMapLatest { dataStore ->
                combine(OfflineMusicFilesFlow(MusicFilesFlow(DataStoreUtils.getMusicStationFiles(dataStore), dataStore)), _uiState) { files, state ->
                    state.copy(filesResult = Result.Success(files))
                }
            },
            connection.nowPlaying
        ) { state, nowPlaying ->
            updateFilesSelection(state, nowPlaying)
        }.stateIn(
            viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = MusicStationUiState(
                filesResult = Result.Loading,
                artistList = emptyList(),
                topActionData = PlayActionUiState(
                    0,
                    "",
                    "",
                    false,
                    LazyMusicItemsType.NORMAL
                ),
                cover = ""
            )
        )

    init {
        viewModelScope.launch {
            // The first value refreshState delivers to this collector is ignored, so only later
            // signals call refreshData.
            MusicStationRefreshState.refreshState.drop(1).collect {
                refreshData()
            }
        }

        execute {
            // Loads the cover once at creation; refreshData reloads it after each save.
            val cover = updateMusicCoverDatasource.getCover(UpdateMusicListCoverFrom.STATION)
            _uiState.update {
                it.copy(cover = cover)
            }
        }
    }

    /**
     * 刷新歌曲列表数据
     */
    private fun refreshData() {
        execute {
            val url = Api.getMusicStationFiles(1)
            // The request runs on the IO dispatcher so the blocking call stays off the main
            // thread.
            val data = withContext(Dispatchers.IO) {
                doRequest(url)
            }
            // Only the "list" field is turned back into JSON text so Gson can parse it into a
            // typed list.
            val json = (data as JsonObject).get("list").toString()
            // A list that fails to parse throws, so nothing is saved and the stored station list
            // is kept.
            val list = runCatching {
                // The as? cast yields null when the parsed value is not a List, and the elvis then
                // saves an empty list, which clears the station.
                GSON.fromJson<Any?>(json, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
            }.getOrThrow() ?: ArrayList()
            val cover =
                updateMusicCoverDatasource.getCover(UpdateMusicListCoverFrom.STATION)
            // Reads whichever data store is current at save time; uiState follows the same store
            // through flatMapLatest, so the saved list reaches the screen.
            val dataStore = userDataStoreManager.currentDataStore.first()
            DataStoreUtils.saveMusicStationFiles(
                dataStore, list
            )
            // The cover is updated only after the list is saved.
            _uiState.update {
                it.copy(cover = cover)
            }
        }.onStart {
            // Set before the request starts so the screen can show progress.
            loading = true
        }.onFinally {
            // Cleared in onFinally.
            loading = false
        }.onError { }
    }

    /**
     * 页面事件
     */
    fun onAction(action: MusicStationAction) {
        when (action) {
            MusicStationAction.RefreshData -> {
                refreshData()
            }

            is MusicStationAction.StartDownload -> {
                // The selected files are handed to the offline repository, tagged with
                // OfflineMusicFrom.All.
                execute {
                    offlineMusicRepository.downloadMusicFiles(
                        action.files,
                        OfflineMusicFrom.All
                    )
                }
            }

            MusicStationAction.ToggleSort -> {
                // The flipped value is computed from the current state before update writes it
                // back.
                val reverse = !_uiState.value.topActionData.reverse
                _uiState.update {
                    it.copy(
                        topActionData = it.topActionData.copy(
                            reverse = reverse
                        )
                    )
                }
            }

            MusicStationAction.ToggleType -> {
                val types = LazyMusicItemsType.entries.toTypedArray()
                // If the current type is missing, index is -1, and (-1 + 1) % size selects the
                // first entry.
                val index = types.indexOf(_uiState.value.topActionData.type)
                _uiState.update {
                    it.copy(
                        topActionData = it.topActionData.copy(
                            type = types[(index + 1) % types.size]
                        )
                    )
                }
            }

            // Back, like every other action not listed here, does nothing in this ViewModel.
            MusicStationAction.Back -> {}

            else -> {}
        }
    }
}
