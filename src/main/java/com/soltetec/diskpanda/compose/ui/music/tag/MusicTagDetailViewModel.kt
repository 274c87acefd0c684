/*
 * Backs a music tag detail screen. It fetches the files filed under the tag name from the network
 * and turns them into OfflineMusicFile items kept in _fileResultFlow. Screen settings live in
 * _uiState. uiState merges both with the media service's now-playing item, reversing the list on
 * request, deriving the artist list and flagging the playing track. onAction changes settings,
 * starts downloads or reloads, while getFileInfo fetches file and parent details behind the
 * loading flag.
 */
package com.soltetec.diskpanda.compose.ui.music.tag

import android.content.ComponentName
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.generated.destinations.MusicTagDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.getArtistEntityList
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
@UnstableApi
class MusicTagDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    private val offlineMusicRepository: OfflineMusicRepository
) : ViewModel() {
    // 添加 media session connection
    private val connection = MusicServiceConnection.getInstance(
        MyApplication.context,
        ComponentName(MyApplication.context, MusicService::class.java)
    )

    /**
     * The tag name is both shown on screen and sent as the tag in the file query; img is only
     * shown.
     */
    private val navArgs: MusicTagDetailScreenDestinationNavArgs = savedStateHandle.navArgs()

    /**
     * Holds the list in server order; reversing happens downstream in uiState, so toggling order
     * never refetches.
     */
    private val _fileResultFlow: MutableStateFlow<Result<List<OfflineMusicFile>>> = MutableStateFlow(Result.Loading)

    /**
     * The fileResult and artistList stored here are never read by uiState, which replaces both
     * from _fileResultFlow in the inner combine.
     */
    private val _uiState: MutableStateFlow<MusicTagDetailUiState> = MutableStateFlow(
            MusicTagDetailUiState(
            name = navArgs.name,
            img = navArgs.img,
            playActionUiState = PlayActionUiState(
                    count = 0,
                    lastPlayFilename = "",
                    lastPlayFid = "",
                    reverse = false,
                    type = LazyMusicItemsType.NORMAL
            ),
                fileResult = Result.Loading,
                artistList = emptyList()
        )
    )

    /**
     * Two stages: the inner combine applies reverse order and builds the artist list, the outer
     * one sets each item's playing flag from connection.nowPlaying. Lazily starts on the first
     * collector and then keeps running for viewModelScope.
     */
    val uiState: StateFlow<MusicTagDetailUiState> = combine(
        combine(_uiState, _fileResultFlow) { uiState, fileResultFlow ->
            val reverse = uiState.playActionUiState.reverse
            // Example: Success([a, b, c]) with reverse true becomes Success([c, b, a]); Loading
            // and Error pass through untouched.
            val resultFlow = if (reverse) {
                when (fileResultFlow) {
                    is Result.Success -> {
                        Result.Success(fileResultFlow.data.reversed())
                    }
                    else -> {
                        fileResultFlow
                    }
                }
            } else {
                fileResultFlow
            }
            // The artist list comes from the already reordered list and is empty whenever the
            // result is not Success.
            uiState.copy(fileResult = resultFlow, artistList = resultFlow.getSuccessData()?.let { it.getArtistEntityList() } ?: emptyList())
        },
        connection.nowPlaying
    ) { uiState, nowPlayingItem ->
        if (nowPlayingItem == MediaItem.EMPTY) {
            if (uiState.fileResult.isSuccess()) {
                val resultList = uiState.fileResult as Result.Success<List<OfflineMusicFile>>
                val newResultList = resultList.data.map {
                    it.copy(playing = false)
                }
                uiState.copy(fileResult = resultList.copy(newResultList))
            } else {
                uiState
            }
        } else {
            if (uiState.fileResult.isSuccess()) {
                // The track id is read from the media metadata extras under "fid"; if the extras
                // are null, currentFid is null and no item matches.
                val currentFid = nowPlayingItem.mediaMetadata.extras?.getString("fid")
                val resultList = uiState.fileResult as Result.Success<List<OfflineMusicFile>>
                val newResultList = resultList.data.map {
                    // Compared as strings, so an item whose fid is 42 is marked playing when the
                    // extra holds "42".
                    it.copy(playing = it.fid.toString() == currentFid)
                }
                uiState.copy(fileResult = resultList.copy(newResultList))
            } else {
                uiState
            }
        }
    }.stateIn(
            scope = viewModelScope, initialValue = MusicTagDetailUiState(
            name = navArgs.name,
            img = navArgs.img,
            playActionUiState = PlayActionUiState(
                    count = 0,
                    lastPlayFilename = "",
                    lastPlayFid = "",
                    reverse = false,
                    type = LazyMusicItemsType.NORMAL
            ),
                fileResult = Result.Loading,
                artistList = emptyList()
        ), started = SharingStarted.Lazily
    )


    /**
     * Compose state set only by getFileInfo while its request runs.
     */
    var loading by mutableStateOf(false)

    init {
        // The first load uses the cache-first mode because refresh defaults to false.
        loadData()
    }

    private fun loadData(refresh: Boolean = false) {
        execute {
            // A refresh asks the network before the cache (REQUEST_THEN_READ); a normal load reads
            // the cache first (READ_THEN_REQUEST).
            val json = Api.getMusicTagFiles(navArgs.name, "label").doRequest<JsonObject>(
                if (refresh) CacheMode.REQUEST_THEN_READ else CacheMode.READ_THEN_REQUEST,
                navArgs.name
            )
            // A parse failure, or a result that is not a list, yields null here and falls back to
            // an empty list, so the screen gets Success with no items rather than Error.
            val list = runCatching {
                GSON.fromJson<Any>(
                    json.get("file_list").toString(),
                    ParameterizedTypeImpl(FilePreviewModel::class.java)
                ) as? List<FilePreviewModel>
            }.getOrNull() ?: ArrayList()
            list.map { file ->
                file.toOfflineMusicFile()
            }
        }.onStart {
            // Reset to Loading on every run, so a refresh shows the loading state again before new
            // data arrives.
            _fileResultFlow.value = Result.Loading
        }.onSuccess {
            _fileResultFlow.value = Result.Success(it)
        }.onError {
            // Request or conversion failures inside execute end here as Error.
            _fileResultFlow.value = Result.Error(it)
        }
    }

    /**
     * success is called only when the lookup succeeds; on failure a toast shows the exception
     * message and the callback is skipped. loading is reset on both paths.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(fileInfo)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun onAction(action: MusicTagAction) {
        when (action) {
            MusicTagAction.ToggleReverse -> {
                // Only the reverse flag changes; uiState re-emits the same fetched list in the
                // other order.
                _uiState.update {
                    it.copy(
                            playActionUiState = _uiState.value.playActionUiState.copy(
                                    reverse = !_uiState.value.playActionUiState.reverse
                            )
                    )
                }
            }

            is MusicTagAction.StartDownload -> {
                // Runs the download of the given files through execute, tagged with
                // OfflineMusicFrom.All.
                execute {
                    offlineMusicRepository.downloadMusicFiles(action.files,
                        OfflineMusicFrom.All
                    )
                }
            }

            MusicTagAction.ToggleType -> {
                // Steps to the next LazyMusicItemsType entry and wraps at the end, e.g. index 2 of
                // 3 entries gives (2 + 1) % 3 = 0.
                val values = LazyMusicItemsType.entries.toTypedArray()
                val index = values.indexOf(_uiState.value.playActionUiState.type)
                _uiState.value = _uiState.value.copy(
                    playActionUiState = _uiState.value.playActionUiState.copy(
                        type = values[(index + 1) % values.size]
                    )
                )
            }

            MusicTagAction.RefreshFiles -> {
                // Reloads with the network asked first, replacing the current list once it
                // succeeds.
                loadData(refresh = true)
            }
            MusicTagAction.RetryClicked -> {

            }

            else -> {}
        }
    }

}
