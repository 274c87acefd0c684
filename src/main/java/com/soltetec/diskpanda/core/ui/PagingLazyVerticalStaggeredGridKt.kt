/*
 * Composables that show a LazyPagingItems stream as a vertical staggered grid, choosing between
 * placeholder cells, the real item list and an error or empty screen. The public overload only
 * wraps the item callback and hands every argument to the indexed version, which does all the
 * work. That version first reads the refresh load state, the item count and whether placeholder
 * content was given, and turns them into a PagingContentPresentation. It then draws one of three
 * layouts inside PagingRefreshContainer. The three small internal helpers at the end forward retry
 * and refresh requests to the paging items.
 */
@file:JvmName("PagingLazyVerticalStaggeredGridKt")
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * 基于Jetpack Paging的瀑布流列表组件封装。
 * 用于简化PagingData绑定，统一处理空态/加载态。
 *
 * @param pagingData 分页数据
 * @param columns 列配置
 * @param modifier 修饰符
 * @param key 单项key
 * @param indexKey 按索引的key
 * @param verticalItemSpacing 纵向间距
 * @param horizontalArrangement 横向排列
 * @param contentPadding 内边距
 * @param noMoreContent 没有更多数据
 * @param errorContent 刷新失败
 * @param loadMoreErrorContent 加载更多失败
 * @param loadingMoreContent 加载更多中
 * @param emptyContent 空态
 * @param header 头部内容
 * @param placeholderItemContent 占位单项内容
 * @param placeholderCount 占位数量
 * @param navigationBarsSpacer 底部是否追加导航栏留白
 * @param strictPresentation 传给resolvePagingContentPresentation的标志
 * @param pagingItemContent 单项内容
 */
@Composable
@JvmName("PagingLazyVerticalStaggeredGrid")
fun <T : Any> PagingLazyVerticalStaggeredGrid(
    pagingData: LazyPagingItems<T>,
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    key: ((T) -> Any)? = null,
    indexKey: ((Int) -> Any)? = null,
    verticalItemSpacing: Dp = 0.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    loadMoreErrorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    loadingMoreContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    header: LazyStaggeredGridScope.() -> Unit = {},
    placeholderItemContent: (@Composable (Int) -> Unit)? = null,
    placeholderCount: Int = 30,
    navigationBarsSpacer: Boolean = false,
    strictPresentation: Boolean = false,
    pagingItemContent: @Composable (T) -> Unit
) {
    // The index from the indexed version is dropped, so pagingItemContent receives only the item.
    PagingLazyVerticalStaggeredGridIndex(
        pagingData = pagingData,
        columns = columns,
        modifier = modifier,
        key = key,
        indexKey = indexKey,
        verticalItemSpacing = verticalItemSpacing,
        horizontalArrangement = horizontalArrangement,
        contentPadding = contentPadding,
        noMoreContent = noMoreContent,
        errorContent = errorContent,
        loadMoreErrorContent = loadMoreErrorContent,
        loadingMoreContent = loadingMoreContent,
        emptyContent = emptyContent,
        header = header,
        placeholderItemContent = placeholderItemContent,
        placeholderCount = placeholderCount,
        navigationBarsSpacer = navigationBarsSpacer,
        strictPresentation = strictPresentation,
        pagingItemContent = { _, item -> pagingItemContent(item) }
    )
}

/**
 * 单项内容带索引的版本。
 */
@Composable
@JvmName("PagingLazyVerticalStaggeredGridIndex")
fun <T : Any> PagingLazyVerticalStaggeredGridIndex(
    pagingData: LazyPagingItems<T>,
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    key: ((T) -> Any)? = null,
    indexKey: ((Int) -> Any)? = null,
    verticalItemSpacing: Dp = 0.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    loadMoreErrorContent: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> },
    loadingMoreContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    header: LazyStaggeredGridScope.() -> Unit = {},
    placeholderItemContent: (@Composable (Int) -> Unit)? = null,
    placeholderCount: Int = 30,
    navigationBarsSpacer: Boolean = false,
    strictPresentation: Boolean = false,
    pagingItemContent: @Composable (Int, T) -> Unit,
) {
    // The result is passed as the key of the items block below, so it must yield a distinct,
    // stable value for each position, or the grid can mix up item state while scrolling.
    val listKey = pagingData.resolvePagingListKey(indexKey, key)
    // Only a refresh load counts here; append loads while scrolling leave this false and are shown
    // in the footer cell instead.
    val isRefreshing = pagingData.loadState.refresh is LoadState.Loading
    // Every layout branch below depends on this value: PLACEHOLDER, ERROR and EMPTY each get their
    // own layout, and any other value shows the real list.
    val presentation = resolvePagingContentPresentation(
        pagingData.loadState.refresh,
        pagingData.itemCount,
        placeholderItemContent != null,
        strictPresentation
    )
    // The caller's modifier, with fillMaxSize added, is used only on this container; the grids
    // inside start from a plain Modifier.
    PagingRefreshContainer(
        isRefreshing,
        { refreshContainer(pagingData) },
        modifier.fillMaxSize()
    ) {
        // The placeholder grid uses the same columns, padding and spacing as the real list, so the
        // layout stays the same when the data arrives.
        if (presentation == PagingContentPresentation.PLACEHOLDER) {
            LazyVerticalStaggeredGrid(
                columns = columns,
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding,
                verticalItemSpacing = verticalItemSpacing,
                horizontalArrangement = horizontalArrangement
            ) {
                header()
                // With the default count of 30 this makes cells for indexes 0 to 29; a count of
                // zero or less leaves only the header.
                repeat(placeholderCount) { index ->
                    item {
                        // If no placeholder lambda was given, each cell is empty but still takes a
                        // slot.
                        placeholderItemContent?.invoke(index)
                    }
                }
            }
        } else {
            // Reached for every presentation except PLACEHOLDER; only ERROR and EMPTY fall through
            // to the header-plus-message layout.
            if (presentation != PagingContentPresentation.ERROR && presentation != PagingContentPresentation.EMPTY) {
                LazyVerticalStaggeredGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    verticalItemSpacing = verticalItemSpacing,
                    horizontalArrangement = horizontalArrangement
                ) {
                    header()

                    // Reading pagingData[index] is what lets Paging know which position is shown,
                    // so it can start loading nearby pages.
                    items(
                        count = pagingData.itemCount,
                        key = listKey
                    ) { index ->
                        val item = pagingData[index]
                        // A null entry is a position whose data has not loaded yet; it is drawn as
                        // an empty cell, not skipped, so the indexes stay aligned.
                        if (item != null) {
                            pagingItemContent(index, item)
                        }
                    }

                    // 加载更多状态
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // This footer always takes a full row and is always added, even when its
                        // state draws nothing.
                        when (pagingData.loadState.append) {
                            is LoadState.Loading -> {
                                loadingMoreContent()
                            }

                            is LoadState.NotLoading -> {
                                // NotLoading without endOfPaginationReached means more pages may
                                // still come, so the footer stays empty.
                                if (pagingData.loadState.append is LoadState.NotLoading &&
                                    pagingData.loadState.append.endOfPaginationReached
                                ) {
                                    noMoreContent()
                                }
                            }

                            is LoadState.Error -> {
                                // The retry callback retries the failed append through
                                // retryPagingItems.
                                loadMoreErrorContent(
                                    (pagingData.loadState.append as LoadState.Error).error
                                ) { retryPagingItems(pagingData) }
                            }
                        }
                    }

                    // Added after the footer, so the navigation bar inset is the last thing in the
                    // scroll range.
                    if (navigationBarsSpacer) {
                        item(span = StaggeredGridItemSpan.FullLine) {
                            Spacer(Modifier.navigationBarsPadding())
                        }
                    }
                }
            } else {
                // The header grid only fills the width, so the scrollable message box below gets
                // the rest of the height.
                Column(Modifier.fillMaxSize()) {
                    LazyVerticalStaggeredGrid(
                        columns = columns,
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = contentPadding,
                        verticalItemSpacing = verticalItemSpacing,
                        horizontalArrangement = horizontalArrangement
                    ) {
                        // The header stays in view on the error and empty screens too.
                        header()
                    }
                    // This starts from a plain Modifier, so the caller's modifier, already given
                    // to PagingRefreshContainer, is not applied a second time inside.
                    Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        // A refresh still in Loading falls into the else branch, so this box stays
                        // blank.
                        when (pagingData.loadState.refresh) {
                            is LoadState.Error -> {
                                // The callback reloads the whole list through refreshPagingItems
                                // rather than retrying a single page.
                                errorContent(
                                    (pagingData.loadState.refresh as LoadState.Error).error
                                ) { refreshPagingItems(pagingData) }
                            }

                            is LoadState.NotLoading -> {
                                // Reached when the refresh has finished without error and the
                                // presentation was EMPTY.
                                emptyContent()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

/**
 * Asks the paging items to try the failed loads again; used by the load-more error footer.
 */
internal fun retryPagingItems(pagingData: LazyPagingItems<*>) = pagingData.retry()

/**
 * Starts a fresh load of the list; used by the refresh error screen.
 */
internal fun refreshPagingItems(pagingData: LazyPagingItems<*>) = pagingData.refresh()

/**
 * Does the same thing as refreshPagingItems, but is the callback given to PagingRefreshContainer.
 */
internal fun refreshContainer(pagingData: LazyPagingItems<*>) = pagingData.refresh()
