/*
 * Backs a music list detail screen. It resolves the list id from the navigation arguments and
 * builds the screen state by combining three sources: the local relation info flow, a play-action
 * state holding sort, display type and last-played fields, and the now-playing item from the
 * shared music service connection. Every emission of the global refresh signal re-fetches the list
 * from the network, writes the last-played fields into the play-action state and then persists the
 * fetched files. The delete, download, file-info, remove-missing and pin actions raise the loading
 * flag and clear it again when they end.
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
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.MusicListRefreshState
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.dao.music.MusicListDao
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Requires the Media3 unstable API opt-in because it reads media items from the music service
 * connection.
 */
@UnstableApi
@HiltViewModel
class MusicListDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    internal val offlineMusicRepository: OfflineMusicRepository,
    internal val musicListDao: MusicListDao,
) :ViewModel(){

    /**
     * This is set only after a successful detail fetch, and downloads do nothing while it is still
     * null.
     */
    internal var onlineMusicList: MusicList? = null
    private val args = savedStateHandle.navArgs<MusicListDetailScreenDestinationNavArgs>()
    private val musicList = args.musicList
    private val musicListId = args.musicListId
    /**
     * The id of the list object passed in the navigation arguments wins over the plain id
     * argument, and the result is used as a Long for the local database flows.
     */
    val id: Long = (musicList?.id ?: musicListId).toLong()

    var loading by mutableStateOf(false)

    /**
     * This reuses the connection returned by getInstance, bound to the application context rather
     * than to this ViewModel.
     */
    private val connection = MusicServiceConnection.getInstance(MyApplication.context,
        ComponentName(MyApplication.context, MusicService::class.java));

    private val playing: Flow<MediaItem> = connection.nowPlaying

    /**
     * This is the mutable source for the reverse flag, the display type and the last-played
     * fields. The network fetch and both toggles write to it, and both public flows read from it.
     */
    private val _playActionUiState = MutableStateFlow(
        PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL)
    )

    /**
     * The combine replaces count with the database count on every emission, so the count written
     * by the network fetch never appears here once the database flow has emitted. Lazily starts
     * collection on the first subscriber and never stops it.
     */
    val playActionUiState: StateFlow<PlayActionUiState> = _playActionUiState.combine(
        musicListDao.getMusicListFilesCountByIdFlow(id),
        { state, count -> state.copy(count = count) }
    ).stateIn(viewModelScope, SharingStarted.Lazily, PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL))


    /**
     * The combine emits only after each source has emitted at least once, so subscribers see
     * defaultState until then. The reverse transform runs first and the now-playing selection is
     * applied to its output.
     */
    val uiState: StateFlow<MusicListDetailUiState> = let {
        // This repeats the id choice from the class properties, but keeps it as the un-converted
        // argument value.
        val musicListId = musicList?.id ?: musicListId
        val musicListRelationInfo: Flow<MusicListRelationInfo?> =
            offlineMusicRepository.getMusicListRelationInfo(musicListId.toLong())
        DetailStateFlow(musicListRelationInfo, this).combine(
            MusicListDetailViewModelSpecialMap(_playActionUiState),
            { state, reverse -> ReverseFilesUiState().transform(state, reverse) }
        ).combine(
            connection.nowPlaying,
            { state, item -> MusicFileSelectionUiState().transform(state, item) }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultState)

    /**
     * Each refresh signal triggers a fetch, and collection lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            MusicListRefreshState.refreshState.collect {
                getMusicListDetail(false)
            }
        }
    }

    // Builds the initial state from the music list passed in the navigation arguments, if any
    internal val defaultState: MusicListDetailUiState
        get() {
            if (musicList != null) {
                // The custom cover is used only when customCover is 1 and the cover is non-blank.
                // For example, customCover 1 with a blank cover falls back to the first image, or
                // to an empty string when there are no images.
                val cover = if (musicList.customCover == 1 && !musicList.cover.isNullOrBlank()) {
                    musicList.cover
                } else {
                    musicList.images?.firstOrNull() ?: ""
                }
                // When the custom cover wins, the image list is emptied, so only the single cover
                // is shown.
                val images = if (musicList.customCover == 1 && !musicList.cover.isNullOrBlank()) {
                    emptyList()
                } else {
                    musicList.images ?: emptyList()
                }
                val data = MusicListDetailData(
                    musicList.id,
                    musicList,
                    cover,
                    images,
                    musicList.name ?: "",
                    musicList.username ?: "",
                    musicList.desc ?: "",
                    musicList.avatar ?: "",
                    musicList.musicCount,
                    Result.Loading,
                    emptyList<MusicArtistEntity>()
                )
                return MusicListDetailUiState.Success(data)
            }
            // Without a list in the arguments, the screen stays in Loading until the combined
            // flows emit.
            return MusicListDetailUiState.Loading
        }

    internal fun getMusicListDetail(refresh: Boolean){
        execute {
            val musicListId = musicList?.id ?: musicListId
            val param = Api.getMusicListDetail(musicListId, "", "asc")
            val result = doRequest(param)
            val t = result.get("playlist")
            // A null parse result throws inside the execute block instead of producing a partial
            // list.
            t.toString().toModel<MusicList>()!!
        }.onStart { }
            .onError { ToastUtils.showShort(it.message) }
            .onSuccess {list ->
                onlineMusicList = list
                // Last-played fields fall back to empty strings when the list has no last played
                // file. The online flag is set to true here.
                _playActionUiState.update{old ->
                    old.copy(count = list.musicCount, lastPlayFilename = list.lastPlayFile?.file_name?:"",
                        lastPlayFid = list.lastPlayFile?.fid ?:"", file = list.lastPlayFile, online = true)
                }
                // Persisting runs as a separate task that starts only after the play-action state
                // has been updated.
                execute {
                    saveMusicListFiles(list)
                }
            }
    }

    /**
     * The callback runs only when the request succeeds, and loading is cleared whether it succeeds
     * or fails.
     */
    fun deleteMusicList(success: ()-> Unit){
        execute {
            val id = musicList?.id ?: musicListId
            val deleteMusicListParams = Api.deleteMusicList(id)
            doRequest(deleteMusicListParams)
        }.onStart{ loading = true }
            .onSuccess { success() }
            .onFinally { loading = false }
            .onError { ToastUtils.showShort(it.message) }
    }
    fun downloadMusicFiles(files: List<OfflineMusicFile>) {
        // If the detail has not loaded yet, the call is silently ignored.
        onlineMusicList?.let { musicList ->
            execute {
                offlineMusicRepository.downloadMusicFiles(
                    files,
                    OfflineMusicFrom.MusicListFrom(musicList)
                )
            }
                .onStart { loading = true }
                .onFinally { loading = false }
                .onError { ToastUtils.showShort(it.message) }
        }
    }
    /**
     * The loading flag is reset on both the success path and the failure path. A failure shows a
     * toast and never calls success.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo)-> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val d = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success.invoke(d)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }

    }
    /**
     * Unlike the other actions, this does not raise the loading flag itself.
     */
    fun refresh(){
        getMusicListDetail(false)
    }
    /**
     * After the server removes the missing files, the detail is fetched again so the state
     * reflects the change.
     */
    fun removeMissingFiles(){
        execute {
            val id = musicList?.id ?: musicListId
            val param = Api.removeMissingFiles(id)
            doRequest(param)
        }.onStart { loading = true }
            .onSuccess {
                getMusicListDetail(false)
            }
            .onFinally {
                loading = false
            }
            .onError { ToastUtils.showShort(it.message) }
    }
    /**
     * The state is read once and reused in both handlers. If the current state is not Success,
     * nothing happens.
     */
    fun toTop(){
        if (uiState.value is MusicListDetailUiState.Success){
            val state = uiState.value as MusicListDetailUiState.Success
            execute {
                val musicListId = musicList?.id ?: musicListId
                // A top value of 1 sends 0. Any other value, such as 0, sends 1.
                val param = Api.toTopMusicList(musicListId, if (state.data.musicList.top == 1) 0 else 1)
                doRequest(param)
            }
                .onStart { loading = true }
                .onFinally { loading = false }
                .onError { ToTopErrorHandler(state).execute(this, it) }
                .onSuccess { ToTopUpdater(state, this@MusicListDetailViewModel).execute(this) }
        }
    }

    /**
     * Cycles through the display types in declaration order and wraps; with three types, index 2
     * goes back to 0. The index is read from the latest value of the backing state at the time
     * of the update.
     */
    fun toggleDisplayType(){
        val all = LazyMusicItemsType.entries.toTypedArray()
        _playActionUiState.getAndUpdate { old ->
            val currentIndex = all.indexOf(old.type)
            // If the old type were not found, indexOf gives -1 and (-1+1) % size selects the first
            // type.
            old.copy(type = all[(currentIndex+1)%all.size])
        }
    }

    /**
     * Flipping reverse re-runs the reverse transform in uiState through the play-action state.
     */
    fun toggleSort(){
        _playActionUiState.getAndUpdate { old ->
            old.copy(reverse = !old.reverse)
        }
    }
}
