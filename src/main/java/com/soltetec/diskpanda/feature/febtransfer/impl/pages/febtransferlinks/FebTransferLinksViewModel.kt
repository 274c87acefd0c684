/*
 * Backs the link list page of one transfer with a cached paged link flow and two Compose state
 * flags. Each delete raises loading, calls the store in viewModelScope, then clears loading before
 * calling the caller's onSuccess or onError.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FebTransferLinksViewModel @AssistedInject constructor(
    private val store: FebTransferLinksStore,
    @Assisted private val transferId: String
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(transferId: String): FebTransferLinksViewModel
    }

    /**
     * Compose snapshot state, so readers recompose on change; this class never changes edit
     * itself.
     */
    var edit by mutableStateOf(false)
    var loading by mutableStateOf(false)

    /**
     * cachedIn keeps loaded pages for the view model's lifetime, so a new collector, such as after
     * a configuration change, does not restart paging.
     */
    @Suppress("UNCHECKED_CAST")
    val linkList = (store.linkListPager(transferId) as Flow<PagingData<FebTransferLinkItem>>)
        .cachedIn(viewModelScope)

    fun deleteAllLinks(onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // Any exception from the store goes to the failure branch; an exception without a
            // message is reported as "Delete failed".
            runCatching { store.deleteAllLinks(transferId) }.fold(
                { loading = false; onSuccess() }, { loading = false; onError(it.message ?: "Delete failed") }
            )
        }
    }

    fun deleteLink(linkKey: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // Same flow as deleteAllLinks, but the store deletes by linkKey alone.
            runCatching { store.deleteLink(linkKey) }.fold(
                { loading = false; onSuccess() }, { loading = false; onError(it.message ?: "Delete failed") }
            )
        }
    }
}
