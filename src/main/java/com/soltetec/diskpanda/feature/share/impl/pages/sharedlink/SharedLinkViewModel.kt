/*
 * Backs the shared-link page for one fid. It exposes a paged list of links cached in
 * viewModelScope, so later collectors reuse pages already loaded. It forwards outside refresh
 * notifications through refreshSignal. Each delete sets loading around its store call. The refresh
 * subscription opens at construction and is disposed in onCleared, so it lasts exactly as long as
 * the view model.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort
import com.soltetec.diskpanda.feature.share.api.bridge.SharedLinkStore

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SharedLinkViewModel @AssistedInject constructor(
    private val sharedLinkStore: SharedLinkStore,
    shareRefreshEventsPort: ShareRefreshEventsPort,
    @Assisted("fid") val fid: String,
    @Assisted("fromUid") val fromUid: String,
) : ViewModel() {
    /**
     * The same value goes to both the pager and deleteAll, so listing and bulk deletion target the
     * same link kind.
     */
    private val linkType: Int = 1
    val pager = sharedLinkStore
        .shareLinksPager(fid, linkType)
        .cachedIn(viewModelScope)
    /**
     * With no replay and one extra slot, tryEmit never suspends. A burst leaves at most one
     * pending signal for a slow collector, and signals sent with no collector are dropped.
     */
    private val refreshSignalFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshSignal: SharedFlow<Unit> = refreshSignalFlow.asSharedFlow()
    private val linksSubscription = shareRefreshEventsPort.observeLinksRefresh {
        refreshSignalFlow.tryEmit(Unit)
    }

    var loading by mutableStateOf(false)
    var editMode by mutableStateOf(false)

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("fid") fid: String, @Assisted("fromUid") fromUid: String): SharedLinkViewModel
    }

    /**
     * Both callbacks run only after loading is cleared, so the UI sees the final state first.
     */
    fun deleteAll(onSuccess: () -> Unit, onError: (msg: String) -> Unit) {
        viewModelScope.launch {
            loading = true
            runCatching {
                sharedLinkStore.deleteAllShareLink(fid, fromUid, linkType)
            }.onSuccess {
                loading = false
                onSuccess()
            }.onFailure {
                loading = false
                onError(it.message ?: "")
            }
        }
    }

    /**
     * Removes a single link by key, following the same loading and callback order as deleteAll.
     */
    fun deleteLink(key: String, onSuccess: () -> Unit, onError: (msg: String) -> Unit) {
        viewModelScope.launch {
            loading = true
            runCatching {
                sharedLinkStore.deleteShareLink(key)
            }.onSuccess {
                loading = false
                onSuccess()
            }.onFailure {
                loading = false
                onError(it.message ?: "")
            }
        }
    }

    override fun onCleared() {
        // Without this the port would keep the callback, and with it this view model, after
        // clearing.
        linksSubscription.dispose()
        super.onCleared()
    }
}
