/*
 * Feeds the file list to a collector from one of two sources, chosen once per call by pagedList.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

suspend fun AllMusicViewModel.emitFiles(
    collector: FlowCollector<PagingData<SortTypeItem>>,
    pagedList:Boolean,
) {
    if (pagedList){
        // Pages load through the view model's paging source factory, and cachedIn keeps loaded
        // pages in viewModelScope so that collecting again does not reload them.
        collector.emitAll(Pager(
            config = getDefaultPagingConfig(pageSize),
            pagingSourceFactory = filesPagingSource
        ).flow.cachedIn(viewModelScope))
    }else{
        // transformLatest cancels the running transform when a new sort type arrives, so only the
        // newest sort's list is emitted.
        collector.emitAll(_sortType.transformLatest(filesSortTransform))
    }
}
