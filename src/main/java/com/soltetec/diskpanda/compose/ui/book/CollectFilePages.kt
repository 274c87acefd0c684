/*
 * Turns a fixed list of file previews into a paged stream and hands it to the collector.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<PagingData<FilePreviewModel>>.collectFilePages(
    manager: EditBooksViewModel,
    fileList: List<FilePreviewModel>
) {
    // emitAll suspends while the Pager flow runs, and cachedIn keeps loaded pages in the view
    // model's scope so later collectors reuse them.
    emitAll(
        Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = ListPagingSourceFactory(fileList)
        ).flow.cachedIn(manager.viewModelScope)
    )
}
