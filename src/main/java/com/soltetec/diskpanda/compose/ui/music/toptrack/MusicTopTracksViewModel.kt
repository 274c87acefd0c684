/*
 * Loads the top tracks list for a music screen from the music home endpoint, turns each item into
 * an OfflineMusicFile and exposes one StateFlow for the UI. A private MutableStateFlow holds the
 * state the view model edits itself: play options, file result and cover. That state is combined
 * with a one-shot network flow and with the music service's now-playing flow, and the result is
 * shared lazily in viewModelScope. Refresh signals and refresh() write a fresh Success result and
 * cover into the private state, which then takes priority over the network flow's result. A
 * separate Compose state tracks loading for single-file lookups.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import android.content.ComponentName
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.data.MusicTopTracksRefreshState
import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.asResult
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toOfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@UnstableApi
@HiltViewModel
internal class MusicTopTracksViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    val offlineMusicRepository: OfflineMusicRepository,
    private val updateMusicCoverDatasource: UpdateMusicCoverDatasource,
) : ViewModel() {
    /**
     * Its nowPlaying flow is the second input of uiState, so each change of the playing item runs
     * the list state through updateWithMediaItem again.
     */
    private val connection =
        MusicServiceConnection.getInstance(
            MyApplication.context,
            ComponentName(MyApplication.context, MusicService::class.java)
        )

    /**
     * fileResult starts as Loading, so uiState takes the network flow's result until refresh()
     * writes a value here.
     */
    private val _uiState = MutableStateFlow(
        MusicTopTracksDetailUiState(
            PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL),
            Result.Loading,
            emptyList<MusicArtistEntity>(),
            ""
        )
    )

    /**
     * Kept as Compose state outside uiState; only getFileInfo sets it, true before the request and
     * false after it succeeds or fails.
     */
    private val loadingState = mutableStateOf(false)
    fun setLoading(loading: Boolean) {
        this.loadingState.value = loading
    }

    fun getLoading(): Boolean {
        return this.loadingState.value
    }

    private fun getFileResult(): Flow<Result<List<OfflineMusicFile>>> =
        flow {
            // Asks for page 1 with 50 items and reads the list array of the first element of the
            // response; an empty response array makes the index throw inside the flow.
            val r = Api.getMusicHome("multi_play", 1, 50).doRequest<List<JsonObject>>()[0]
                .getAsJsonArray("list")
            // The array is written back to JSON so that parseJson can map it to FilePreviewModel
            // items.
            val json = GSON.toJson(r)
            // A null list gives an empty one.
            val list = RouteBuilder.parseJson(GSON, json, FilePreviewModel::class.java)
            emit(list.map { it.toOfflineMusicFile() })
        }.asResult()

    /**
     * The combined state takes its result from the network flow, and each nowPlaying emission
     * marks the playing track in the list.
     */
    val uiState: StateFlow<MusicTopTracksDetailUiState> = combine(
        combine(
            _uiState, getFileResult()
        ) { state, result -> state.copy(fileResult = if (state.fileResult is Result.Loading) result else state.fileResult) },
        connection.nowPlaying,
    ) { state, nowPlaying -> state.updateWithMediaItem(nowPlaying) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = MusicTopTracksDetailUiState(
            PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL),
            Result.Loading,
            emptyList<MusicArtistEntity>(),
            ""
        )
    )

    init {
        // The first value of the refresh flow is skipped; every later signal reloads the list
        viewModelScope.launch {
            // RefreshCollector calls refresh() for each signal it receives.
            MusicTopTracksRefreshState.refreshState.drop(1).collect(RefreshCollector(this@MusicTopTracksViewModel))
        }

        // The cover is fetched once here; because _uiState feeds uiState, the new cover reaches
        // the UI without waiting for the list.
        execute {
            val cover = updateMusicCoverDatasource.getCover(UpdateMusicListCoverFrom.TOP_TRACK)
            _uiState.update { it.copy(cover = cover) }
        }
    }

    /**
     * Repeats the request of getFileResult and also fetches the cover again. The Success it writes
     * is no longer Loading, so uiState keeps it over the network flow's result: after a first load
     * of list A, a refresh that writes list B makes uiState show B.
     */
    fun refresh() {
        execute {
            val r = doRequest<List<JsonObject>>(Api.getMusicHome("multi_play", 1, 50))[0]
                .getAsJsonArray("list")
            val json = GSON.toJson(r)
            val list = RouteBuilder.parseJson(GSON, json, FilePreviewModel::class.java)
            val files = list.map { it.toOfflineMusicFile() }
            val cover = updateMusicCoverDatasource.getCover(UpdateMusicListCoverFrom.TOP_TRACK)
            _uiState.update { old -> old.copy(fileResult = Result.Success(files), cover = cover) }
        }
    }

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            // The callback runs only on success, after the flag is cleared; on any exception the
            // flag is cleared and a toast shows the message.
            try {
                setLoading(true)
                val data = fileCommonDataSource.getFileAndParentInfo(fid)

                setLoading(false)
                success.invoke(data)
            } catch (e: Exception) {
                setLoading(false)
                ToastUtils.showShort("Load failed:" + e.message)
            }
        }
    }

    fun onAction(action: MusicTopTracksAction) {
        when (action) {
            MusicTopTracksAction.RefreshFiles -> {}

            MusicTopTracksAction.RetryClicked -> {
            }

            MusicTopTracksAction.ToggleReverse -> {
                // Flips the reverse flag of the play options and leaves the other fields as they
                // are.
                _uiState.update {
                    it.copy(
                        playActionUiState = _uiState.value.playActionUiState.copy(reverse = !_uiState.value.playActionUiState.reverse)
                    )
                }
            }

            MusicTopTracksAction.ToggleType -> {
                val list = LazyMusicItemsType.entries.toTypedArray()
                // Steps to the next type, and the last entry wraps to the first. If the current
                // type is not found, indexOf gives -1, so the index becomes 0 and the first type
                // is chosen.
                // Uses update and reads the type inside it, so another write made at the same time
                // is kept.
                _uiState.update {
                    // For example, with three types and the last one current, indexOf gives 2,
                    // index becomes 3, and 3 % 3 selects the first type.
                    val index = list.indexOf(it.playActionUiState.type) + 1
                    it.copy(
                        playActionUiState = it.playActionUiState.copy(type = list[index % list.size])
                    )
                }
            }

            is MusicTopTracksAction.StartDownload -> {
                execute {
                    execute {
                        startDownload(action)
                    }
                }
            }

            else -> {}
        }
    }
}
