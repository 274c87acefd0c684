package com.soltetec.diskpanda.view.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For each upstream value, builds a fresh paging flow cached in the scope of that transform call
 * and forwards all of its pages to the collector.
 */
class AddToMusicListFlatMapTransform(
    private val viewModel: AddToMusicListViewModel
){
    /**
     * The Unit value carries no data; each upstream emission only triggers a new Pager, so pages
     * restart from the first key.
     */
    suspend fun transform(
        collector: FlowCollector<Any?>,
        value: Unit
    ) {
        // coroutineScope makes this call's scope the receiver, so cachedIn(this) ties the cache to
        // this transform call and it is cancelled along with it.
        coroutineScope {
            val musicListPageFlow = Pager(
                config = getDefaultPagingConfig(15),
                initialKey = null,
                pagingSourceFactory = AddToMusicListPagingSourceFactory
            ).flow.cachedIn(this)
            // emitAll suspends until the paging flow completes, so this collector forwards nothing
            // else meanwhile.
            collector.emitAll(musicListPageFlow)
        }
    }
}
