/*
 * Shows a paged photo grid and picks its whole screen from the paging load states. While the first
 * page loads it shows a centered spinner or a grid of placeholders. A failed first load shows a
 * centered error with retry. Otherwise it shows the top items, then either an empty slot or the
 * paged cells with a full-width footer for the append state and an optional navigation-bar spacer.
 * A refresh error that arrives while content is visible raises one toast per distinct throwable,
 * and pull-to-refresh goes through refreshPhotoPaging.
 */
@file:JvmName("PhotoPagingGridKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.photo.impl.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadMoreErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadingMoreContent
import com.soltetec.diskpanda.core.ui.DefaultNoMoreContent
import com.soltetec.diskpanda.core.ui.PagingRefreshContainer
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.core.ui.uniqueLazyListKey
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoLoadStates
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoRefreshPresentation
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.presentPhotoRefresh
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.selectPhotoLoadStates

/**
 * 网格形式：分页列表通用组件（基于 PhotoRefreshPresentation 与 PagingRefreshContainer）。
 */
@Composable
fun <T : Any> PhotoPagingGrid(
    pagingData: LazyPagingItems<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    state: LazyGridState = rememberLazyGridState(),
    key: ((index: Int) -> Any)? = null,
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    additionalTopItems: LazyGridScope.() -> Unit = {},
    placeholderCount: Int = 30,
    placeholderContent: (@Composable () -> Unit)? = null,
    bottomSpacer: Boolean = false,
    emptyContent: @Composable () -> Unit = {},
    onRefresh: () -> Unit,
    itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit
) {
    // The item count, the source refresh and append states, and the mediator states (null when
    // there is no mediator) go in here. The refresh and append of the result drive the
    // presentation, the toast and the footer below.
    val states: PhotoLoadStates = selectPhotoLoadStates(
        pagingData.itemCount,
        pagingData.loadState.source.refresh,
        pagingData.loadState.source.append,
        pagingData.loadState.mediator?.refresh,
        pagingData.loadState.mediator?.append,
        true
    )

    // The when block further down branches on this presentation, so every screen variant comes
    // from the item count plus the merged refresh and append states.
    val presentation = presentPhotoRefresh(
        pagingData.itemCount,
        states.refresh,
        states.append,
        true
    )
    // Only a refresh that ended in LoadState.Error yields a throwable. Loading and NotLoading both
    // give null, and that null resets the toast guard.
    val refreshError: Throwable? = (states.refresh as? LoadState.Error)?.error
    // Holds the last throwable that was toasted and survives recomposition. It is compared by
    // identity, so a new error object toasts again even when its message matches the previous one.
    var warnedError by remember { mutableStateOf<Throwable?>(null) }
    // The effect is keyed on both values. It reruns when the same error stays but the presentation
    // later becomes Content with a warning, so that case can still toast.
    LaunchedEffect(refreshError, presentation) {
        if (refreshError == null) {
            // Clearing the guard on success lets the next failure toast, even if the paging
            // library hands back the same throwable instance.
            warnedError = null
        } else {
            val p = presentation
            // The toast is raised only over visible content flagged as a warning. The InitialError
            // screen already shows the message, so it gets no toast, and each throwable toasts
            // once.
            if (p is PhotoRefreshPresentation.Content && p.warning && warnedError !== refreshError) {
                warnedError = refreshError
                // Falls back to a fixed text when the throwable has no message.
                ToastUtils.showShort(refreshError.message ?: "Load failed")
            }
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // Only a Content presentation with showTopProgress shows the top progress. The loading and
        // error screens pass false.
        PagingRefreshContainer(
            presentation is PhotoRefreshPresentation.Content && presentation.showTopProgress,
            {
                // Runs the caller's callback first and then refreshes the paging data, in that
                // order.
                refreshPhotoPaging(pagingData, onRefresh)
            },
            Modifier.fillMaxSize()
        ) {
            when (presentation) {
                PhotoRefreshPresentation.InitialLoading -> {
                    // With no placeholder slot, the first load is just a centered spinner, and the
                    // grid state is not attached to any grid yet.
                    if (placeholderContent == null) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            DefaultLoadingMoreContent()
                        }
                    } else {
                        LazyVerticalGrid(
                            columns = columns,
                            modifier = Modifier.fillMaxSize(),
                            state = state,
                            contentPadding = contentPadding,
                            verticalArrangement = verticalArrangement,
                            horizontalArrangement = horizontalArrangement
                        ) {
                            // Adds placeholderCount unkeyed single cells. Zero or a negative count
                            // adds none and leaves an empty grid.
                            repeat(placeholderCount) {
                                item { placeholderContent() }
                            }
                        }
                    }
                }
                is PhotoRefreshPresentation.InitialError -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The button calls retry, not refresh, so it re-runs the failed load. A
                        // throwable with no message shows an empty string.
                        DefaultErrorContent(
                            pagingData::retry,
                            presentation.throwable.message ?: ""
                        )
                    }
                }
                is PhotoRefreshPresentation.Content -> {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // With no paged items the footer and the spacer are skipped. The grid
                        // fills only the width and holds the top items, and the scrollable box
                        // below it holds emptyContent.
                        if (pagingData.itemCount == 0) {
                            LazyVerticalGrid(
                                columns = columns,
                                modifier = Modifier.fillMaxWidth(),
                                state = state,
                                contentPadding = contentPadding,
                                verticalArrangement = verticalArrangement,
                                horizontalArrangement = horizontalArrangement
                            ) {
                                additionalTopItems()
                            }
                            // verticalScroll lets the empty slot scroll even when its content is
                            // short.
                            Box(
                                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                                contentAlignment = Alignment.Center
                            ) {
                                emptyContent()
                            }
                        } else {
                            // 调用方的 key 再加上下标与域，保证键唯一
                            val itemKey: ((Int) -> Any)? = if (key == null) {
                                null
                            } else {
                                { index: Int -> uniqueLazyListKey(key(index), index, "photo") }
                            }
                            // All of the grids share one state, so the scroll position carries
                            // across the loading, empty and content branches.
                            LazyVerticalGrid(
                                columns = columns,
                                modifier = Modifier.fillMaxSize(),
                                state = state,
                                contentPadding = contentPadding,
                                verticalArrangement = verticalArrangement,
                                horizontalArrangement = horizontalArrangement
                            ) {
                                // The top items come before the paged items. The index given to
                                // itemContent, key and span still counts paged items from 0, not
                                // grid positions.
                                additionalTopItems()

                                items(
                                    count = pagingData.itemCount,
                                    key = itemKey,
                                    span = span
                                ) { index ->
                                    val item = pagingData[index]
                                    // A null entry is a page that has not arrived yet. Its cell
                                    // takes a slot but draws nothing.
                                    if (item != null) {
                                        itemContent(index, item)
                                    }
                                }

                                // 底部状态项，占满一行
                                item(span = { GridItemSpan(maxLineSpan) }) {
                                    // The footer shows a spinner while appending and a retry
                                    // button on an append error. On NotLoading it shows the
                                    // no-more marker only at the end of pagination, otherwise an
                                    // empty full-width cell.
                                    when (val append = states.append) {
                                        LoadState.Loading -> DefaultLoadingMoreContent()
                                        is LoadState.Error -> DefaultLoadMoreErrorContent(
                                            "Load failed,tap to retry",
                                            pagingData::retry
                                        )
                                        is LoadState.NotLoading -> if (append.endOfPaginationReached) {
                                            DefaultNoMoreContent()
                                        }
                                    }
                                }

                                // The spacer is a default single-span cell as tall as the
                                // navigation-bar inset, so in a multi-column grid it shares its
                                // row.
                                if (bottomSpacer) {
                                    item {
                                        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Follows the empty-or-content split with plain callbacks. A count of exactly 0 calls
 * additionalTopItems and then emptyContent and returns. Any other count, negative included, calls
 * only pagingContent, with no separate top-items call.
 */
fun emitPhotoGridSlots(
    itemCount: Int,
    additionalTopItems: () -> Unit,
    emptyContent: () -> Unit,
    pagingContent: () -> Unit
) {
    if (itemCount == 0) {
        additionalTopItems()
        emptyContent()
        return
    }
    pagingContent()
}

/**
 * Calls onRefresh before pagingData.refresh, so the caller's work starts ahead of the paging
 * reload.
 */
internal fun refreshPhotoPaging(pagingData: LazyPagingItems<*>, onRefresh: () -> Unit) {
    onRefresh()
    pagingData.refresh()
}
