/*
 * Backs the shared-link files page: exposes the store's paged shared-link items and deletes all
 * share links for one file. The list is cached in the view model's scope, so collectors reuse
 * loaded pages. Loading is Compose state the UI can observe while a delete runs.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.SharedLinkFilesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SharedLinkFilesViewModel @Inject constructor(
    private val store: SharedLinkFilesStore
) : ViewModel() {
    var edit by mutableStateOf(false)
    var loading by mutableStateOf(false)
    val items: Flow<PagingData<AccountSharedLinkFileItem>> = store.sharedLinkFilesFlow
        .cachedIn(viewModelScope)

    /**
     * Owner example: fromUid "0" with uid "42" gives "42". If fromUid and uid are both null, the
     * result is an empty string.
     */
    fun deleteFileLinks(
        item: AccountSharedLinkFileItem,
        onDone: () -> Unit,
        onError: (String) -> Unit
    ) {
        // A blank or "0" fromUid means there is no separate owner; fall back to uid
        val ownerUid = item.fromUid
            ?.takeUnless { it.isBlank() || it == "0" }
            ?: item.uid ?: ""

        viewModelScope.launch {
            loading = true
            runCatching {
                store.deleteAllShareLinks(
                    fid = item.fid,
                    ownerUid = ownerUid
                )
            }.onSuccess {
                // Loading is cleared before either callback runs, so each callback sees the
                // finished state.
                loading = false
                onDone()
            }.onFailure {
                loading = false
                // A failure without a message falls back to a fixed text, so onError always gets a
                // string.
                onError(it.message ?: "Delete failed")
            }
        }
    }
}
