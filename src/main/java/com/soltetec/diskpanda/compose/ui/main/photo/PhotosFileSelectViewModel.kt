/*
 * Tracks which files in a paged home file list are selected and flags each paged item to match.
 * Selected ids live in a set state flow. toggleItemSelect edits that set and then recomputes the
 * count, and files combines the cached pager with the set, so each selection change re-emits the
 * pages.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

@HiltViewModel
class PhotosFileSelectViewModel @Inject internal constructor(
    homeFileListRepository: HomeFileListRepository,

    ) : ViewModel() {

    private val selectItemsStream = MutableStateFlow<Set<String>>(LinkedHashSet())
    private val _selectCount = MutableStateFlow(0)
    val selectCount: StateFlow<Int> = _selectCount.asStateFlow()

    fun toggleItemSelect(filePreviewModel: FilePreviewModel) {
        selectItemsStream.update {
            it.toMutableSet().apply {
                // The item's own flag decides the toggle, not the set: an unselected item is
                // added, and a null fid is stored as an empty string.
                if (!filePreviewModel.selected) {
                    add(filePreviewModel.fid ?: "")
                } else {
                    remove(filePreviewModel.fid)
                }
            }
        }
        // This runs after the set update, so the count equals the set's new size.
        _selectCount.update {
            selectItemsStream.value.size
        }
    }

    val files: Flow<PagingData<FilePreviewModel>> = combine(
        homeFileListRepository.getHomeFileListPager("-1", 40)
            .cachedIn(viewModelScope),
        selectItemsStream
    ) { photoFiles, selectInfos ->
        photoFiles.map {
            // The flag passed is whether the item's fid is in the current selected set.
            it.copy(it, selectInfos.contains(it.fid))
        }
    }
}
