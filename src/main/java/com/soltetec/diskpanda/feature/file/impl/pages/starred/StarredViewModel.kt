/*
 * Exposes one folder's starred files as cached paging data, converting each starred record into a
 * FileItemDto and keeping the original record by fid so the UI can get it back later. A separate
 * state flow holds the preview mode, which cycles through a fixed order. Lookups only succeed for
 * items the pager has already mapped.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.starred

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.map
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * 收藏列表 ViewModel。
 *
 * UI 状态使用 StarredUiState（含 listMode），文件列表通过 filePager 提供 PagingData。
 */
class StarredViewModel @AssistedInject constructor(
    store: StarredPageStore,
    @Assisted private val fid: String,
) : ViewModel() {

    /**
     * switchListMode steps through this list in this order and wraps from STAGGERED back to LIST.
     */
    private val modeList = listOf(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED,
    )

    private val _uiState = MutableStateFlow(StarredUiState())
    val uiState: StateFlow<StarredUiState> = _uiState.asStateFlow()

    // 缓存当前页面的 StarredFileItemDto
    private val starredLookup = ConcurrentHashMap<String, StarredFileItemDto>()

    /**
     * Mapping fills starredLookup as a side effect. Entries are never removed, and a later record
     * with the same fid overwrites the earlier one.
     */
    val filePager: Flow<PagingData<FileItemDto>> = store
        .getStarredPager(fid)
        .map { pagingData ->
            pagingData.map { starredDto ->
                starredLookup[starredDto.fid] = starredDto
                starredDto.toFileItemDto()
            }
        }
        .cachedIn(viewModelScope)

    fun switchListMode() {
        // From THUMB (index 1) the next mode is index 2, THUMB_NO_FILENAME, and from STAGGERED,
        // (3+1)%4=0 gives LIST. A mode missing from the list gives indexOf -1, so the result is
        // LIST.
        val mode = modeList[(modeList.indexOf(_uiState.value.listMode) + 1) % modeList.size]
        _uiState.update { currentState ->
            currentState.copy(
                listMode = mode,
            )
        }
    }

    /** 通过 FileItemDto.fid 查找对应的 StarredFileItemDto */
    fun starredFor(file: FileItemDto): StarredFileItemDto? = starredLookup[file.fid]

    /** 提取当前 PagingData 中所有收藏项快照 */
    fun starredSnapshot(items: LazyPagingItems<FileItemDto>): List<StarredFileItemDto> {
        // Snapshot order is kept, but placeholders and fids with no cached record are dropped, so
        // the result can be shorter than the snapshot.
        return items.itemSnapshotList.items.mapNotNull { fileItemDto ->
            fileItemDto?.fid?.let { fid -> starredLookup[fid] }
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(fid: String): StarredViewModel
    }

}
