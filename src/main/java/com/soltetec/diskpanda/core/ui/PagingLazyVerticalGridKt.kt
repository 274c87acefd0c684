/*
 * Renders a LazyPagingItems source as a lazy vertical grid inside PagingRefreshContainer, choosing
 * between a placeholder grid, the loaded-item grid with an append-state footer row, and a
 * header-only grid above an error or empty box. PagingLazyVerticalGrid only adapts an item
 * renderer to PagingLazyVerticalGridIndex, which does all the work. The refresh load state picks
 * the presentation through resolvePagingContentPresentation, and the append load state picks what
 * the footer row shows. A pull to refresh clears the initial-load flag, refreshes the paging
 * source and then calls the caller's onRefresh, in that order.
 */
@file:JvmName("PagingLazyVerticalGridKt")
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * A lazy vertical grid container that consumes [LazyPagingItems] and uses
 * [PagingRefreshContainer] to attach:
 * - swipe-to-refresh,
 * - placeholder, empty, error and load-more states.
 *
 * @param T item model type.
 * @param items paging item source collected by screen.
 * @param columns grid column spec.
 * @param modifier modifier applied to the list container.
 * @param key optional key for grid item.
 * @param verticalArrangement item spacing between rows.
 * @param horizontalArrangement item spacing between columns.
 * @param contentPadding padding around grid content.
 * @param pagingItemContent cell renderer for each loaded entry.
 */
@Composable
fun <T : Any> PagingLazyVerticalGrid(
    items: LazyPagingItems<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    key: ((item: T) -> Any)? = null,
    indexKey: ((index: Int) -> Any)? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(
        0.dp
    ),
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (error: Throwable, retry: () -> Unit) -> Unit = { _, _ -> },
    loadMoreErrorContent: @Composable (error: Throwable, retry: () -> Unit) -> Unit = { _, _ -> },
    state: LazyGridState = rememberLazyGridState(),
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    loadingMoreContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    header: LazyGridScope.() -> Unit = {},
    footer: LazyGridScope.() -> Unit = {},
    placeholderItemContent: (@Composable () -> Unit)? = null,
    placeholderCount: Int = 30,
    reverseLayout: Boolean = false,
    onRefresh: () -> Unit = {},
    showRefreshIndicatorOnInitialLoad: Boolean = true,
    showNavigationBarSpacer: Boolean = false,
    retainPreviousContentOnRevalidation: Boolean = false,
    pagingItemContent: @Composable LazyGridItemScope.(item: T) -> Unit
) {
    // The wrapper lambda drops the index and calls the caller's renderer with this, so it still
    // runs with the LazyGridItemScope receiver.
    PagingLazyVerticalGridIndex(
        pagingData = items,
        columns = columns,
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        contentPadding = contentPadding,
        key = key,
        indexKey = indexKey,
        noMoreContent = noMoreContent,
        errorContent = errorContent,
        loadMoreErrorContent = loadMoreErrorContent,
        state = state,
        span = span,
        loadingMoreContent = loadingMoreContent,
        emptyContent = emptyContent,
        header = header,
        footer = footer,
        placeholderItemContent = placeholderItemContent,
        placeholderCount = placeholderCount,
        reverseLayout = reverseLayout,
        onRefresh = onRefresh,
        showRefreshIndicatorOnInitialLoad = showRefreshIndicatorOnInitialLoad,
        showNavigationBarSpacer = showNavigationBarSpacer,
        retainPreviousContentOnRevalidation = retainPreviousContentOnRevalidation,
        pagingItemContent = { _, item -> pagingItemContent.invoke(this, item) }
    )
}

/**
 * Same as PagingLazyVerticalGrid, except that pagingItemContent also gets the adapter index of
 * each cell.
 */
@Composable
fun <T : Any> PagingLazyVerticalGridIndex(
    pagingData: LazyPagingItems<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(
        0.dp
    ),
    key: ((item: T) -> Any)? = null,
    indexKey: ((index: Int) -> Any)? = null,
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (error: Throwable, retry: () -> Unit) -> Unit = { _, _ -> },
    loadMoreErrorContent: @Composable (error: Throwable, retry: () -> Unit) -> Unit = { _, _ -> },
    state: LazyGridState = rememberLazyGridState(),
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    loadingMoreContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    header: LazyGridScope.() -> Unit = {},
    footer: LazyGridScope.() -> Unit = {},
    placeholderItemContent: (@Composable () -> Unit)? = null,
    placeholderCount: Int = 30,
    reverseLayout: Boolean = false,
    onRefresh: () -> Unit = {},
    showRefreshIndicatorOnInitialLoad: Boolean = true,
    showNavigationBarSpacer: Boolean = false,
    retainPreviousContentOnRevalidation: Boolean = false,
    pagingItemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit
) {
    // Used below as the key for the item cells, built from indexKey and key by
    // resolvePagingListKey.
    val resolvedKey = pagingData.resolvePagingListKey(indexKey, key)

    // Stays true until the user triggers a refresh by pulling.
    var isInitialLoad by remember { mutableStateOf(true) }
    // Recomputed only when isInitialLoad or the refresh state changes. With
    // showRefreshIndicatorOnInitialLoad false, the first Loading gives false because isInitialLoad
    // is still true. After a pull sets isInitialLoad to false, the next Loading gives true.
    val refreshing = remember(isInitialLoad, pagingData.loadState.refresh) {
        if (showRefreshIndicatorOnInitialLoad) {
            pagingData.loadState.refresh is LoadState.Loading
        } else {
            !isInitialLoad && pagingData.loadState.refresh is LoadState.Loading
        }
    }

    // The presentation depends on the refresh state, the item count, whether a placeholder
    // renderer was given and the retain flag. Only PLACEHOLDER, ERROR and EMPTY are tested below,
    // and any other value shows the item grid.
    val contentPresentation = resolvePagingContentPresentation(
        pagingData.loadState.refresh,
        pagingData.itemCount,
        placeholderItemContent != null,
        retainPreviousContentOnRevalidation
    )

    // Remembered per pagingData and onRefresh, so the container gets a stable lambda.
    // isInitialLoad is cleared before refresh() so that the Loading state that follows turns the
    // indicator on.
    val refresh: () -> Unit = remember(pagingData, onRefresh) {
        {
            isInitialLoad = false
            pagingData.refresh()
            onRefresh()
        }
    }

    PagingRefreshContainer(
        refreshing = refreshing,
        onRefresh = refresh,
        modifier = modifier.fillMaxSize()
    ) {
        // Placeholder grid: the header, then placeholderCount single cells. It ignores
        // reverseLayout and span. Cells stay blank when placeholderItemContent is null, and a
        // count of 0 leaves only the header.
        if (contentPresentation == PagingContentPresentation.PLACEHOLDER) {
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement
            ) {
                header()
                repeat(placeholderCount) {
                    item { placeholderItemContent?.invoke() }
                }
            }
        } else if (contentPresentation != PagingContentPresentation.ERROR &&
            contentPresentation != PagingContentPresentation.EMPTY
        ) {
            // Item grid, reached for every presentation except PLACEHOLDER, ERROR and EMPTY; only
            // this grid applies reverseLayout.
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement
            ) {
                header()
                // Reading pagingData[index] tells Paging which index was accessed, and that is
                // what drives loading further pages while scrolling. A null item, such as a
                // not-yet-loaded slot, still takes a cell but draws nothing.
                items(count = pagingData.itemCount, key = resolvedKey, span = span) { index ->
                    val item = pagingData[index]
                    if (item != null) {
                        pagingItemContent.invoke(this, index, item)
                    }
                }
                // Full-width footer reflecting the append load state.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // This row is always added and spans every column. For Loading it shows the
                    // loading-more content, for Error it shows the error content, and for
                    // NotLoading before the end it is left empty.
                    when (pagingData.loadState.append) {
                        is LoadState.Loading -> loadingMoreContent()
                        is LoadState.NotLoading -> {
                            // noMoreContent appears only once Paging reports that the end of
                            // pagination has been reached.
                            if (pagingData.loadState.append is LoadState.NotLoading &&
                                pagingData.loadState.append.endOfPaginationReached
                            ) {
                                noMoreContent()
                            }
                        }
                        is LoadState.Error -> {
                            // The error's retry action calls retry, which re-attempts only the
                            // failed load instead of reloading the whole list.
                            val error = (pagingData.loadState.append as LoadState.Error).error
                            loadMoreErrorContent(error) { retry(pagingData) }
                        }
                    }
                }
                // The caller's footer items are added after the append-state row, and only after
                // the last page has loaded. This keeps them from sitting above cells that are
                // still arriving.
                if (pagingData.loadState.append is LoadState.NotLoading &&
                    pagingData.loadState.append is LoadState.NotLoading &&
                    pagingData.loadState.append.endOfPaginationReached
                ) {
                    footer()
                }
                // Added as the last grid item so the final row can scroll clear of the system
                // navigation bar.
                if (showNavigationBarSpacer) {
                    item { Spacer(Modifier.navigationBarsPadding()) }
                }
            }
        } else {
            // Error and empty layout: a header-only grid that fills the width, with the message
            // box taking the height that is left.
            Column(modifier = Modifier.fillMaxSize()) {
                LazyVerticalGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement
                ) {
                    header()
                }
                // The vertical scroll lets the pull-to-refresh gesture reach
                // PagingRefreshContainer when there are no grid items to scroll. The caller's
                // modifier is applied only to the container, not to this Box.
                Box(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.Center
                ) {
                    // A refresh Error shows errorContent, and its retry action reloads from
                    // scratch through refreshFailedItems. NotLoading shows the empty content. A
                    // refresh still Loading that lands here draws nothing.
                    when (pagingData.loadState.refresh) {
                        is LoadState.Error -> {
                            val error = (pagingData.loadState.refresh as LoadState.Error).error
                            errorContent(error) { refreshFailedItems(pagingData) }
                        }
                        is LoadState.NotLoading -> emptyContent()
                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Delegates to LazyPagingItems.retry, which re-attempts loads that ended in an error state.
 */
internal fun retry(pagingData: LazyPagingItems<*>) = pagingData.retry()

/**
 * Delegates to LazyPagingItems.refresh, which reloads the data from the start; it is used after a
 * failed initial load.
 */
internal fun refreshFailedItems(pagingData: LazyPagingItems<*>) = pagingData.refresh()
