/*
 * Runs the copy-link page for one file id: it builds a paged flow of that file's share links and
 * performs delete calls. editMode is plain Compose state that the UI flips. Both deletes follow
 * the same steps: set loading, call the store, clear loading, then call done, or call onError with
 * the exception message or "Delete failed" when the message is null.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** 复制链接页 ViewModel：管理 Pager、编辑模式及删除操作 */
@HiltViewModel(assistedFactory = CopyLinkViewModel.Factory::class)
class CopyLinkViewModel @AssistedInject constructor(
    private val copyLinkStore: CopyLinkStore,
    @Assisted("fid") val fid: String,
    @Assisted("fromUid") val fromUid: String,
) : ViewModel() {

    @AssistedFactory
    fun interface Factory {
        fun create(@Assisted("fid") fid: String, @Assisted("fromUid") fromUid: String): CopyLinkViewModel
    }

    var loading by mutableStateOf(false)

    var editMode by mutableStateOf(false)

    /**
     * Starts at 0 and is not reassigned here. pager reads it only once, when it is built, while
     * deleteAll reads it on every call.
     */
    private var linkType = 0

    /**
     * cachedIn keeps the loaded pages while viewModelScope lives, so collecting this flow again
     * does not reload from the first page.
     */
    val pager = copyLinkStore
        .shareLinksPager(fid, linkType)
        .cachedIn(viewModelScope)

    /**
     * Unlike deleteLink, this passes fromUid and linkType along with fid; done and onError run
     * inside the viewModelScope coroutine.
     */
    fun deleteAll(done: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // runCatching also catches cancellation from the suspend call; it is rethrown so onError
            // does not run when the scope is cancelled.
            runCatching { copyLinkStore.deleteAllShareLink(fid, fromUid, linkType) }
                .onFailure { if (it is CancellationException) throw it; loading = false; onError(it.message ?: "Delete failed") }
                .onSuccess { loading = false; done() }
        }
    }

    fun deleteLink(link: SharedLinkItem, done: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // Only link.key identifies the link to delete. This method does not refresh the pager,
            // so the list keeps showing the item until the caller reloads it.
            runCatching { copyLinkStore.deleteShareLink(link.key) }
                .onFailure { if (it is CancellationException) throw it; loading = false; onError(it.message ?: "Delete failed") }
                .onSuccess { loading = false; done() }
        }
    }
}
