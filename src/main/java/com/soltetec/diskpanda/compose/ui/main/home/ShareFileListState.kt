/*
 * Models the screen as one of three State values: Loading, Error with a message, or Success.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.base.mvi.State
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

sealed class ShareFileListState: State {
    data object Loading: ShareFileListState()
    data class Error(val msg: String): ShareFileListState()
    /**
     * Success has its own isLoading flag next to the paged files Flow, apart from the Loading
     * state.
     */
    data class Success(val myShareMore: Boolean, val mode: FilePreviewMode, val files: Flow<PagingData<FilePreviewModel>>, val isLoading: Boolean): ShareFileListState()
}
