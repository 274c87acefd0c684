/*
 * Maps a Paging refresh state and item count to one screen presentation, decides whether the
 * pull-refresh indicator shows, and collapses presentations into the three lazy-list buckets.
 */
@file:JvmName("PagingContentPresentationKt")

package com.soltetec.diskpanda.core.ui

import androidx.paging.LoadState

/**
 * @param retainContentOnRefresh  列表已有数据时，始终保持内容展示，不走骨架/错误/空态
 */
internal fun resolvePagingContentPresentation(
    refresh: LoadState,
    itemCount: Int,
    hasPlaceholder: Boolean,
    retainContentOnRefresh: Boolean = false,
): PagingContentPresentation {
    return when {
        // With retention on, existing items stay visible: a load marks them refreshing, while
        // errors and other states still show content.
        retainContentOnRefresh && itemCount > 0 && refresh is LoadState.Loading ->
            PagingContentPresentation.CONTENT_REFRESHING
        retainContentOnRefresh && itemCount > 0 ->
            PagingContentPresentation.CONTENT
        refresh is LoadState.Loading && itemCount == 0 && hasPlaceholder ->
            PagingContentPresentation.PLACEHOLDER
        // Errors win over existing items: a failed refresh with 50 items shows ERROR unless
        // retention applied above.
        refresh is LoadState.Error ->
            PagingContentPresentation.ERROR
        refresh is LoadState.NotLoading && itemCount == 0 ->
            PagingContentPresentation.EMPTY
        // The final fallback covers zero items while loading with no placeholder, e.g. itemCount
        // 0, Loading, hasPlaceholder false.
        itemCount > 0 -> PagingContentPresentation.CONTENT
        else -> PagingContentPresentation.CONTENT_REFRESHING
    }
}

/** 刷新开启且 refresh 为 Loading 时显示刷新指示；first 为 true 时仅在 showLoadingFirst 下显示 */
internal fun resolvePagingRefreshIndicator(
    refreshEnabled: Boolean,
    showLoadingFirst: Boolean,
    first: Boolean,
    refresh: LoadState,
): Boolean = refreshEnabled &&
    refresh is LoadState.Loading &&
    (showLoadingFirst || !first)

internal fun PagingContentPresentation.toLazyListBucket(): PagingLazyListBucket =
    when (this) {
        PagingContentPresentation.PLACEHOLDER -> PagingLazyListBucket.PLACEHOLDER
        PagingContentPresentation.ERROR,
        PagingContentPresentation.EMPTY,
            -> PagingLazyListBucket.EMPTY_OR_ERROR
        PagingContentPresentation.CONTENT,
        PagingContentPresentation.CONTENT_REFRESHING,
            -> PagingLazyListBucket.CONTENT
    }
