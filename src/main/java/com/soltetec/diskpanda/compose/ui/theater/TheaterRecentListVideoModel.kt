/*
 * Holds state for a paged list of IMDBInfo entries, filtered by a type read from navigation
 * arguments, and for a one-off lookup of a file with its parent. The pager is built once, at
 * construction, and cached in the view model scope. getFileInfo and the LoadView callbacks share
 * the loading flag, which Compose observes as state.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.TheaterRecentListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class TheaterRecentListVideoModel @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),LoadView {

    /**
     * Compose-observable flag written by getFileInfo and by the view-level LoadView callbacks;
     * whichever writes last decides the value.
     */
    var loading by mutableStateOf(false)

    /**
     * Read once from the saved navigation arguments, so it stays fixed for the life of this view
     * model.
     */
    val type: String =
        savedStateHandle.navArgs<TheaterRecentListScreenDestinationNavArgs>().type

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting again after recomposition or a
     * configuration change reuses them instead of restarting paging.
     */
    val pager: Flow<PagingData<IMDBInfo>> = theaterHomeRepository.getMediaPager(type).cachedIn(viewModelScope)

    /**
     * success runs only when the lookup returns; on any exception other than cancellation a short
     * toast with the message is shown, and success is never called.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val result = fileCommonDataSource.getFileAndParentInfo(fid)
                // Cleared before success runs, so the callback already sees loading as false.
                loading = false
                success(result)
            } catch (e: Exception) {
                loading = false
                // Loading is reset first, then cancellation is rethrown, so the coroutine ends as
                // cancelled instead of showing a toast.
                if (e is CancellationException) throw e
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    override fun showLoadingPage() {

    }

    override fun hideLoadingPage() {

    }

    /**
     * Only this pair changes state; the page-level and error callbacks leave loading untouched.
     */
    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showErrorPage() {

    }
}
