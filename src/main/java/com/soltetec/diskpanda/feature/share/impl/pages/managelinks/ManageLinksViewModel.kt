/*
 * Holds the state for a screen that manages one file's share links: the selected tab, an edit flag
 * and a loading flag. All three are Compose state, so the UI recomposes when they change. Two
 * paged lists, one for link type 0 and one for link type 1, are built when the ViewModel is
 * created and cached in viewModelScope. Each deletion runs in viewModelScope, sets loading for the
 * duration of the store call and reports back through the done or onError callback.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import kotlinx.coroutines.launch
import javax.inject.Inject

class ManageLinksViewModel @AssistedInject constructor(
    private val copyLinkStore: CopyLinkStore,
    @Assisted("fid") val fid: String,
    @Assisted("fileName") val fileName: String,
    @Assisted("fromUid") val fromUid: String,
    @Assisted("readOnly") val readOnly: Int,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("fid") fid: String, @Assisted("fileName") fileName: String, @Assisted("fromUid") fromUid: String, @Assisted("readOnly") readOnly: Int): ManageLinksViewModel
    }

    var selectedTabIndex by mutableIntStateOf(0)

    var edit by mutableStateOf(false)
    var loading by mutableStateOf(false)

    // First tab holds link type 0, every other tab link type 1
    private val tabToLinkType: Int
        get() = if (selectedTabIndex == 0) 0 else 1

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collectors share one stream and it
     * survives configuration changes.
     */
    val copyTabPager = copyLinkStore.shareLinksPager(fid, 0).cachedIn(viewModelScope)
    val workingTabPager = copyLinkStore.shareLinksPager(fid, 1).cachedIn(viewModelScope)

    fun deleteAllLink(done: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // The link type is read when the coroutine starts, so tab 0 gives type 0 and tabs 1 or
            // 2 both give type 1. Loading is cleared before either callback runs.
            runCatching { copyLinkStore.deleteAllShareLink(fid, fromUid, tabToLinkType) }
                .onSuccess { loading = false;done() }
                .onFailure { loading = false;onError(it.message ?: "Delete failed") }
        }
    }

    fun deleteLink(sharedLink: SharedLinkItem, done: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // Only the item's key is sent. The fid and the selected tab play no part in this
            // deletion.
            runCatching { copyLinkStore.deleteShareLink(sharedLink.key) }
                .onSuccess { loading = false;done() }
                .onFailure { loading = false;onError(it.message ?: "Delete failed") }
        }
    }
}
