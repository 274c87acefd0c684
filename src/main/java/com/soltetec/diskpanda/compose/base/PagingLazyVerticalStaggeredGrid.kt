/*
 * Shows a paged list in a vertical staggered grid inside swipe-to-refresh, and picks what to show
 * from the Paging refresh and append load states. The item-only entry point passes everything to
 * the index-aware one, which does all the work. There, the refresh state selects one of three
 * layouts: a grid of loading placeholders, an error or empty screen below the extra content, or
 * the real items followed by a full-width footer that reflects the append state. Pulling down
 * calls refresh on the LazyPagingItems, and the error slots' retry callbacks call refresh or retry
 * on it.
 */
@file:JvmName("PagingLazyVerticalStaggeredGridKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * 6. 一堆加载状态的回调
 * 释义:
 *     loadMoreErrorItem:加载更多时的异常
 *     errorContent:刷新时候的错误
 *     emptyContent:刷新时候空内容
 */
@Composable
fun <T : Any> PagingLazyVerticalStaggeredGrid(
    pagingData: LazyPagingItems<T>,
    /**
     * 6. 一堆自定义配置项
     * 释义:
     *     columns:列表分成几列、或者自定义列的布局
     *     key:用户自定义的item的key函数
     *     spacing:上下item间隔
     *     horizontalArrangement:平摊布局、左右间隔
     *     contentPadding:内容的内间隔
     *     extraContent:额外的显示内容、在顶部
     *     header:在loading时候显示的占位item
     *     placeholderCount:在loading时候显示的占位item的数量
     */
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    key: ((index: Int) -> Any)? = null,
    spacing: Dp = 0.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    /**
     * 6. 一堆UI定制项
     * 释义:
     *     noMoreItem:加载更多时加载到底
     *     errorContent:刷新时候的错误
     *     loadMoreErrorItem:加载更多时的异常
     *     loadingMoreItem:加载更多时的加载中
     *     emptyContent:刷新时候空内容
     *     pagingItemContent:Item UI定制
     */
    noMoreItem: @Composable () -> Unit = { noMoreItemSlot() },
    errorContent: @Composable (Throwable, onRetry: () -> Unit) -> Unit = { t, r ->
        errorContentSlot(t, r)
    },
    loadMoreErrorItem: @Composable (Throwable, onRetry: () -> Unit) -> Unit = { t, r ->
        loadMoreErrorItemSlot(t, r)
    },
    loadingMoreItem: @Composable () -> Unit = { loadingMoreItemSlot() },
    emptyContent: @Composable () -> Unit = { emptyContentSlot() },
    extraContent: LazyStaggeredGridScope.() -> Unit = {},
    header: (@Composable (index: Int) -> Unit)? = null,
    placeholderCount: Int = 30,
    showBottomNavSpacer: Boolean = false,
    pagingItemContent: @Composable (T) -> Unit,
) {
    // Adapts the item lambda to the index-aware signature by ignoring the index. Every other
    // argument is passed on explicitly, so the defaults that take effect are the ones declared on
    // this function.
    PagingLazyVerticalStaggeredGridIndex(
        pagingData = pagingData,
        columns = columns,
        key = key,
        spacing = spacing,
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        contentPadding = contentPadding,
        emptyContent = emptyContent,
        loadMoreErrorItem = loadMoreErrorItem,
        errorContent = errorContent,
        loadingMoreItem = loadingMoreItem,
        noMoreItem = noMoreItem,
        extraContent = extraContent,
        header = header,
        placeholderCount = placeholderCount,
        showBottomNavSpacer = showBottomNavSpacer,
        pagingItemContent = { _, item -> pagingItemContent(item) }
    )
}


/**
 * Index-aware variant: pagingItemContent receives the item's position in the paged list together
 * with the loaded item.
 */
@Composable
fun <T : Any> PagingLazyVerticalStaggeredGridIndex(
    pagingData: LazyPagingItems<T>,
    /**
     * 6. 一堆自定义配置项
     * 释义:
     *     columns:列表分成几列、或者自定义列的布局
     *     key:用户自定义的item的key函数
     *     spacing:上下item间隔
     *     horizontalArrangement:平摊布局、左右间隔
     *     contentPadding:内容的内间隔
     *     extraContent:额外的显示内容、在顶部
     *     header:在loading时候显示的占位item
     *     placeholderCount:在loading时候显示的占位item的数量
     */
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    key: ((index: Int) -> Any)? = null,
    spacing: Dp = 0.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    /**
     * 6. 一堆UI定制项
     * 释义:
     *     noMoreItem:加载更多时加载到底
     *     errorContent:刷新时候的错误
     *     loadMoreErrorItem:加载更多时的异常
     *     loadingMoreItem:加载更多时的加载中
     *     emptyContent:刷新时候空内容
     *     pagingItemContent:Item UI定制
     */
    noMoreItem: @Composable () -> Unit = { noMoreItemSlot() },
    errorContent: @Composable (Throwable, onRetry: () -> Unit) -> Unit = { t, r ->
        errorContentSlot(t, r)
    },
    loadMoreErrorItem: @Composable (Throwable, onRetry: () -> Unit) -> Unit = { t, r ->
        loadMoreErrorItemSlot(t, r)
    },
    loadingMoreItem: @Composable () -> Unit = { loadingMoreItemSlot() },
    emptyContent: @Composable () -> Unit = { emptyContentSlot() },
    extraContent: LazyStaggeredGridScope.() -> Unit = {},
    header: (@Composable (index: Int) -> Unit)? = null,
    placeholderCount: Int = 30,
    showBottomNavSpacer: Boolean = false,
    pagingItemContent: @Composable (index: Int, T) -> Unit,
) {
    // The pull indicator is driven by whether the refresh load state is Loading, not by the swipe
    // gesture itself.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = pagingData.loadState.refresh is LoadState.Loading)

    // A pull-down calls pagingData.refresh(), which reloads from the start. The caller's modifier,
    // plus fillMaxSize, goes on this outer container only.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { pagingData.refresh() },
        modifier = modifier.fillMaxSize(),
        indicator = { s, refreshTrigger ->
            swipeRefreshIndicatorSlot(s, refreshTrigger)
        }
    ) {
        // Only the refresh state chooses the layout. The append state is read later, inside the
        // footer item of the last branch.
        val refreshState = pagingData.loadState.refresh

        // Branches are tried in order. Refresh Loading with 0 items and a non-null header gives
        // the placeholder grid. With no header it falls to the last branch, an item grid with no
        // items. Refresh Loading with 12 items already loaded also falls to the last branch and
        // keeps showing those 12.
        when {
            // Inside this branch header is smart-cast to non-null, which is why the loop below can
            // invoke it directly.
            header != null && refreshState is LoadState.Loading && pagingData.itemCount == 0 -> {
                LazyVerticalStaggeredGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    verticalItemSpacing = spacing,
                    horizontalArrangement = horizontalArrangement,
                ) {
                    extraContent()
                    // Emits placeholderCount single-cell items, each given its 0-based index. A
                    // count of 0 or less emits none, which leaves only the extra content.
                    for (index in 0 until placeholderCount) {
                        item { header(index) }
                    }
                }
            }

            // Taken on any refresh error, even when items are already loaded, so those items are
            // replaced by the error content. A finished refresh with zero items gives the empty
            // screen.
            refreshState is LoadState.Error || (refreshState is LoadState.NotLoading && pagingData.itemCount == 0) -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This grid holds only extraContent, so the top content stays in place above
                    // the error or empty content.
                    LazyVerticalStaggeredGrid(
                        columns = columns,
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = contentPadding,
                        verticalItemSpacing = spacing,
                        horizontalArrangement = horizontalArrangement,
                    ) {
                        extraContent()
                    }
                    // Scrollable even though the content is centered, so the swipe-to-refresh
                    // gesture still reaches SwipeRefresh on error and empty screens. The caller's
                    // modifier is applied to SwipeRefresh only.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.Center
                    ) {
                        // The branch condition leaves only Error or NotLoading here; the else arm
                        // covers Loading. Retry from the error content calls refresh, which
                        // restarts the whole load.
                        when (refreshState) {
                            is LoadState.Error -> errorContent(refreshState.error) { pagingData.refresh() }
                            is LoadState.NotLoading -> emptyContent()
                            else -> {}
                        }
                    }
                }
            }

            else -> {
                // Normal content, in this order: extra content, one cell per item, the append
                // footer, and then the optional spacer.
                LazyVerticalStaggeredGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    verticalItemSpacing = spacing,
                    horizontalArrangement = horizontalArrangement,
                ) {
                    extraContent()
                    // Reading pagingData[index] inside the item lambda tells Paging which
                    // positions are being shown, and that is what triggers loading of further
                    // pages. A null entry, not yet loaded, renders nothing. The key lambda
                    // receives the index; when it is null the grid uses position-based keys.
                    items(count = pagingData.itemCount,
                        key = key,
                        itemContent = { index -> pagingData[index]?.let { pagingItemContent(index, it) } }
                    )
                    // The footer is always emitted and spans all columns. It stays empty when
                    // append is NotLoading and the end of pagination has not been reached.
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // Retry on an append error calls retry(), which reruns the failed load
                        // rather than starting over as refresh does.
                        when (val appendState = pagingData.loadState.append) {
                            is LoadState.Loading -> loadingMoreItem()
                            is LoadState.Error -> loadMoreErrorItem(appendState.error) { pagingData.retry() }
                            is LoadState.NotLoading -> if (appendState.endOfPaginationReached) noMoreItem()
                        }
                    }
                    // When requested, a full-line bottomNavSpacer item is added as the very last
                    // entry, after the footer.
                    if (showBottomNavSpacer) {
                        item(span = StaggeredGridItemSpan.FullLine) {
                            bottomNavSpacer()
                        }
                    }
                }
            }
        }
    }

}
