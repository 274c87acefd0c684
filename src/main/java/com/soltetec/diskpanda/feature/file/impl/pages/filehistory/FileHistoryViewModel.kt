/*
 * Builds a paged list of a file's history versions from the store, plus a separate header state
 * that is filled when the first page loads. A refresh counter restarts the paging: each store
 * refresh event bumps it, flatMapLatest drops the old pager and asks for a new one, and cachedIn
 * keeps loaded pages for collectors within the view model's scope.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryStore
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FileHistoryViewModel @AssistedInject constructor(
    @Assisted private val navKey: FileHistoryNavKey,
    private val store: FileHistoryStore,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(navKey: FileHistoryNavKey): FileHistoryViewModel
    }

    /**
     * Only changes to this value matter. Starting at 0, each refresh event increments it, so every
     * event yields a distinct value that the StateFlow will emit.
     */
    private val refreshToken = MutableStateFlow(0)

    private val fileHeader = MutableStateFlow(FileHistoryUiState())
    /**
     * Started eagerly, so the latest header is held even before the screen collects it.
     */
    val uiState: StateFlow<FileHistoryUiState> = fileHeader
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = FileHistoryUiState()
        )

    val historyItems = refreshToken.flatMapLatest {
        store.getHistoryFlow(
            fid = navKey.fid,
            shareFid = navKey.shareFid,
            fromUid = navKey.fromUid,
            onFirstPageLoaded = ::updateFileHeader,
        )
    }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            store.refreshEvents.collect { refreshToken.update { it + 1 } }
        }
    }

    /**
     * Replaces the whole header rather than merging it, and is passed as the first-page callback
     * to each new pager.
     */
    private fun updateFileHeader(model: FileHistoryDto) {
        fileHeader.update { 
            return@update FileHistoryUiState(
                fileName = model.fileName,
                fileSize = model.fileSize,
                thumb = model.thumb,
                showLastVersion = model.showLastVersion,
                lastVersionAvatar = model.lastVersionAvatar,
                lastVersionDesc = model.lastVersionDesc,
                lastVersionUserName = model.lastVersionUserName
            )
        }

    }
}
