/*
 * Loads the music file records whose ids arrive through saved state and runs a match for each one,
 * up to ten at a time. Progress is published as a Loading state. Every growing list of results
 * goes to a collector that is given this view model and the loaded entities. After that, onAction
 * toggles which results are selected, and confirming runs replaceInfo on each selected result in
 * turn. One-off events go out through a channel exposed as a flow.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.compose.ui.music.match.MatchMusicInfoUiState.Loading
import com.soltetec.diskpanda.compose.ui.music.match.updateCover as uploadCover
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update

@HiltViewModel
class MatchMusicInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val musicFileDao: MusicFileDao,
    internal val fileCommonDataSource: FileCommonDataSource
) : ViewModel() {

    /**
     * When no "fids" argument is present the array is empty, so getByIds gets an empty list and
     * the initial Loading total is 0.
     */
    private val fids = savedStateHandle.get<LongArray>("fids") ?: longArrayOf()
    /**
     * receiveAsFlow hands each event to only one collector, even if several are collecting.
     */
    internal val channel = Channel<MatchMusicInfoEvent>()
    val eventChannelFlow = channel.receiveAsFlow()

    internal val _uploadState = MutableStateFlow<SaveMusicInfoState>(SaveMusicInfoState.Idle)
    val uploadState = _uploadState.asStateFlow()

    /**
     * The starting total is the number of ids requested. The init block replaces it with the
     * number of entities actually found, which can be smaller.
     */
    internal val _uiState =
        MutableStateFlow<MatchMusicInfoUiState>(Loading(fids.size, 0, MusicFileEntity()))
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val musicEntities = musicFileDao.getByIds(fids.toList())
            // flatMapMerge collects up to ten inner flows concurrently, so results arrive in
            // completion order rather than in entity order. scan starts with an empty list and
            // appends each value, including null from a failed match. For example, if three inner
            // flows each emit one value, the collector sees lists of size 0, 1, 2 and 3.
            musicEntities.asFlow().flatMapMerge(10) {
                matchMusicInfo(it).onStart {
                    // onStart runs as each inner flow begins. It marks that entity as current and
                    // carries over the completed count from the current Loading state. If the
                    // state is no longer Loading, the count falls back to 0.
                    _uiState.value =
                        Loading(musicEntities.size, (_uiState.value as? Loading)?.completed ?: 0, it)
                }.catch<MatchMusicData?> {
                    // A failed match still counts as a result
                    emit(null)
                }
            }.scan(emptyList<MatchMusicData?>()) { acc, value -> acc + value }
                .collect(MatchMusicInfoCollector(this@MatchMusicInfoViewModel, musicEntities))
        }
    }


    /**
     * Entities whose title and artist are both blank go to matchMusicInfoFlow, and all others go
     * to matchMusicInfoFlowBlock. The flow builder defers either call until collection, so the
     * onStart update in init runs before any matching work.
     */
    private fun matchMusicInfo(musicFileEntity: MusicFileEntity): Flow<MatchMusicData?> {
        return if (musicFileEntity.title.isNullOrBlank() && musicFileEntity.artist.isNullOrBlank()) {
            flow<MatchMusicData?> {
                matchMusicInfoFlow(musicFileEntity, this@MatchMusicInfoViewModel)
            }
        } else {
            flow<MatchMusicData?> {
                matchMusicInfoFlowBlock(this@MatchMusicInfoViewModel, musicFileEntity)
            }
        }
    }

    /**
     * A blank title falls back to file_name, or to "" if that is null, and a null title gives "".
     * For example, title "  " with file_name "a.mp3" yields "a.mp3". The positional arguments are
     * all empty strings.
     */
    internal fun musicEntityToMusicInfo(musicFileEntity: FilePreviewModel): MusicInfo {
        return MusicInfo(
            title = musicFileEntity.title?.let {
                if (it.isBlank()) musicFileEntity.file_name ?: "" else it
            } ?: "",
            cover = musicFileEntity.thumb ?: "",
            artist = musicFileEntity.artist ?: "",
            album = musicFileEntity.album ?: "",
            "",
            "",
            genre = musicFileEntity.genre ?: "",
            "",
            "",
            "",
            fid = musicFileEntity.fid.orEmpty()
        )
    }

    /**
     * Emits the data once after the work finishes, so firstOrNull in OnConfirm returns as soon as
     * this result is handled.
     */
    private fun replaceInfo(data: MatchMusicData): Flow<Any> {
        return flow {
            when (data) {
                is MatchMusicData.InfoMatched -> {
                    saveMusicInfo(data.replaceMusicInfo, data.musicEntity)
                    // The cover is uploaded only when both the matched fid and the replacement
                    // cover are non-empty. The FidMatched branch below uploads without these
                    // checks.
                    data.musicInfo.fid.ifEmpty { null }?.let { fid ->
                        data.replaceMusicInfo.cover.ifEmpty { null }?.let {
                            updateCover(fid, it)
                        }
                    }
                    emit(data)
                }

                is MatchMusicData.FidMatched -> {
                    updateCover(data.musicInfo.fid, data.replaceMusicInfo.cover)
                    emit(data)
                }
            }
        }
    }

    /**
     * Only thumb, title, artist, album and genre are replaced; every other field keeps the
     * entity's existing value.
     */
    private fun saveMusicInfo(musicInfo: MusicInfo, musicFileEntity: MusicFileEntity) {
        musicFileDao.insert(
            musicFileEntity.copy(
                thumb = musicInfo.cover,
                title = musicInfo.title,
                artist = musicInfo.artist,
                album = musicInfo.album,
                genre = musicInfo.genre
            )
        )
    }

    /**
     * Any exception from the upload is swallowed, so replaceInfo still emits and the confirm loop
     * moves on. Note that uploadCover takes the cover first and the fid second.
     */
    private suspend fun updateCover(fid: String, cover: String) {
        withContext(Dispatchers.IO) {
            try {
                uploadCover(cover, fid)
            } catch (e: Exception) {
                // ignore
            }
        }
    }


    fun onAction(action: MatchMusicInfoAction) {
        when (action) {
            is MatchMusicInfoAction.OnItemSelect -> {
                // Changes state only when it is Success. selectNum moves by one per action without
                // checking the item's previous flag, so the count stays accurate only while each
                // action actually flips that item.
                _uiState.update { state ->
                    if (state is MatchMusicInfoUiState.Success) {
                        val list = state.list.mapIndexed { index, data ->
                            if (index == action.index) {
                                when (data) {
                                    is MatchMusicData.FidMatched -> data.copy(select = action.select)
                                    is MatchMusicData.InfoMatched -> data.copy(select = action.select)
                                }
                            } else {
                                data
                            }
                        }
                        state.copy(
                            list = list,
                            selectNum = if (action.select) state.selectNum + 1 else state.selectNum - 1
                        )
                    } else {
                        state
                    }
                }
            }

            MatchMusicInfoAction.OnSelectAll -> {
                // Everything counts as selected when selectNum equals the list size. With 3 items
                // and 3 selected, the action clears all and sets selectNum to 0. With 1 of 3
                // selected, it selects all and sets selectNum to 3. An empty list with 0 selected
                // counts as all selected.
                val selected =
                    (_uiState.value as? MatchMusicInfoUiState.Success)?.selectNum ?: 0
                val isAllSelected =
                    ((_uiState.value as? MatchMusicInfoUiState.Success)?.list
                        ?: emptyList()).size == selected

                _uiState.update { state ->
                    if (state is MatchMusicInfoUiState.Success) {
                        val list = state.list.map {
                            when (it) {
                                is MatchMusicData.FidMatched -> it.copy(select = !isAllSelected)
                                is MatchMusicData.InfoMatched -> it.copy(select = !isAllSelected)
                            }
                        }

                        state.copy(
                            list = list,
                            selectNum = if (isAllSelected) 0 else state.list.size
                        )
                    } else {
                        state
                    }
                }
            }

            // Selected results are processed one after another. An error is printed, and the loop
            // continues with the next result. When nothing is selected, no coroutine is launched.
            MatchMusicInfoAction.OnConfirm -> {
                val select =
                    ((_uiState.value as? MatchMusicInfoUiState.Success)?.list
                        ?: emptyList()).filter { it.select }
                if (select.isNotEmpty()) {
                    viewModelScope.launch {
                        select.asFlow().onEach {
                            replaceInfo(it).catch {
                                println("error: $it")
                            }.firstOrNull()
                        }.collect()
                    }
                }
            }
        }
    }
}
