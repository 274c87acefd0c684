/*
 * Exposes a paged list of recent files and a one-off lookup of a file with its parent info. The
 * `files` flow switches to the repository pager on each refresh signal. `getFileInfo` runs on
 * `viewModelScope`, toggling the observable `loading` flag around the fetch. It passes the result
 * to the caller's callback, or shows a toast on failure.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.RecentState
import com.soltetec.diskpanda.compose.data.repository.RecentFileListRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.RecentFile
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RecentViewModel @Inject constructor(
    recentFileListRepository: RecentFileListRepository,
    private val fileCommonDataSource: FileCommonDataSource
) : ViewModel() {

    // A new pager is started every time the refresh state emits.
    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<RecentFile>> = RecentState.refreshState.flatMapLatest {
        recentFileListRepository.recentFileListPager
    }.cachedIn(viewModelScope)

    /**
     * Compose state, so UI reading it recomposes when `getFileInfo` changes it.
     */
    var loading: Boolean by mutableStateOf(false)

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val data = fileCommonDataSource.getFileAndParentInfo(fid)
                // Cleared before the callback runs, so the callback already sees `loading` as
                // false.
                loading = false
                success.invoke(data)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled coroutine is not treated as a load failure and no toast
                // appears.
                throw e
            } catch (e: Exception) {
                // Any other error resets the flag and never calls `success`.
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }
}
