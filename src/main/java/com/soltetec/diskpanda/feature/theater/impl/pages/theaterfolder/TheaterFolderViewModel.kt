/*
 * Holds the state of a folder browser for one file type. The state is a breadcrumb list of folders
 * plus a cached paging flow for the folder being shown. addFolder pushes a breadcrumb and
 * changeFolder cuts the list back to a chosen one; both swap in a new pager from the store. Store
 * calls run in viewModelScope and toggle a Compose-observable loading flag. The preview mode
 * cycles through a fixed list of four modes.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder

import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavBindingsAssembler
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackRootNavBindings

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TheaterFolderViewModel @AssistedInject constructor(
    private val theaterFolderStore: TheaterFolderStore,
    private val stackNavBindingsAssembler: TheaterStackNavBindingsAssembler,
    @Assisted val type: FileFolderType
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted type: FileFolderType): TheaterFolderViewModel
    }

    /**
     * Starts at the root id "0", the same id as the initial breadcrumb.
     */
    private var fid = "0"

    /**
     * Compose state lets the UI recompose when loading flips; the public property hides the State
     * wrapper.
     */
    private val loadingState = mutableStateOf(false)
    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    /**
     * Each call builds a new pager. cachedIn shares its pages within viewModelScope, so new
     * collectors reuse the loaded data instead of reloading it.
     */
    private fun createPagerForFid(folderFid: String) =
        theaterFolderStore.createFolderPager(
            folderFid,
            type.serviceType,
        ).cachedIn(
            viewModelScope,
        )

    /**
     * The default filter host is a new instance on each call that omits it.
     */
    fun theaterStackNavBindings(
        navigator: Navigator,
        context: Context,
        filterHost: TheaterTabFilterHost = TheaterTabFilterHost(),
    ): TheaterStackRootNavBindings =
        stackNavBindingsAssembler.theaterStackNavBindings(
            navigator,
            context,
            filterHost,
        )

    private val _previewMode = MutableStateFlow(FilePreviewMode.LIST)
    val previewMode = _previewMode.asStateFlow()
    /**
     * The order of this list is the cycle that switchListMode follows.
     */
    private val modeList = listOf(FilePreviewMode.LIST, FilePreviewMode.THUMB, FilePreviewMode.THUMB_NO_FILENAME, FilePreviewMode.STAGGERED)

    /**
     * The initial state shows the root breadcrumb "0" with the store's default name and starts
     * paging it at once.
     */
    private val _uiState =
        MutableStateFlow(
            TheaterFolderUiState(
                folderList = listOf(
                    FolderItem(
                        fid = "0",
                        name = theaterFolderStore.defaultRootFolderName(),
                    ),
                ),
                filePagingData = createPagerForFid(
                    folderFid = "0",
                ),
            ),
        )

    val uiState = _uiState.asStateFlow()

    fun addFolder(
        folderFid: String,
        name: String,
    ) {
        fid = folderFid
        // Duplicates are not checked, so pushing the same fid twice gives two breadcrumbs.
        _uiState.update { state ->
            state.copy(
                folderList = state.folderList + FolderItem(
                    fid = folderFid,
                    name = name,
                ),
                filePagingData = createPagerForFid(
                    folderFid = folderFid,
                ),
            )
        }
    }

    /**
     * The index must lie within folderList or the lookup throws. For breadcrumbs [root, A, B],
     * index 1 keeps [root, A] and pages A.
     */
    fun changeFolder(index: Int) {
        val f = _uiState.value.folderList[index].fid
        _uiState.update { state ->
            state.copy(
                folderList = state.folderList.subList(0, index + 1),
                filePagingData = createPagerForFid(
                    folderFid = f,
                ),
            )
        }
    }

    fun getFileInfo(fid: String, success: (TheaterFolderParentInfo) -> Unit) {
        viewModelScope.launch {
            // On any exception, loading is reset and success is not called.
            try {
                loading = true
                val fileInfo = theaterFolderStore.loadFileParentInfo(fid)
                loading = false
                success(fileInfo)
            } catch (e: Exception) {
                loading = false
            }
        }
    }

    fun removeIgnoreFolder(file: TheaterFolderListItem, success: () -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                // Passes the file to the store's addIgnoredFile under this view model's service
                // type; success runs only if that call returns.
                theaterFolderStore.addIgnoredFile(file, type.serviceType)
                loading = false
                success()
            } catch (e: Exception) {
                loading = false
            }
        }
    }

    fun switchListMode() {
        // STAGGERED sits at index 3, so 4 % 4 = 0 wraps to LIST. A mode missing from the list
        // gives -1 + 1 = 0, which is also LIST.
        val index = modeList.indexOf(_previewMode.value) + 1
        val nextMode = modeList[index % modeList.size]
        viewModelScope.launch {
            _previewMode.value = nextMode
        }
    }
}
