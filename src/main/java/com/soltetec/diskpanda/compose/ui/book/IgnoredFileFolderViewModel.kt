package com.soltetec.diskpanda.compose.ui.book

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.IgnoredFilesPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Ignored files or folders of one type (the screen's nav argument), with an edit mode in which a
 * row can be taken off the list.
 */
@HiltViewModel
class IgnoredFileFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
) : ViewModel() {

    private val type = savedStateHandle.navArgs<IgnoredFileFolderScreenDestinationNavArgs>().type

    private val _edit = MutableStateFlow(false)
    val edit: StateFlow<Boolean> = _edit.asStateFlow()

    val files: Flow<PagingData<FilePreviewModel>> =
        Pager(getDefaultPagingConfig(20)) { IgnoredFilesPagingSource(type) }
            .flow
            .cachedIn(viewModelScope)

    fun toggleEdit() {
        _edit.value = !_edit.value
    }

    /**
     * Loads the file with its parent share info; [success] runs only when the load succeeds.
     */
    fun getFileInfo(fid: String?, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                success(fileCommonDataSource.getFileAndParentInfo(fid.orEmpty()))
            } catch (e: Exception) {
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    /**
     * Takes [file] off the ignored list. The share fid and owner uid sent with it come from the
     * file's parent share, if any; [success] runs only when the request succeeds.
     */
    fun removeFile(file: FilePreviewModel, success: () -> Unit) {
        viewModelScope.launch {
            try {
                val fid = file.fid.orEmpty()
                val parentShareFileInfo = fileCommonDataSource.getFileAndParentInfo(fid).parentShareFileInfo
                Api.removeIgnoredFile(
                    fid,
                    type,
                    parentShareFileInfo?.getUsefulFid(),
                    parentShareFileInfo?.getUsefulUid()
                ).doRequest<Any>()
                success()
            } catch (e: Exception) {
                ToastUtils.showShort("Remove failed: ${e.message}")
            }
        }
    }
}
