/*
 * Drains a Flow of PagingData without any UI by feeding it into an AsyncPagingDataDiffer and
 * reading the differ's snapshot. Each call builds its own differ and launches a child coroutine
 * that submits every emitted PagingData. It then waits for pages to be presented and cancels that
 * child so the enclosing coroutineScope can return. The first-page variant stops after one
 * presentation. The multi-page variant keeps touching the last loaded item to prompt an append,
 * and stops on a predicate, a page cap, a stalled size, or end of pagination or an append error
 * reported through a load-state listener.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Bounds each wait for an appended page; when it expires, the loop rereads the snapshot and stops
 * if nothing grew.
 */
private const val PAGE_LOAD_TIMEOUT_MS = 15_000L

internal suspend fun <T : Any> Flow<PagingData<T>>.collectFirstPage(
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
): List<T?> {
    val differ = newPagingDiffer<T>(mainDispatcher, workerDispatcher)
    coroutineScope {
        val collectJob =
            launch {
                // collectLatest cancels an in-progress submitData when a newer PagingData arrives,
                // so only the latest generation gets presented.
                collectLatest { pagingData ->
                    differ.submitData(pagingData)
                }
            }
        // Suspends until the first page is presented; without the cancel that follows,
        // coroutineScope would keep waiting on a flow that may never complete.
        differ.onPagesUpdatedFlow.first()
        collectJob.cancel()
    }
    // Nulls stand for placeholders and are returned as they are, whereas collectPagesUntil filters
    // them out.
    return differ.snapshot().toList()
}

/**
 * Passes a predicate that never holds, so collection ends only at end of pagination, on an append
 * error, when a page adds nothing, or at maxPages.
 */
internal suspend fun <T : Any> Flow<PagingData<T>>.collectAllPages(
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
    maxPages: Int = MAX_COLLECT_PAGES,
): PagingCollectionResult<T> = collectPagesUntil(mainDispatcher, workerDispatcher, maxPages) { false }

/**
 * isSatisfied sees the raw snapshot, nulls included, after each page; the result keeps only the
 * non-null items.
 */
internal suspend fun <T : Any> Flow<PagingData<T>>.collectPagesUntil(
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
    maxPages: Int = MAX_COLLECT_PAGES,
    isSatisfied: (List<T?>) -> Boolean,
): PagingCollectionResult<T> {
    val differ = newPagingDiffer<T>(mainDispatcher, workerDispatcher)
    var snapshot: List<T?> = emptyList()
    // Set from the load-state listener and checked in the loop condition; it becomes the result's
    // reachedEndOfPagination.
    var appendCompleted = false
    // Marks the append side as finished once it errors or reaches the end of pagination.
    val loadStateListener: (CombinedLoadStates) -> Unit = { state ->
        val append = state.append
        if (append is LoadState.Error || append is LoadState.NotLoading && append.endOfPaginationReached) {
            appendCompleted = true
        }
    }
    differ.addLoadStateListener(loadStateListener)
    try {
        coroutineScope {
            val collectJob =
                launch {
                    collectLatest { pagingData -> differ.submitData(pagingData) }
                }
            differ.onPagesUpdatedFlow.first()
            snapshot = differ.snapshot().toList()
            // The count includes the first page, so maxPages 3 allows the first page plus at most
            // two appends.
            var attempts = 1
            // An empty first page ends the loop at once, since there is no last item to touch.
            while (
                snapshot.isNotEmpty() &&
                !isSatisfied(snapshot) &&
                !appendCompleted &&
                attempts < maxPages
            ) {
                val previousSize = snapshot.size
                // Accessing the last item triggers loading of the next page.
                differ.getItem(snapshot.size - 1)
                withTimeoutOrNull(PAGE_LOAD_TIMEOUT_MS) {
                    differ.onPagesUpdatedFlow.first()
                }
                snapshot = differ.snapshot().toList()
                attempts += 1
                // A timeout or a load that adds no items leaves the size unchanged, which ends the
                // loop instead of retrying.
                if (snapshot.size == previousSize) {
                    break
                }
            }
            collectJob.cancel()
        }
    } finally {
        // Runs even when collection is cancelled or throws, so the listener never outlives this
        // call.
        differ.removeLoadStateListener(loadStateListener)
    }
    return PagingCollectionResult(
        items = snapshot.filterNotNull(),
        reachedEndOfPagination = appendCompleted,
    )
}

/**
 * Each call gets a fresh differ, so loaded pages and listeners are not shared between collections.
 */
private fun <T : Any> newPagingDiffer(
    mainDispatcher: CoroutineDispatcher,
    workerDispatcher: CoroutineDispatcher,
): AsyncPagingDataDiffer<T> =
    AsyncPagingDataDiffer(
        diffCallback =
            object : DiffUtil.ItemCallback<T>() {
                // Plain equality serves as both identity and content check, which is enough
                // because list updates are discarded.
                override fun areItemsTheSame(
                    oldItem: T,
                    newItem: T,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: T,
                    newItem: T,
                ): Boolean = oldItem == newItem
            },
        updateCallback = NoopPagingListUpdateCallback,
        mainDispatcher = mainDispatcher,
        workerDispatcher = workerDispatcher,
    )

/** The differ is only read through snapshot(), so list updates need no handling. */
private object NoopPagingListUpdateCallback : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) = Unit
    override fun onRemoved(position: Int, count: Int) = Unit
    override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
    override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
}

/**
 * Default cap for collectPagesUntil and collectAllPages; the first page counts toward it.
 */
private const val MAX_COLLECT_PAGES = 50
