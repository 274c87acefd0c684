/*
 * Wraps a paged list in pull-to-refresh and draws it as a lazy column, asking the pager for the
 * next page when the last row is composed. A footer row after the items reflects the append state,
 * and content after the list reflects the refresh state: an error with a retry action, or an empty
 * view. PageLazyColumn only drops the index and forwards to PageLazyColumnIndex, which holds all
 * the logic.
 */
package com.soltetec.diskpanda.compose.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.soltetec.diskpanda.compose.composepaging.PagingSnapshotStateItems
import com.soltetec.diskpanda.compose.composepaging.pagingsource.ComposePagingSource

/**
 * lazy 列表的封装
 *
 */
@Composable
fun <T> PageLazyColumn(
    pagingData: PagingSnapshotStateItems<T>,
    modifier: Modifier = Modifier,
    key: ((index: Int) -> Any)? = null,
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (Throwable, retry: () -> Unit) -> Unit = { error, retry -> },
    loadMoreErrorContent: @Composable (Throwable, retry: () -> Unit) -> Unit = { error, retry -> },
    loadingMoreContent: @Composable () -> Unit = {},
    emptyListContent: @Composable () -> Unit = {},
    pagingItemContent: @Composable (T) -> Unit
) {
    // The index argument is ignored, so callers get just the item.
    PageLazyColumnIndex(pagingData, modifier, key, noMoreContent, errorContent, loadMoreErrorContent, loadingMoreContent, emptyListContent) {_, item ->
        pagingItemContent(item)
    }
}

/**
 * 便于处理index的封装
 */
@Composable
fun <T> PageLazyColumnIndex(
    pagingData: PagingSnapshotStateItems<T>,
    modifier: Modifier = Modifier,
    key: ((index: Int) -> Any)? = null,
    noMoreContent: @Composable () -> Unit = {},
    errorContent: @Composable (Throwable, retry: () -> Unit) -> Unit = { error, retry -> },
    loadMoreErrorContent: @Composable (Throwable, retry: () -> Unit) -> Unit = { error, retry -> },
    loadingMoreContent: @Composable () -> Unit = {},
    emptyListContent: @Composable () -> Unit = {},
    pagingItemContent: @Composable (Int, T) -> Unit
) {

    // The state is kept in step with whether refresh is Loading, so the spinner follows the pager
    // as well as the user's swipe.
    val state = rememberSwipeRefreshState(pagingData.loadState.refresh is ComposePagingSource.LoadState.Loading)
    SwipeRefresh(
        state = state,
        onRefresh = {
            pagingData.refresh()
        },
        modifier = modifier.fillMaxSize(),
        indicator = { s, trigger ->
            SwipeRefreshIndicator(state = s, refreshTriggerDistance = trigger)
        }
    ) {
        LazyColumn {
            items(
                count = pagingData.itemCount,
                key = key
            ) {
                // Keyed on itemCount and index, so the flag is recomputed as pages arrive: with 20
                // items row 19 is last; after growth to 40 it is not, and row 39 is.
                val isLast = remember(pagingData.itemCount, it) { it == pagingData.itemCount - 1 }
                // Restarting on the refresh flag lets a still-visible last row request data again
                // when a refresh starts or ends.
                LaunchedEffect(key1 = isLast, key2 = pagingData.loadState.refresh is ComposePagingSource.LoadState.Loading) {
                    // loadState.refresh == LoadState.Loading 说明是刷新，此时要加载第一页
                    if (isLast) {
                        pagingData.loadNextData()
                    }
                }

                // Each index is in the range 0 until itemCount.
                pagingItemContent(it, pagingData.get(it))
            }

            // This footer row follows the items, so it is present even when the list has no items.
            item {
                when (val loadState = pagingData.loadState.append) {
                    is ComposePagingSource.LoadState.Loading -> {
                        loadingMoreContent()
                    }
                    is ComposePagingSource.LoadState.NotLoading -> {
                        // Only the `complete` instance shows the end marker; other NotLoading
                        // values show nothing.
                        if (pagingData.loadState.append == ComposePagingSource.LoadState.NotLoading.complete) {
                            noMoreContent()
                        }
                    }
                    is ComposePagingSource.LoadState.Error -> {
                        loadMoreErrorContent(loadState.error) {
                            // 重新加载当前出错的page
                            pagingData.reloadCurrent()
                        }
                    }
                }
            }
        }

        // This is drawn after the LazyColumn in the same refresh content, so it appears along with
        // the list rather than replacing it.
        when (val loadState = pagingData.loadState.refresh) {
            is ComposePagingSource.LoadState.Error -> {
                errorContent(loadState.error) {
                    // 重新刷新列表
                    pagingData.refresh()
                }
            }
            // 加载完毕，且列表为空
            is ComposePagingSource.LoadState.NotLoading -> {
                // A Loading refresh matches no branch here, so nothing extra is shown while the
                // first page loads.
                if (pagingData.loadState.refresh == ComposePagingSource.LoadState.NotLoading.complete
                    && pagingData.itemCount == 0) {
                    emptyListContent()
                }
            }

        }

    }
}
