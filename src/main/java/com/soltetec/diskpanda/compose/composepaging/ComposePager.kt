/*
 * Loads pages one at a time from a ComposePagingSource, reports a REFRESH or APPEND load state,
 * and hands each loaded page's data to the BasePager helpers. loadFirstPage, loadNextPage and
 * reloadCurrent each set a Loading state and then call loadPage, which requests the page number
 * currently held in page. A generation counter is bumped on each first-page load, and loadPage
 * uses it to drop responses from requests started before a newer refresh.
 */
package com.soltetec.diskpanda.compose.composepaging

import com.soltetec.diskpanda.compose.composepaging.pagingsource.ComposePagingSource

class ComposePager<Value : Any>(
    private val pagingSource: ComposePagingSource<Value>,
    private val initialPage: Int
) : BasePager<Value>() {

    private var page = 0

    private var generation = 0

    init {
        this.page = initialPage
    }

    suspend fun loadFirstPage() {
        page = initialPage
        generation++
        modifyState(ComposePagingSource.LoadType.REFRESH, ComposePagingSource.LoadState.Loading)
        loadPage()
    }

    suspend fun loadNextPage() {
        if (!canLoadMore()) return
        // The page number advances before the request, so after an Error it stays advanced and
        // reloadCurrent retries that same page.
        page++
        modifyState(ComposePagingSource.LoadType.APPEND, ComposePagingSource.LoadState.Loading)
        loadPage()
    }

    suspend fun reloadCurrent() {
        // Changes neither page nor generation, so it requests the same page number the last load
        // used.
        modifyState(ComposePagingSource.LoadType.APPEND, ComposePagingSource.LoadState.Loading)
        loadPage()
    }

    private suspend fun loadPage() {
        val requestGeneration = generation
        val response = pagingSource.load(ComposePagingSource.Params(page))
        // If a refresh bumped generation while this load was suspended, the stale result is
        // discarded without changing state or data.
        if (requestGeneration != generation) return
        when(response) {
            is ComposePagingSource.Result.Page -> {
                // Success on the initial page is always reported as REFRESH complete, whatever
                // hasNextPage says. Later pages report APPEND incomplete or complete according to
                // hasNextPage.
                if (page == initialPage) {
                    modifyState(
                        ComposePagingSource.LoadType.REFRESH,
                        ComposePagingSource.LoadState.NotLoading.complete
                    )
                } else {
                    if (response.hasNextPage) {
                        modifyState(
                            ComposePagingSource.LoadType.APPEND,
                            ComposePagingSource.LoadState.NotLoading.incomplete
                        )
                    } else {
                        modifyState(
                            ComposePagingSource.LoadType.APPEND,
                            ComposePagingSource.LoadState.NotLoading.complete
                        )
                    }
                }
                pushData(response.data)
                reachedLast = !response.hasNextPage
            }
            is ComposePagingSource.Result.Error -> {
                if (page == initialPage) {
                    modifyState(
                        ComposePagingSource.LoadType.REFRESH,
                        ComposePagingSource.LoadState.Error(response.throwable)
                    )
                } else {
                    modifyState(
                        ComposePagingSource.LoadType.APPEND,
                        ComposePagingSource.LoadState.Error(response.throwable)
                    )
                }
            }
        }
    }

    suspend fun refresh() {
        page = initialPage
        loadFirstPage()
    }

    fun currentPage() : Int {
        return page
    }
}
