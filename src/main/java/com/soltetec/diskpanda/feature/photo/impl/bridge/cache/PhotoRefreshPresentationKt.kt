/*
 * Maps paging load states to what the photo screen shows. selectPhotoLoadStates picks which
 * refresh and append states to use, and presentPhotoRefresh turns them into a
 * PhotoRefreshPresentation.
 */
@file:JvmName("PhotoRefreshPresentationKt")

package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.LoadState

fun presentPhotoRefresh(
    itemCount: Int,
    refresh: LoadState,
    append: LoadState,
    cacheEnabled: Boolean,
): PhotoRefreshPresentation {
    val appendRetry = append is LoadState.Error
    return when {
        // When the cache is on and items are present, a failure never replaces the content:
        // itemCount 5 with a refresh Error gives Content(showTopProgress = false, warning = true).
        cacheEnabled && itemCount > 0 -> PhotoRefreshPresentation.Content(
            showTopProgress = refresh is LoadState.Loading,
            warning = refresh is LoadState.Error,
            appendRetry = appendRetry,
        )

        refresh is LoadState.Loading -> PhotoRefreshPresentation.InitialLoading
        refresh is LoadState.Error -> PhotoRefreshPresentation.InitialError(refresh.error)
        else -> PhotoRefreshPresentation.Content(showTopProgress = false, appendRetry = appendRetry)
    }
}

fun selectPhotoLoadStates(
    itemCount: Int,
    sourceRefresh: LoadState,
    sourceAppend: LoadState,
    mediatorRefresh: LoadState?,
    mediatorAppend: LoadState?,
    cacheEnabled: Boolean,
): PhotoLoadStates {
    // An empty cache that is still loading keeps the source states, so the screen shows initial
    // loading instead of the mediator's state.
    if (cacheEnabled && itemCount == 0 && sourceRefresh is LoadState.Loading) {
        return PhotoLoadStates(refresh = sourceRefresh, append = sourceAppend)
    }
    if (cacheEnabled) {
        return PhotoLoadStates(
            refresh = mediatorRefresh ?: sourceRefresh,
            append = mediatorAppend ?: sourceAppend,
        )
    }
    return PhotoLoadStates(refresh = sourceRefresh, append = sourceAppend)
}
