/*
 * Holds the recent-files page state: the store's paged list of recent files and a loading flag for
 * opening a file. resolveFileOpen sets loading, asks the store to build an open context from the
 * clicked file, the time format and its group's items, then clears loading and calls onReady or
 * onError depending on the result.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext
import com.soltetec.diskpanda.feature.file.api.bridge.RecentListItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecentViewModel @Inject constructor(private val store: RecentStore) : ViewModel() {

    /**
     * cachedIn keeps the paged data in viewModelScope, so collecting it again while this ViewModel
     * lives does not reload it from the start.
     */
    val files = store.recentFiles().cachedIn(viewModelScope)
    var loading by mutableStateOf(false)

    fun isMusicFile(fileName: String): Boolean = store.isMusicFile(fileName)

    fun resolveFileOpen(
        clicked: FileItemDto,
        timeFormat: String,
        groupItems: List<RecentListItemDto>,
        onReady: (RecentFileOpenContext) -> Unit,
        onError: (String) -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            store.resolveFileOpen(clicked, timeFormat, groupItems)
                .onSuccess {
                    loading = false
                    onReady(it)
                }.onFailure {
                    loading = false
                    // A failure without a message reaches onError as an empty string.
                    onError(it.message.orEmpty())
                }
        }
    }
}
