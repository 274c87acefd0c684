/*
 * Contract for the state holder behind the move-file screen. It publishes UI state, paged folder
 * contents and one-off events, and it takes user actions as plain method calls. A Factory builds
 * one store per nav key, bound to the caller's coroutine scope.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MoveFileStore {
    val uiState: StateFlow<MoveFileUiStateDto>
    val files: Flow<PagingData<FileItemDto>>
    val events: Flow<MoveFileEventDto>

    fun isItemEnabled(item: FileItemDto): Boolean
    fun onDirectoryClick(item: FileItemDto)
    fun onBreadcrumbClick(index: Int)
    fun onBackClick()
    fun onLastFolderClick()
    fun onNewFolderClick()
    fun onDismissCreateFolderDialog()
    fun onCreateFolder(name: String)
    fun onSaveClick()

    interface Factory {
        fun create(navKey: MoveFileNavKey, scope: CoroutineScope): MoveFileStore
    }
}
