/*
 * Shows paged data from a Paging LazyPagingItems source in a vertical grid inside a
 * swipe-to-refresh container, and picks one of three layouts from the refresh load state:
 * placeholder loading cells, a header plus an error or empty view, or the item grid.
 * PagingLazyVerticalGrid only adapts an item-only content lambda to PagingLazyVerticalGridIndex,
 * which does the work. In the item grid, the append load state drives a full-width status row for
 * loading more, end of data or a failed page. The caller's footer and an optional navigation-bar
 * spacer come after that row. The small composables at the top wrap shared default views from
 * core.ui for the empty, error, load-more and refresh indicator displays. A pull to refresh first
 * reloads the paging data and then calls the caller's onRetry.
 */
package com.soltetec.diskpanda.compose.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.soltetec.diskpanda.core.ui.bottomNavHeight
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadMoreErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadingMoreContent
import com.soltetec.diskpanda.core.ui.DefaultNoMoreContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Empty content display
 */
@Composable
private fun emptyContent() {
    // Private twin of emptyListContent; both render the same default empty view.
    DefaultEmptyContent()
}

/**
 * View error content method
 */
@Composable
fun errorMessageContent(error: Throwable, retry: () -> Unit) {
    // A throwable with a null message is shown with an empty string as its message.
    DefaultErrorContent(onRetry = retry, message = error.message ?: "")
}

/**
 * Load more error content display
 */
@Composable
private fun loadMoreErrorContent(error: Throwable, retry: () -> Unit) {
    // Shows fixed text instead of the throwable's message; tapping the view calls retry.
    DefaultLoadMoreErrorContent(
        message = "Load failed,tap to retry",
        onRetry = retry
    )
}

/**
 * View load more error content method
 */
@Composable
fun loadMoreErrorRetryContent(error: Throwable, retry: () -> Unit) {
    // Public counterpart of loadMoreErrorContent with the same output; its (Throwable, () -> Unit)
    // shape fits the errorMessageContent parameter below.
    DefaultLoadMoreErrorContent(
        message = "Load failed,tap to retry",
        onRetry = retry
    )
}

/**
 * View empty content method
 */
@Composable
fun emptyListContent() {
    // Has the () -> Unit shape of the emptyContent parameter below.
    DefaultEmptyContent()
}

/**
 * Bottom navigation spacer
 */
@Composable
fun LazyGridItemScope.bottomNavSpacer() {
    // The height comes from the shared bottomNavHeight, so the last grid content can scroll clear
    // of the bottom navigation; being a LazyGridItemScope extension, it is called from inside a
    // grid item.
    Spacer(modifier = Modifier.height(bottomNavHeight))
}

/**
 * Swipe refresh indicator
 */
@Composable
fun swipeRefreshIndicator(state: SwipeRefreshState, dp: Dp){
    // Used as the SwipeRefresh indicator below, where dp is the trigger distance that SwipeRefresh
    // supplies; fade, scale and the arrow are off, and the tint follows the theme's primary color.
    SwipeRefreshIndicator(
        state = state,
        refreshTriggerDistance = dp,
        fade = false,
        scale = false,
        arrowEnabled = false,
        contentColor = MaterialTheme.colorScheme.primary
    )
}

/**
 * No more footer
 */
@Composable
fun noMoreFooter() {
    // Default view for the end of pagination.
    DefaultNoMoreContent()
}

/**
 * Loading more footer
 */
@Composable
fun loadingMoreFooter() {
    // Default view for a page that is still being appended.
    DefaultLoadingMoreContent()
}

/**
 * 通用分页瀑布流
 * 自动适配 下拉刷新 上拉加载更多 缺省页显示
 */
@Composable
fun <T : Any> PagingLazyVerticalGrid(
    items: LazyPagingItems<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    key: ((index: Int) -> Any)? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    noMoreContent: @Composable () -> Unit = { NoMoreContent() },
    errorContent: @Composable ((Throwable, () -> Unit) -> Unit) = { e: Throwable, onRetry: () -> Unit ->
        ErrorContent(e,onRetry)
    },
    errorMessageContent: @Composable ((Throwable, () -> Unit) -> Unit) = { t: Throwable, onRetry: () -> Unit ->
        ErrorMessage(t,onRetry)
    },
    gridState: LazyGridState = rememberLazyGridState(),
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    loadingMoreContent: @Composable () -> Unit = { LoadingMore() },
    emptyContent: @Composable () -> Unit = { Empty() },
    header: LazyGridScope.() -> Unit = {},
    footer: LazyGridScope.() -> Unit = {},
    loadingContent: @Composable (() -> Unit)? = null,
    loadingItemCount: Int = 30,
    reverseLayout: Boolean = false,
    onRetry: () -> Unit = {},
    userScrollEnabled: Boolean = true,
    bottomSpacerEnabled: Boolean = false,
    pagingItemContent: @Composable LazyGridItemScope.(item: T) -> Unit
) = PagingLazyVerticalGridIndex<T>(
    items,
    modifier = modifier,
    columns = columns,
    verticalArrangement = verticalArrangement,
    horizontalArrangement = horizontalArrangement,
    contentPadding = contentPadding,
    key = key,
    header = header,
    footer = footer,
    emptyContent = emptyContent,
    loadingContent = loadingContent,
    loadingMoreContent = loadingMoreContent,
    noMoreContent = noMoreContent,
    errorMessageContent = errorMessageContent,
    errorContent = errorContent,
    gridState = gridState,
    loadingItemCount = loadingItemCount,
    reverseLayout = reverseLayout,
    onRetry = onRetry,
    span = span,
    userScrollEnabled = userScrollEnabled,
    bottomSpacerEnabled = bottomSpacerEnabled,
    pagingItemContent = { _: Int, item: T ->
        pagingItemContent(item)
    })

/**
 * 通用分页瀑布流
 * 自动适配 下拉刷新 上拉加载更多 缺省页显示
 */
@Composable
fun <T : Any> PagingLazyVerticalGridIndex(
    pagingData: LazyPagingItems<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    key: ((index: Int) -> Any)? = null,
    noMoreContent: @Composable (() -> Unit) = {
        NoMoreContent()
    },
    errorContent: @Composable ((Throwable, () -> Unit) -> Unit) = { e: Throwable, retry: () -> Unit ->
        ErrorContent(e,retry)
    },
    errorMessageContent: @Composable ((Throwable, () -> Unit) -> Unit) = { t: Throwable, retry: () -> Unit ->
        ErrorMessage(t,retry)
    },
    gridState: LazyGridState = rememberLazyGridState(),
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    loadingMoreContent: @Composable (() -> Unit) = {
        LoadingMore()
    },
    emptyContent: @Composable (() -> Unit) = {
        Empty()
    },
    header: LazyGridScope.() -> Unit = {},
    footer: LazyGridScope.() -> Unit = {},
    loadingContent: @Composable (() -> Unit)? = null,
    loadingItemCount: Int = 30,
    reverseLayout: Boolean = false,
    onRetry: () -> Unit = {},
    userScrollEnabled: Boolean = true,
    bottomSpacerEnabled: Boolean = false,
    pagingItemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit,
) {
    //是否还未手动下拉刷新过
    var firstRefresh by remember { mutableStateOf(true) }
    // Read into a local so that remember below recomputes refreshing whenever the refresh state
    // changes, as well as when firstRefresh flips.
    val loadStateRefresh = pagingData.loadState.refresh
    val refreshing = remember(firstRefresh, loadStateRefresh) {
        // With scrolling enabled, the indicator spins for every refresh Loading, including the
        // first automatic load. With scrolling disabled, it spins only after the user has pulled
        // at least once. Example: scrolling disabled and the initial load running, firstRefresh is
        // true, so refreshing is false.
        if(userScrollEnabled) {
            pagingData.loadState.refresh is LoadState.Loading
        } else {
            !firstRefresh && pagingData.loadState.refresh is LoadState.Loading
        }
    }
    // The swipe state is remembered once and its isRefreshing is updated from refreshing on each
    // recomposition.
    val state = rememberSwipeRefreshState(refreshing)
    // onRefresh runs its steps in order: it clears firstRefresh so a grid with scrolling disabled
    // starts showing the indicator, reloads the paging data, then calls onRetry. fillMaxSize is
    // added to the caller's modifier.
    SwipeRefresh(
        state = state,
        onRefresh = {
            firstRefresh = false
            pagingData.refresh()
            onRetry()
        },
        modifier = modifier.fillMaxSize(),
        indicator = { s, trigger ->
            swipeRefreshIndicator(s, trigger)
        },
    ) {
        // 刷新 检测到刷新并且还没有数据
        if (loadingContent != null && pagingData.loadState.refresh is LoadState.Loading && pagingData.itemCount == 0) {
            // Placeholder layout, used only when loadingContent is given, refresh is Loading and
            // no items are loaded yet. The header still appears, followed by loadingItemCount
            // copies of loadingContent (30 by default), each taking one grid cell.
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                content = {
                    header.invoke(this@LazyVerticalGrid)
                    // 用多个占位item展示loading
                    repeat(loadingItemCount) {
                        // These cells have no key, so they are positioned by index.
                        item {
                            loadingContent()
                        }
                    }
                }
            )
        } else if (pagingData.loadState.refresh is LoadState.Error || pagingData.loadState.refresh is LoadState.NotLoading && pagingData.itemCount == 0) {
            // This branch runs on any refresh Error, even when items exist, or on NotLoading with
            // zero items. Because && binds tighter than ||, the empty check applies only to
            // NotLoading. A refresh Loading with zero items and no loadingContent falls through to
            // the item grid.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This grid holds only the header and uses fillMaxWidth, which leaves the rest of
                // the column's height to the status box below.
                LazyVerticalGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxWidth(),
                    state = gridState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                    content = {
                        header.invoke(this@LazyVerticalGrid)
                    }
                )
                // verticalScroll makes the status area scrollable, so a drag over it produces the
                // nested scroll events that SwipeRefresh responds to.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.Center // 居中显示
                ) {
                    //为空 展示空缺省 ,失败显示失败缺省
                    when (pagingData.loadState.refresh) {
                        //显示错误
                        is LoadState.Error -> {
                            // The retry given to errorContent reloads from scratch with refresh.
                            // Unlike the pull gesture, it neither calls onRetry nor clears
                            // firstRefresh.
                            errorContent((pagingData.loadState.refresh as LoadState.Error).error) {
                                pagingData.refresh()
                            }
                        }
                        //没有数据
                        is LoadState.NotLoading -> {
                            // Reached only when itemCount is zero, given the condition of this
                            // branch.
                            emptyContent()
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // Item grid, also used while a refresh runs over items that are already loaded. Only
            // this layout passes reverseLayout and userScrollEnabled to the grid.
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                userScrollEnabled = userScrollEnabled,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                content = {
                header.invoke(this@LazyVerticalGrid)
                items(pagingData.itemCount,
                    key = key,
                    span = span) { index ->
                    pagingData[index]?.let {
                        // Indexing pagingData lets Paging load further pages as the end nears; a
                        // null slot renders nothing. key and span receive the index among the
                        // paged items only, so the header is not counted.
                        pagingItemContent(index, it)
                    }
                }
                //上拉加载更多状态 以item的方式来展示
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // This full-width row is always present: a spinner while appending, the
                    // no-more view only once pagination has ended, and an error view whose
                    // callback calls retry to re-run the failed page. For NotLoading before the
                    // end, it stays empty.
                    when (pagingData.loadState.append) {
                        is LoadState.Loading -> {
                            loadingMoreContent()
                        }
                        is LoadState.NotLoading -> {
                            if (pagingData.loadState.append is LoadState.NotLoading && pagingData.loadState.append.endOfPaginationReached) {
                                noMoreContent()
                            }
                        }
                        is LoadState.Error -> {
                            // The throwable from the failed append is passed to
                            // errorMessageContent along with the retry callback.
                            val t = (pagingData.loadState.append as LoadState.Error).error
                            errorMessageContent(t, {
                                pagingData.retry()
                            })
                        }
                    }
                }
                // 全部加载完成后追加footer
                if (pagingData.loadState.append is LoadState.NotLoading && pagingData.loadState.append.endOfPaginationReached) {
                    // The caller's footer items are added only after the end of pagination is
                    // reached, so they appear below the no-more row.
                    footer.invoke(this@LazyVerticalGrid)
                }
                if (bottomSpacerEnabled) {
                    item {
                        // This spacer has only navigationBarsPadding, so its height equals the
                        // navigation bar inset; without a span it takes one cell, not a whole row.
                        Spacer(modifier = Modifier.navigationBarsPadding())
                    }
                }
            }
        )
        }
     }
}
