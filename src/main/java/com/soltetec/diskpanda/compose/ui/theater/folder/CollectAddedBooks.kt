/*
 * Emits paged books merged with the view model's addedItems, so AddBookPagerTransform re-runs on
 * each page whenever the pages or the added items change.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<PagingData<CacheBookItem>>.collectAddedBooks(
    viewModel: AddBookToBookGroupViewModel
) {
    // cachedIn on viewModelScope keeps loaded pages across recollection and shares one upstream
    // until that scope ends.
    val pagingDataFlow =
        Pager(
            config = getDefaultPagingConfig(10),
            pagingSourceFactory = AddBookPagerSource
        )
            .flow
            .cachedIn(viewModel.viewModelScope)

    emitAll(
        pagingDataFlow.combine(
            viewModel.addedItems,
            transform = AddBookPagerTransform
        )
    )
}
