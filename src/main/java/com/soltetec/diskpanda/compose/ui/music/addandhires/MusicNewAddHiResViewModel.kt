/*
 * Backs the screen that lists newly added or hi-res music, chosen by the navigation argument's
 * type. loadData fetches the file list and a header cover. It publishes the list through a private
 * result flow and the cover through the mutable UI state, and uiState merges both for the screen
 * to read. Loads run once at creation, whenever either global refresh state emits, and on the
 * RefreshData action. The sort and view-type actions only rewrite topActionData in the UI state,
 * while downloads are passed to the offline repository.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import android.content.ComponentName
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.android.resources.R
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.generated.destinations.MusicNewAddedHiResScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.MusicHiResRefreshState
import com.soltetec.diskpanda.compose.data.MusicNewAddedRefreshState
import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.ui.music.station.MusicNewAddHiResType
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.asResult
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toOfflineMusicFile
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UnstableApi
@HiltViewModel
class MusicNewAddHiResViewModel @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val updateMusicCoverDatasource: UpdateMusicCoverDatasource,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var loading by mutableStateOf(false)

    /**
     * Read once from the saved navigation arguments. Its serviceType selects both the request and
     * the cover source, so it stays fixed for the ViewModel's life.
     */
    internal val type: MusicNewAddHiResType =
        navArgs(MusicNewAddedHiResScreenDestinationNavArgs::class.java, savedStateHandle).type

    /**
     * Uses the default rendezvous capacity and is exposed through receiveAsFlow, which hands each
     * event to only one collector and does not replay events to late subscribers.
     */
    private val channel = Channel<MusicNewAddHiResEvent>()
    val eventChannelFlow: Flow<MusicNewAddHiResEvent> = channel.receiveAsFlow()

    /**
     * Kept apart from _uiState so loadData can move it between Loading, Success and Error without
     * touching other UI fields; uiState copies it into filesResult.
     */
    private val _fileResultFlow = MutableStateFlow<Result<List<OfflineMusicFile>>>(Result.Loading)

    /**
     * Shared music service connection; only its nowPlaying flow is used here.
     */
    private val connection = MusicServiceConnection.getInstance(
        MyApplication.context,
        ComponentName(MyApplication.context, MusicService::class.java)
    )

    /**
     * Owns the cover and the top-action toggles; in uiState its own filesResult is replaced by the
     * value from _fileResultFlow.
     */
    private val _uiState = MutableStateFlow(
        MusicNewAddHiResUiState(
            Result.Loading,
            emptyList(),
            PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL),
            type,
            ""
        )
    )
    /**
     * The nowPlaying value is ignored, so combining with it changes no field. Combine still waits
     * until every source, nowPlaying included, has emitted once before anything past the initial
     * value goes out. Lazily starts collecting on the first subscriber and keeps running for the
     * ViewModel scope.
     */
    val uiState: StateFlow<MusicNewAddHiResUiState> = _uiState.combine(_fileResultFlow) { ui, fileResultFlow ->
        ui.copy(filesResult = fileResultFlow)
    }.combine(connection.nowPlaying) { ui, _ ->
        ui
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        MusicNewAddHiResUiState(
            Result.Loading,
            emptyList(),
            PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL),
            type,
            ""
        )
    )

    /**
     * Loads at once, then reloads each time either refresh signal emits. The two collectors run in
     * separate coroutines, so a signal can start a load while another is still in progress.
     */
    init {
        loadData()
        viewModelScope.launch {
            MusicNewAddedRefreshState.refreshState.collect {
                loadData()
            }
        }
        viewModelScope.launch {
            MusicHiResRefreshState.refreshState.collect {
                loadData()
            }
        }
    }

    /**
     * Repeats loadData's request and parsing but emits only the list, with no cover, wrapped by
     * asResult.
     */
    private fun getDataFlow(): Flow<Result<List<OfflineMusicFile>>> = flow {
        val targetCall = Api.getMusicNewAddOrHiRes(type.serviceType)
        val res = withContext(Dispatchers.IO) {
            doRequest<JsonObject>(targetCall)
        }
        val resList = res.get("list").toString()
        val files = runCatching {
            GSON.fromJson<Any>(
                resList,
                ParameterizedTypeImpl(
                    FilePreviewModel::class.java
                )
            ) as? List<FilePreviewModel>
        }.getOrNull() ?: arrayListOf()
        val list = files.map {
            it.toOfflineMusicFile()
        }
        emit(list)
    }.asResult()

    internal fun loadData() {
        execute {
            // The request runs on the IO dispatcher. The block returns the cover paired with the
            // list, so success can update both flows together.
            val targetCall = Api.getMusicNewAddOrHiRes(type.serviceType)
            val res = withContext(Dispatchers.IO) {
                doRequest<JsonObject>(targetCall)
            }
            // The list element is turned back into JSON text and parsed again as a list of
            // FilePreviewModel. If parsing throws or the result is not a List, runCatching or the
            // safe cast yields null and an empty list is used.
            val resList = res.get("list").toString()
            val files = runCatching {
                GSON.fromJson<Any>(
                    resList,
                    ParameterizedTypeImpl(
                        FilePreviewModel::class.java
                    )
                ) as? List<FilePreviewModel>
            }.getOrNull() ?: arrayListOf()
            val list = files.map {
                it.toOfflineMusicFile()
            }
            // The header cover comes from the list matching the screen's service type
            val from =
                if (type.serviceType == "added") UpdateMusicListCoverFrom.NEW_ADDED else UpdateMusicListCoverFrom.HI_RES
            // The cover is fetched only after the list is parsed. It leaves the block as the
            // Pair's first value, with the list as second.
            val cover = updateMusicCoverDatasource.getCover(from)
            cover to list
        }.onStart {
            // Each load first resets to Loading, so a refresh replaces a shown list with the
            // loading state until it ends.
            _fileResultFlow.value = Result.Loading
        }.onSuccess {
            _fileResultFlow.value = Result.Success(it.second)
            _uiState.update { state ->
                state.copy(cover = it.first)
            }
        }.onError {
            // Only the list result becomes Error; the cover in _uiState keeps its previous value.
            _fileResultFlow.value = Result.Error(it)
        }
    }

    fun onAction(action: MusicNewAddHiResAction) {
        when (action) {
            is MusicNewAddHiResAction.ItemClick -> {

            }

            MusicNewAddHiResAction.Back -> {

            }
            MusicNewAddHiResAction.RefreshData -> {
                loadData()
            }

            is MusicNewAddHiResAction.StartDownload -> {
                execute {
                    // Downloads the given files with OfflineMusicFrom.All. A failure shows a short
                    // toast with the error message inserted into load_failed_s.
                    offlineMusicRepository.downloadMusicFiles(action.files, OfflineMusicFrom.All)
                }.onError {
                    ToastUtils.showShort(context.getString(R.string.load_failed_s, it.message))
                }
            }

            MusicNewAddHiResAction.ToggleSort -> {
                // Reads the current flag and writes its negation, so each ToggleSort flips between
                // normal and reversed order.
                val reverse = !_uiState.value.topActionData.reverse
                _uiState.update { state ->
                    state.copy(
                        topActionData = state.topActionData.copy(
                            reverse = reverse
                        )
                    )
                }
            }
            MusicNewAddHiResAction.ToggleType -> {
                val typeArray = LazyMusicItemsType.entries.toTypedArray()
                // Cycles to the next view type. With three entries, for example, index 2 gives (2
                // + 1) % 3 = 0 and wraps to the first. If the current type is not found, indexOf
                // returns -1 and the result is index 0.
                val targetIndex = typeArray.indexOf(_uiState.value.topActionData.type)
                _uiState.update { state ->
                    state.copy(
                        topActionData = state.topActionData.copy(
                            type = typeArray[(targetIndex + 1) % typeArray.size]
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
