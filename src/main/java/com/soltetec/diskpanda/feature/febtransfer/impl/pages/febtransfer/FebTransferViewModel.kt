/*
 * Exposes a paged transfer list from the injected store and deletes transfers by id. The paging
 * flow is cached in the view-model scope so collectors share one loaded stream. Delete raises the
 * observable loading flag around the store call and reports the outcome through the callbacks.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class FebTransferViewModel @Inject constructor(private val store: FebTransferListStore) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val list = (store.transferListPager() as Flow<PagingData<FebTransferListItem>>).cachedIn(viewModelScope)

    var loading by mutableStateOf(false)

    fun delete(id: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // runCatching captures any exception from the store, so loading is reset on both
            // paths, and a null message falls back to a fixed text.
            runCatching {
                store.deleteTransfer(id)
            }.onSuccess {
                loading = false
                onSuccess()
            }.onFailure { e ->
                loading = false
                onError(e.message ?: "Delete failed")
            }
        }
    }
}
