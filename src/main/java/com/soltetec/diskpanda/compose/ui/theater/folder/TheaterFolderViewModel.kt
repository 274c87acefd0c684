/*
 * Backs a folder browser with a breadcrumb stack of folders and a paged file listing for the
 * folder at the top of that stack. addFolder pushes a folder and changeFolder cuts the stack back
 * to a tapped entry; both swap a freshly built paging flow into uiState together with the new
 * breadcrumb. Every paging flow is rebuilt each time IgnoreFileRefreshState.refreshState emits.
 * The loading flag is shared by the two network calls, and the preview mode cycles through a fixed
 * list.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.IgnoreFileRefreshState
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.FileFolderType
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.TheaterFolderPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TheaterFolderViewModel.TheaterFolderViewModelFactory::class)
class TheaterFolderViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    @Assisted val type: FileFolderType,
) : ViewModel() {
    /**
     * Current folder id, starting at the root "0"; addFolder sets it, but changeFolder leaves it
     * alone and takes the id from the breadcrumb instead.
     */
    var fid = "0"

    /**
     * Backed by Compose state so that UI reading loading recomposes when either network call
     * toggles it.
     */
    private val loadingState = mutableStateOf(false)
    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    private val _previewMode = MutableStateFlow(FilePreviewMode.LIST)

    val previewMode: StateFlow<FilePreviewMode> = _previewMode.asStateFlow()

    /**
     * The order of this list is the cycle that switchListMode steps through.
     */
    private val modeList = arrayListOf(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED,
    )

    private val _uiState: MutableStateFlow<TheaterFolderUiState>
    val uiState: StateFlow<TheaterFolderUiState>

    init {
        // The breadcrumb starts with one root entry, id "0", labelled with the app name.
        val folderList = listOf(
            FolderItem(
                fid = "0",
                name = MyApplication.context.getString(R.string.app_name)
            )
        )
        // flatMapLatest builds a new Pager on each refreshState emission and drops the previous
        // one; cachedIn shares the result within viewModelScope.
        val pagingData = IgnoreFileRefreshState.refreshState.flatMapLatest {
            // This factory reads the fid property at the moment each paging source is created, not
            // when the Pager is built.
            Pager(getDefaultPagingConfig(15), pagingSourceFactory = {
                TheaterFolderPagingSource(
                    fid,
                    type.serviceType
                )
            }).flow
        }.cachedIn(viewModelScope)

        _uiState = MutableStateFlow(TheaterFolderUiState(folderList, pagingData))
        uiState = _uiState.asStateFlow()
    }

    fun addFolder(fid: String, name: String) {
        this.fid = fid
        // The folder list and its paging flow are replaced in one update, so collectors never see
        // a breadcrumb paired with another folder's listing.
        _uiState.update { state ->
            val newFolderList = state.folderList + FolderItem(fid, name)
            // This Pager is wrapped in refreshState, so a refresh signal rebuilds it.
            // The Pager's own refresh also reloads it.
            val newPagingData = IgnoreFileRefreshState.refreshState.flatMapLatest {
                Pager(getDefaultPagingConfig(15), pagingSourceFactory = {
                    TheaterFolderPagingSource(fid, type.serviceType)
                }).flow
            }.cachedIn(
                    viewModelScope
                )
            state.copy(
                folderList = newFolderList, filePagingData = newPagingData
            )
        }
    }

    fun changeFolder(index: Int) {
        _uiState.update { state ->
            val newFolderList = state.folderList.subList(fromIndex = 0, toIndex = index + 1)
            val newPagingSource = IgnoreFileRefreshState.refreshState.flatMapLatest {
                Pager(getDefaultPagingConfig(15), pagingSourceFactory = {
                    TheaterFolderPagingSource(
                        state.folderList[index].fid,
                        type.serviceType
                    )
                }).flow
            }.cachedIn(viewModelScope)
            state.copy(
                folderList = newFolderList,
                filePagingData = newPagingSource
            )
        }
    }

    /**
     * Sets loading around the fetch and hands the result to success only when the call returns
     * normally.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val result = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success.invoke(result)
            } catch (e: Exception) {
                // Any exception also ends the loading state; other than cancellation it is shown
                // only as a toast. success is not called.
                loading = false
                // Rethrowing cancellation lets viewModelScope cancel the coroutine instead of
                // treating it as a load failure.
                if (e is CancellationException) throw e
                ToastUtils.showShort("Load failed:" + e.message)
            }
        }
    }

    /**
     * Looks up the file and its parent, then records the file through Api.addIgnoredFile; loading
     * is on for the duration, success runs only on success, and errors are shown as a toast.
     */
    fun removeIgnoreFolder(fileModel: FilePreviewModel, success: () -> Unit) {
        execute {
            val result = fileCommonDataSource.getFileAndParentInfo(fileModel.fid ?: "")
            // Files without their own origin fall back to the parent share's origin
            val parentUid = if (result.parentShareFileInfo?.fid_org.idEmpty()) "" else result.parentShareFileInfo?.getUsefulUid()
            val parentFid = if (result.parentShareFileInfo?.fid_org.idEmpty()) "" else result.parentShareFileInfo?.fid_org
            // Sends the current file's fid_org and from_uid when its fid_org is not empty, and
            // otherwise the parent-derived values above.
            Api.addIgnoredFile(
                fileModel.getUsefulFid(),
                type.serviceType, if (result.currFileInfo.fid_org.idEmpty()) parentFid else result.currFileInfo.fid_org,
                if (result.currFileInfo.fid_org.idEmpty()) parentUid else result.currFileInfo.from_uid
            ).doRequest<Any>()
        }.onStart {
            loading = true
        }.onSuccess {
            success.invoke()
        }.onFinally {
            loading = false
        }.onError {
            ToastUtils.showShort("Ignore failed:" + it.message)
        }
    }

    fun switchListMode() {
        // indexOf yields -1 for a mode that is not in the list, so the next mode is LIST.
        val index = modeList.indexOf(_previewMode.value)
        val nextIndex = index + 1
        // Modulo wraps the cycle: STAGGERED at index 3 gives 4 % 4 = 0, which is LIST.
        val nextMode = modeList[nextIndex % modeList.size]
        viewModelScope.launch {
            _previewMode.update {
                nextMode
            }
        }
    }

    /**
     * Lets Hilt build the ViewModel with a folder type supplied when the screen creates it.
     */
    @AssistedFactory
    interface TheaterFolderViewModelFactory {
        fun create(type: FileFolderType): TheaterFolderViewModel
    }
}
