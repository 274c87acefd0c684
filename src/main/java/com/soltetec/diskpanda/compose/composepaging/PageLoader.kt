/*
 * Adapts a suspend request function into a paging source for ComposePager, and exposes the pager's
 * data and load-state flows. Each load method starts a coroutine in the supplied scope and returns
 * at once, so results arrive only through those flows.
 */
package com.soltetec.diskpanda.compose.composepaging

import com.soltetec.diskpanda.compose.composepaging.pagingsource.ComposePagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PageLoader<Value : Any>(
    private val scope: CoroutineScope,
    loadRequest: suspend (ComposePagingSource.Params) -> ComposePagingSource.Result<Value>,
    initialPage: Int = 1
) {
    private val pager = ComposePager(
        pagingSource = object : ComposePagingSource<Value>() {
            // Failures of the request are reported as an error result instead of being thrown
            override suspend fun load(params: Params): Result<Value> = try {
                loadRequest(params)
            } catch (e: Exception) {
                Result.Error(e)
            }
        },
        initialPage = initialPage,
    )


    val dataFlow: Flow<List<Value>> = pager.dataFlow
    val state: StateFlow<ComposePagingSource.LoadStates> = pager.loadState

    fun loadData() {
        // Earlier jobs are neither joined nor cancelled, so repeated calls can run loads at the
        // same time.
        scope.launch {
            pager.loadFirstPage()
        }
    }

    fun loadNextData() {
        scope.launch {
            pager.loadNextPage()
        }
    }

    /**
     * Reads the pager synchronously, so it may not yet reflect a load launched just before.
     */
    fun getCurrentPage() = pager.currentPage()


    fun reloadCurrent() {
        scope.launch {
            pager.reloadCurrent()
        }
    }

    fun refresh() {
        scope.launch {
            pager.refresh()
        }
    }
}
