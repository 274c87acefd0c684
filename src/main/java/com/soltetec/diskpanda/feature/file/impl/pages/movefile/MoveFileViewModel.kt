/*
 * A thin ViewModel for the move-file page that forwards every user action to a MoveFileStore. The
 * store owns the navigation state, the UI state and the event stream, and this class exposes those
 * as they are. Only the paged file flow is changed here, by being cached in the ViewModel scope.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MoveFileViewModel @AssistedInject constructor(
    @Assisted private val navKey: MoveFileNavKey,
    storeFactory: MoveFileStore.Factory,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: MoveFileNavKey): MoveFileViewModel
    }

    /**
     * The store gets viewModelScope, so any coroutine work it starts in that scope is cancelled
     * when this ViewModel is cleared.
     */
    private val store = storeFactory.create(
        navKey = navKey,
        scope = viewModelScope
    )

    val uiState = store.uiState
    /**
     * Caching keeps the loaded pages for collectors that attach later, such as the screen after it
     * is recreated.
     */
    val files = store.files.cachedIn(viewModelScope)
    val events = store.events

    fun isItemEnabled(item: FileItemDto): Boolean {
        return store.isItemEnabled(item)
    }

    fun onBackClick() {
        store.onBackClick()
    }

    /**
     * The index is passed on unchecked, and the store decides how to treat it.
     */
    fun onBreadcrumbClick(index: Int) {
        store.onBreadcrumbClick(index)
    }

    fun onLastFolderClick() {
        store.onLastFolderClick()
    }

    fun onDirectoryClick(item: FileItemDto) {
        store.onDirectoryClick(item)
    }

    fun onSaveClick() {
        store.onSaveClick()
    }

    fun onNewFolderClick() {
        store.onNewFolderClick()
    }

    fun onDismissCreateFolderDialog() {
        store.onDismissCreateFolderDialog()
    }

    fun onCreateFolder(name: String) {
        store.onCreateFolder(name)
    }

}
