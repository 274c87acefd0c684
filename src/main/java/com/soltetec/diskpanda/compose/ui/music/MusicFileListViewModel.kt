/*
 * Backs a music file list screen. A list type read from the navigation arguments drives a paged
 * stream of file previews, and a separate path fetches one file's own and parent information on
 * request. The paged flow is cached in the view model scope, so collectors share the loaded pages
 * across recompositions. A Compose-observed loading flag is set around each info request and
 * cleared on success, failure and cancellation.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.MusicFileListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicHomeFileListPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class MusicFileListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
) : ViewModel() {
    private val type = savedStateHandle.navArgs<MusicFileListScreenDestinationNavArgs>().type

    /**
     * Pages hold 15 items. The factory builds a fresh paging source on each refresh, since Paging
     * cannot reuse an invalidated one.
     */
    val pager: Flow<PagingData<FilePreviewModel>> = Pager(
        config = getDefaultPagingConfig(15),
        pagingSourceFactory = {
            MusicHomeFileListPagingSource(type)
        },
    ).flow.cachedIn(viewModelScope)

    private val loadingState = mutableStateOf(false)

    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val result = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(result)
            } catch (e: CancellationException) {
                loading = false
                throw e
            } catch (e: Exception) {
                loading = false
                // The success callback is skipped; only a short toast with the exception message
                // is shown.
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }
}
