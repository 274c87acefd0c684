/*
 * Backs a folder's file list page. It builds one store for the folder id carried by the nav key,
 * exposes the store's paged files cached in the ViewModel scope, and keeps a UI state seeded with
 * the nav key's name as title. The list preview mode cycles through a fixed order. Music playback
 * data is built in a coroutine, and its outcome goes back through the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.HomeFileListNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeFileListViewModel @AssistedInject constructor(
    storeFactory: HomeFileListStore.Factory,
    @Assisted private val navKey: HomeFileListNavKey,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            navKey: HomeFileListNavKey,
        ): HomeFileListViewModel
    }

    private val store = storeFactory.create(navKey.fid)

    private val modeList = listOf(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED,
    )
    private val _uiState = MutableStateFlow(HomeFileListUiState(title = navKey.name))
    val uiState: StateFlow<HomeFileListUiState> = _uiState.asStateFlow()

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so new collectors reuse them rather than
     * reloading.
     */
    val pager = store.files.cachedIn(viewModelScope)

    fun isMusicFile(fileName: String): Boolean {
        return store.isMusicFile(fileName)
    }

    fun loadMusicPlayJson(
        file: FileItemDto,
        onReady: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        viewModelScope.launch {
            // Any failure ends in onError, which gets an empty string when the throwable has no
            // message.
            runCatching { store.buildMusicPlayJson(file.fid, file) }
                .onSuccess(onReady)
                .onFailure { throwable ->
                    onError(throwable.message.orEmpty())
                }
        }
    }

    fun switchListMode() {
        // Advances cyclically, for example LIST at index 0 becomes THUMB, and STAGGERED at 3 gives
        // (3+1)%4=0, which is LIST. A mode missing from modeList has indexOf -1 and so maps to
        // LIST.
        val next = modeList[(modeList.indexOf(_uiState.value.listMode) + 1) % modeList.size]
        _uiState.update { it.copy(listMode = next) }
    }
}
