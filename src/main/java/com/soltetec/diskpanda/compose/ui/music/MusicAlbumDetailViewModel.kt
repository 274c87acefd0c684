/*
 * Holds the album detail screen state, built from the album's locally stored relation data and
 * kept in step with the online album record. The stored album flow is reordered when the reverse
 * flag is set, then passed with the music service's now-playing item to a transform. It starts
 * from an album passed in navigation, if any. Play-action settings live in a private flow whose
 * count is replaced by the stored file count. Online fetch, pin toggle, download and file lookup
 * each run asynchronously and report failures with a toast.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.content.ComponentName
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestinationNavArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.MusicAlbumRefreshState
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@UnstableApi
@HiltViewModel
class MusicAlbumDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    internal val offlineMusicRepository: OfflineMusicRepository,
    internal val musicAlbumDao: MusicAlbumDao,
) : ViewModel() {
    private val args = savedStateHandle.navArgs<MusicAlbumDetailScreenDestinationNavArgs>()

    var loading by mutableStateOf(false)

    private val musicAlbum = args.album
    private val musicAlbumId = args.albumId
    /**
     * The id of the album passed in navigation takes priority. The separate albumId argument is
     * used only when no album object was passed.
     */
    internal val id = (musicAlbum?.id ?: musicAlbumId).toLong()

    private val connection = MusicServiceConnection.getInstance(
        MyApplication.context,
        ComponentName(
            MyApplication.context,
            MusicService::class.java
        )
    )

    /**
     * Holds only user-driven settings and the online flag. Its count field is never updated here,
     * because playActionUiState overrides the count from the database.
     */
    private val _playActionUiState = MutableStateFlow(
        PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL)
    )

    /**
     * There are two stages. First, the reverse flag reverses the file list, but only for a Success
     * state whose filesResult succeeded. For example, files [a, b, c] become [c, b, a], while
     * Loading passes through unchanged. Second, a non-null now-playing item is applied through
     * musicAlbumDetailUiStateTransform.
     */
    val uiState: StateFlow<MusicAlbumDetailUiState> =
        combine(
            MusicAlbumDetailMapFlow(
                offlineMusicRepository.getMusicAlbumRelationInfo(id),
                this
            ),
            _playActionUiState.map { it.reverse },
        ) { uiState, reverse ->
            if (reverse && uiState is MusicAlbumDetailUiState.Success && uiState.data.filesResult.isSuccess()) {
                // The isSuccess check in the condition above is what makes this cast hold.
                val filesResult = uiState.data.filesResult as Result.Success<List<OfflineMusicFile>>
                MusicAlbumDetailUiState.Success(
                    uiState.data.copy(filesResult = filesResult.copy(data = filesResult.data.reversed()))
                )
            } else {
                uiState
            }
        }.combine(
            connection.nowPlaying
        ) { uiState, nowPlaying ->
            if (nowPlaying != null) {
                musicAlbumDetailUiStateTransform(uiState, nowPlaying)
            } else {
                uiState
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            defaultState
        )

    /**
     * The count comes from the DAO flow and overwrites the count held in _playActionUiState on
     * every emission.
     */
    val playActionUiState: StateFlow<PlayActionUiState> =
        combine(
            _playActionUiState,
            musicAlbumDao.getMusicAlbumFilesCountByIdFlow(id)
        ) { playActionUiState, count ->
            playActionUiState.copy(count = count)
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL)
        )

    /**
     * Set only by a successful getMusicAlbumDetail. Until then, downloadMusicFiles does nothing.
     */
    private var onlineMusicAlbum: MusicAlbum? = null

    /**
     * Runs after uiState and playActionUiState are initialised, because they are declared above
     * this block.
     */
    init {
        loadDatabaseData()
        getMusicAlbumDetail()

        viewModelScope.launch {
            // Collection lasts as long as viewModelScope. Each refresh-state emission goes to the
            // collector built around this ViewModel.
            MusicAlbumRefreshState
                .refreshState
                .collect(MusicAlbumDetailCollector(this@MusicAlbumDetailViewModel))
        }
    }

    /**
     * Built fresh on each read rather than stored. This lets uiState read it as its initial value.
     * When an album came through navigation, its header fields are shown at once, with files still
     * Loading and no artists.
     */
    internal val defaultState: MusicAlbumDetailUiState
        get() {
        return if (musicAlbum != null) {
            MusicAlbumDetailUiState.Success(
                MusicAlbumDetailData(
                    id = musicAlbum.id,
                    cover = musicAlbum.cover ?: "",
                    title = musicAlbum.title ?: "",
                    desc = musicAlbum.desc ?: "",
                    release = musicAlbum.release ?: "",
                    songCount = musicAlbum.songCount,
                    top = 1,
                    custom = false,
                    images = musicAlbum.images ?: emptyList(),
                    artistList = emptyList(),
                    totalArtist = 0,
                    filesResult = Result.Loading,
                )
            )
        } else {
            MusicAlbumDetailUiState.Loading
        }
    }

    internal fun getMusicAlbumDetail() {
        // formatData is applied to the response list before the result reaches onSuccess.
        execute {
            Api
                .getAlbumMusics(id.toString(), 1, 0)
                .doRequest<MusicAlbumDetailResponse>()
                .also { formatData(it.list) }
        }
            .onStart { }
            .onError {
                ToastUtils.showShort(it.message)
            }
            .onSuccess {
                onlineMusicAlbum = it.album
                // Saving runs in its own execute, so the online flag below is set without waiting
                // for the save to finish.
                execute {
                    saveMusicAlbumDetail(it)
                }
                _playActionUiState.update { state ->
                    state.copy(online = true)
                }
            }
    }

    private fun loadDatabaseData() {
    }

    /**
     * The download is tagged with the online album as its source, which is why it needs
     * onlineMusicAlbum to be loaded.
     */
    fun downloadMusicFiles(files: List<OfflineMusicFile>) {
        val onlineMusicAlbum = this.onlineMusicAlbum ?: return

        execute {
            offlineMusicRepository.downloadMusicFiles(
                files,
                OfflineMusicFrom.MusicAlbumFrom(onlineMusicAlbum)
            )
        }
            .onStart {
                loading = true
            }
            .onFinally {
                loading = false
            }
            .onError {
                ToastUtils.showShort(it.message)
            }
    }

    /**
     * The success callback runs inside the try block, so an exception it throws is also caught and
     * shown as a load-failure toast. loading is reset on both paths.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                fileCommonDataSource
                    .getFileAndParentInfo(fid)
                    .let {
                        loading = false
                        success(it)
                    }
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    /**
     * Only the online fetch is repeated. The database-backed flows update themselves once newer
     * data is saved.
     */
    fun refresh() {
        getMusicAlbumDetail()
    }

    fun toTop() {
        if (uiState.value !is MusicAlbumDetailUiState.Success) return

        // This snapshot decides the new pin value. A top of 1 sends 0, and any other value sends
        // 1. The list is then refetched through refresh.
        val loadedUiState = uiState.value as MusicAlbumDetailUiState.Success

        execute {
            Api
                .toTopMusicAlbum(id, if (loadedUiState.data.top == 1) 0 else 1)
                .doRequest<String>()
        }
            .onStart {
                loading = true
            }
            .onFinally {
                loading = false
            }
            .onError {
                ToastUtils.showShort(it.message)
            }
            .onSuccess {
                refresh()
            }
    }

    /**
     * Moves to the next entry in declaration order. The modulo wraps the last entry back to the
     * first.
     */
    fun toggleDisplayType() {
        val values = LazyMusicItemsType.entries.toTypedArray()
        _playActionUiState.update {
            it.copy(type = values[(values.indexOf(it.type) + 1) % values.size])
        }
    }

    /**
     * Flips the reverse flag, which the first combine in uiState uses to reverse the file list.
     */
    fun toggleSort() {
        _playActionUiState.update {
            it.copy(reverse = !it.reverse)
        }
    }

}
