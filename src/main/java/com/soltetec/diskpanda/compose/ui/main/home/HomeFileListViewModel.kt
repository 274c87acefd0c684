/*
 * Backs the home file list screen for one directory given by its navigation args. It exposes a
 * paged and cached stream of file entries, a state flow with the title, preview mode and edit
 * flag, and two Compose-observed values, loading and showMore. Item actions look up an item's
 * offline record, fetch file and parent info, or delete a downloaded copy. Results go back through
 * callbacks.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

@HiltViewModel(assistedFactory = HomeFileListViewModel.HomeFileListViewModelFactory::class)
class HomeFileListViewModel @AssistedInject constructor(
    homeFileListRepository: HomeFileListRepository,
    savedStateHandle: SavedStateHandle,
    @Assisted
    private val param: HomeFileListNavArgs, private val fileCommonDataSource: FileCommonDataSource,
) : ViewModel() {

    /**
     * Set true only while getFileInfo awaits its request, and reset on both success and failure.
     */
    var loading: Boolean by mutableStateOf(false)

    /**
     * Starts with the nav-arg name as title, while mode and edit keep their defaults.
     */
    private val _uiState: MutableStateFlow<HomeFileListUiState> =
        MutableStateFlow(HomeFileListUiState(param.name))
    val uiState: StateFlow<HomeFileListUiState> = _uiState.asStateFlow()

    /**
     * Offline record for the item whose more-options popup was requested; set by showMorePop.
     */
    var showMore: OfflineFile? by mutableStateOf(null)

    /**
     * This order defines the cycle that switchListMode walks.
     */
    private val modeList = arrayListOf(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED,
    )

    /**
     * Pages of 15 items for the directory type derived from the fid. cachedIn(viewModelScope)
     * keeps loaded pages for the ViewModel's lifetime, so a new collector reuses them instead of
     * reloading.
     */
    val pager : Flow<PagingData<FilePreviewModel>> = homeFileListRepository.getHomeFileListPager(
            param.fid.toHomeDirectoryType(),fid=param.fid,pageSize=15)
        .cachedIn(viewModelScope)

    /**
     * Drops the download record keyed by the item's usable fid, then deletes the file at
     * localPath/file_name. success runs only through onSuccess of the execute block.
     */
    fun deleteOfflineFile(file : FilePreviewModel,success : ()->Unit) {
        execute {
            DownloadFileHelper.getInstance().deleteByFid(file.getUsefulFid())
            val f = File(file.localPath, file.file_name)
            f.delete()
        }.onSuccess {
           success()
        }
    }

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val result = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(result)
            } catch (e: Exception) {
                loading = false
                // On failure, success is never called and the exception message is shown instead.
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun showMorePop(file: FilePreviewModel) {
        showMore = OfflineFileHelper.getInstance().findOfflineFileByUidFid(file.fid)
    }

    @AssistedFactory
    interface HomeFileListViewModelFactory {
        /**
         * Supplies the nav args at creation time, while the other constructor parameters come from
         * injection.
         */
        fun create(param: HomeFileListNavArgs): HomeFileListViewModel
    }

    fun switchListMode() {
        val mode = _uiState.value.mode
        // For example, STAGGERED at index 3 gives 4 % 4 = 0, which wraps to LIST. A mode missing
        // from modeList gives -1 + 1 = 0, which also lands on LIST.
        val indexOf = modeList.indexOf(mode) + 1
        _uiState.update { it.copy(mode = modeList[indexOf % modeList.size]) }
    }

}
