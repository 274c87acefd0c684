/*
 * Renders a Paging stream as a vertical list that switches between three layouts: placeholder
 * rows, a single centered empty or error cell, and the loaded items followed by an append-status
 * row. The layout is chosen from the refresh load state and the item count. PagingLazyColumn only
 * adapts an item-only row lambda and hands everything to PagingLazyColumnIndex, which does the
 * work. The chosen bucket keys the composition, so switching buckets throws away the old list
 * subtree and its remembered state. Pull-to-refresh is an optional wrapper; a manual refresh
 * clears a remembered flag that feeds the refresh-indicator decision. Retry actions go through
 * retryPagingLoad for refresh errors and retryAppendLoad for append errors.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Height of the bottom navigation bar; the overlay reservation below adds 20dp to it, giving 76dp.
 */
val bottomNavHeight = 56.dp

// Space reserved below the list so the bottom bar does not cover the last item.
val mainTabBottomBarOverlayHeight = bottomNavHeight + 20.dp

/**
 * Wraps content in PagingRefreshContainer only when enabled. Otherwise a plain Box receives the
 * same modifier, so the list keeps its size and placement when pull-to-refresh is off. In that
 * branch isRefreshing and onRefresh are ignored. containerColor is passed on as the indicator
 * color.
 */
@Composable
private fun OptionalPagingRefreshContainer(
    enabled: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier,
    containerColor: Color,
    content: @Composable () -> Unit
) {
    if (enabled) {
        PagingRefreshContainer(isRefreshing, onRefresh, modifier, indicatorColor = containerColor) {
            content()
        }
    } else {
        Box(modifier) {
            content()
        }
    }
}

/**
 * LazyColumn backed by [LazyPagingItems] that renders placeholder, empty/error and content
 * states, with optional pull-to-refresh around the list.
 */
@Composable
@JvmName("PagingLazyColumn")
fun <T : Any> PagingLazyColumn(
    items: LazyPagingItems<T>,
    modifier: Modifier = Modifier,
    itemKey: ((item: T) -> Any)? = null,
    indexKey: ((index: Int) -> Any)? = null,
    contentType: ((index: Int) -> Any?)? = null,
    itemContentType: ((item: T) -> Any?)? = null,
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    appendErrorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    loadingMoreContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    state: LazyListState = rememberLazyListState(),
    jankTrackingName: String? = null,
    headerContent: LazyListScope.() -> Unit = {},
    footerContent: LazyListScope.() -> Unit = {},
    placeholderContent: (@Composable () -> Unit)? = null,
    placeholderCount: Int = 15,
    showRefreshIndicator: Boolean = true,
    reserveBottomBarSpace: Boolean = false,
    showPlaceholderOnRefresh: Boolean = false,
    pullToRefreshEnabled: Boolean = true,
    refreshIndicatorColor: Color = MaterialTheme.colorScheme.background,
    pagingItemContent: @Composable (item: T) -> Unit
) {
    // Scroll-jank tracking starts here, and PagingLazyColumnIndex is given a null name below so
    // the same state is not tracked twice.
    if (jankTrackingName != null) {
        TrackScrollJank(state, jankTrackingName)
    }
    // Every argument is forwarded unchanged; the row lambda drops the index, so callers that only
    // need the item can use this overload.
    PagingLazyColumnIndex(
        pagingData = items,
        modifier = modifier,
        itemKey = itemKey,
        indexKey = indexKey,
        contentType = contentType,
        itemContentType = itemContentType,
        noMoreContent = noMoreContent,
        errorContent = errorContent,
        appendErrorContent = appendErrorContent,
        loadingMoreContent = loadingMoreContent,
        emptyContent = emptyContent,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        state = state,
        jankTrackingName = null,
        headerContent = headerContent,
        footerContent = footerContent,
        placeholderContent = placeholderContent,
        placeholderCount = placeholderCount,
        showRefreshIndicator = showRefreshIndicator,
        reserveBottomBarSpace = reserveBottomBarSpace,
        showPlaceholderOnRefresh = showPlaceholderOnRefresh,
        pullToRefreshEnabled = pullToRefreshEnabled,
        refreshIndicatorColor = refreshIndicatorColor,
        pagingItemContent = { _, item -> pagingItemContent(item) }
    )
}

/**
 * Full implementation. It resolves row keys and content types, derives the refresh-indicator flag
 * and a layout bucket from the paging load states, then builds one of three LazyColumns inside the
 * optional refresh container. Rows receive both their adapter index and their item.
 */
@Composable
@JvmName("PagingLazyColumnIndex")
fun <T : Any> PagingLazyColumnIndex(
    pagingData: LazyPagingItems<T>,
    modifier: Modifier = Modifier,
    itemKey: ((item: T) -> Any)? = null,
    indexKey: ((index: Int) -> Any)? = null,
    contentType: ((index: Int) -> Any?)? = null,
    itemContentType: ((item: T) -> Any?)? = null,
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    appendErrorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    loadingMoreContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    state: LazyListState = rememberLazyListState(),
    jankTrackingName: String? = null,
    headerContent: LazyListScope.() -> Unit = {},
    footerContent: LazyListScope.() -> Unit = {},
    placeholderContent: (@Composable () -> Unit)? = null,
    placeholderCount: Int = 15,
    showRefreshIndicator: Boolean = true,
    reserveBottomBarSpace: Boolean = false,
    showPlaceholderOnRefresh: Boolean = false,
    pullToRefreshEnabled: Boolean = true,
    refreshIndicatorColor: Color = MaterialTheme.colorScheme.background,
    pagingItemContent: @Composable (index: Int, item: T) -> Unit
) {
    if (jankTrackingName != null) {
        TrackScrollJank(state, jankTrackingName)
    }

    // indexKey and itemKey are both handed to resolvePagingListKey, which decides how they combine
    // into the key lambda used by items() in the content bucket.
    val resolvedKey = pagingData.resolvePagingListKey(indexKey, itemKey)
    // An index-based contentType takes precedence over itemContentType. When neither is supplied,
    // every row gets a null content type.
    val resolvedContentType: (Int) -> Any? = if (contentType != null) {
        contentType
    } else if (itemContentType != null) {
        pagingData.pagingItemContentType(itemContentType)
    } else {
        // remember keeps the same fallback lambda instance across recompositions, so items()
        // receives a stable argument.
        remember { { _: Int -> null } }
    }

    // Cleared once the user triggers a refresh manually.
    var isInitialLoad by remember { mutableStateOf(true) }
    // Recomputed only when one of these four keys changes.
    val isRefreshing = remember(isInitialLoad, pullToRefreshEnabled, showRefreshIndicator, pagingData.loadState.refresh) {
        // The decision also depends on isInitialLoad, which stays true until the user pulls to
        // refresh, so the indicator logic can tell that case apart from the first load.
        resolvePagingRefreshIndicator(
            pullToRefreshEnabled,
            showRefreshIndicator,
            isInitialLoad,
            pagingData.loadState.refresh
        )
    }
    // Presentation comes from the refresh state, the item count, whether a placeholder composable
    // exists and showPlaceholderOnRefresh. It is then mapped to a bucket. Any bucket other than
    // PLACEHOLDER or EMPTY_OR_ERROR takes the content branch.
    val bucket = resolvePagingContentPresentation(
        pagingData.loadState.refresh,
        pagingData.itemCount,
        placeholderContent != null,
        showPlaceholderOnRefresh
    ).toLazyListBucket()

    // fillMaxSize is chained onto the caller's modifier, so the container always fills its parent.
    // onRefresh clears isInitialLoad before asking Paging to reload, so the next indicator
    // recomputation sees a user-started refresh.
    OptionalPagingRefreshContainer(
        enabled = pullToRefreshEnabled,
        isRefreshing = isRefreshing,
        onRefresh = {
            isInitialLoad = false
            pagingData.refresh()
        },
        modifier = modifier.fillMaxSize(),
        containerColor = refreshIndicatorColor
    ) {
        // Each bucket gets its own composition group. On a switch, for example from PLACEHOLDER to
        // CONTENT, the old LazyColumn and any state it remembered are discarded. A new placeholder
        // or empty list therefore always starts scrolled to the top.
        key(bucket) {
            // Only the content bucket uses the caller's list state; the others get a fresh one.
            val listState = if (bucket == PagingLazyListBucket.CONTENT) state else rememberLazyListState()
            if (bucket == PagingLazyListBucket.PLACEHOLDER) {
                // The header still renders above the placeholders, but this bucket adds no footer
                // and no bottom-bar spacer.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = contentPadding,
                    reverseLayout = reverseLayout,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment
                ) {
                    headerContent()
                    // Keys are stable per index, for example paging_placeholder_0 through
                    // paging_placeholder_14 with the default count of 15. A count of zero or less
                    // leaves only the header.
                    repeat(placeholderCount) { index ->
                        item(key = "paging_placeholder_$index") {
                            // A null placeholderContent leaves each placeholder row empty.
                            placeholderContent?.invoke()
                        }
                    }
                }
            } else if (bucket == PagingLazyListBucket.EMPTY_OR_ERROR) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = contentPadding,
                    reverseLayout = reverseLayout,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment
                ) {
                    headerContent()
                    // No key: a list keeps its first visible item by key, so a keyed row here would stay in view and push a
                    // header row that arrives after it (a detail page's own comment) above the top.
                    item {
                        // fillParentMaxSize makes this single row as large as the list viewport,
                        // so the message is centered in the visible area.
                        Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
                            // The refresh state is read again inside the row. An Error shows
                            // errorContent with a retry that performs a full refresh. NotLoading
                            // shows emptyContent. Loading draws nothing inside the centered box.
                            when (pagingData.loadState.refresh) {
                                is LoadState.Error -> errorContent(
                                    (pagingData.loadState.refresh as LoadState.Error).error
                                ) { retryPagingLoad(pagingData) }

                                is LoadState.NotLoading -> emptyContent()
                                LoadState.Loading -> Unit
                            }
                        }
                    }
                    // Here the footer follows the message regardless of endOfPaginationReached,
                    // unlike in the content bucket.
                    footerContent()
                    // The extra trailing row is mainTabBottomBarOverlayHeight, 76dp, tall.
                    if (reserveBottomBarSpace) {
                        item {
                            Spacer(Modifier.height(mainTabBottomBarOverlayHeight))
                        }
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = contentPadding,
                    reverseLayout = reverseLayout,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment
                ) {
                    headerContent()
                    // Each row reads pagingData[index]. Indexed access on LazyPagingItems is what
                    // lets Paging fetch further pages as rows come into view.
                    items(
                        count = pagingData.itemCount,
                        key = resolvedKey,
                        contentType = resolvedContentType
                    ) { index ->
                        val item = pagingData[index]
                        // A null slot renders nothing, so the row has zero height until its data
                        // arrives.
                        if (item != null) {
                            pagingItemContent(index, item)
                        }
                    }
                    // The append-status row is always present after the items. Its slots are:
                    // loadingMoreContent while loading; noMoreContent only once
                    // endOfPaginationReached is true; an append-error slot whose retry calls
                    // retry() instead of a full refresh.
                    item {
                        when (pagingData.loadState.append) {
                            is LoadState.Loading -> loadingMoreContent()
                            is LoadState.NotLoading -> {
                                if (pagingData.loadState.append is LoadState.NotLoading &&
                                    pagingData.loadState.append.endOfPaginationReached
                                ) {
                                    noMoreContent()
                                }
                            }

                            is LoadState.Error -> appendErrorContent(
                                (pagingData.loadState.append as LoadState.Error).error
                            ) { retryAppendLoad(pagingData) }
                        }
                    }
                    // footerContent is added only when append is NotLoading with
                    // endOfPaginationReached. The footer therefore appears after the last page has
                    // loaded, not while more pages may still arrive.
                    if (pagingData.loadState.append is LoadState.NotLoading &&
                        pagingData.loadState.append is LoadState.NotLoading &&
                        pagingData.loadState.append.endOfPaginationReached
                    ) {
                        footerContent()
                    }
                    // The same 76dp spacer as in the empty bucket. It comes after the footer, so
                    // it stays the last row.
                    if (reserveBottomBarSpace) {
                        item {
                            Spacer(Modifier.height(mainTabBottomBarOverlayHeight))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reloads from scratch through refresh(); used by the retry of the refresh-error content.
 */
internal fun retryPagingLoad(pagingData: LazyPagingItems<*>) = pagingData.refresh()

/**
 * Retries the failed load through retry(), keeping pages already loaded; used by the append-error
 * row.
 */
internal fun retryAppendLoad(pagingData: LazyPagingItems<*>) = pagingData.retry()
