/*
 * Backs a screen listing the shared links of one transfer, picked by the navigation argument id,
 * and lets the user delete one link or all of them. The list is a paged flow from the repository.
 * Both deletes run a request through execute, set loading on start and clear it on success or
 * error. The caller's success callback runs only on success, so refreshing the list is left to the
 * caller.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.FebTransferLinksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class FebTransferLinksViewModel @Inject constructor(
    febTransferRepository: FebTransferRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Backed by Compose state, so composables reading loading or edit recompose when it changes.
     */
    private var loadingState = mutableStateOf(false)
        private set
    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    /**
     * Read once at construction and shared by the pager and deleteAllLink.
     */
    private val id = savedStateHandle.navArgs<FebTransferLinksScreenDestinationNavArgs>().id

    private var editState = mutableStateOf(false)
        private set
    var edit: Boolean
        get() = editState.value
        set(value) {
            editState.value = value
        }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
     * reloading.
     */
    val linkList: Flow<PagingData<SharedLink>> =
        febTransferRepository.getFebTransferLinksPager(id).cachedIn(viewModelScope)

    fun deleteAllLink(success: () -> Unit) {
        execute {
            val data = Api.deleteAllFebTransferLinks(id)
            doRequest<Any>(data)
        }.onStart {
            loading = true
        }.onSuccess {
            loading = false
            success()
        }.onError {
            loading = false
            ToastUtils.showShort("Delete failed:${it.message}")
        }
    }

    fun deleteLink(sharedLink: SharedLink, success: () -> Unit) {
        execute {
            // Deletes by the link's own key, not the transfer id.
            doRequest<Any>(Api.deleteShareLink(sharedLink.key))
        }.onStart {
            loading = true
        }.onSuccess {
            loading = false
            success()
        }.onError {
            loading = false
            ToastUtils.showShort("Delete failed:${it.message}")
        }
    }

}
