/*
 * Turns refresh progress into home screen state. Whether cached content exists decides if a
 * running refresh shows as initial loading or as a background refresh. It also decides if a
 * failure shows as a blocking load error or as a warning over kept content. reduceRefreshStart and
 * reduceRefreshComplete bracket one refresh, and each sets both flags and both messages together.
 */
@file:JvmName("TheaterHomeRefreshPresentationKt")
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeUiState
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRefreshResult

/** 显示影院加载动画前需等待的时长（毫秒）。 */
internal const val CINEMA_LOADING_REVEAL_DELAY_MS = 600L

internal fun presentTheaterHome(
    hasCachedContent: Boolean,
    isRefreshInFlight: Boolean,
    lastResult: TheaterRefreshResult?,
): TheaterHomeUiState =
    TheaterHomeUiState(
        isInitialLoading = !hasCachedContent && isRefreshInFlight,
        isRefreshing = hasCachedContent && isRefreshInFlight,
        loadError = if (lastResult is TheaterRefreshResult.Failure && !hasCachedContent) {
            refreshWarning(lastResult)
        } else {
            null
        },
        refreshWarning = if (lastResult is TheaterRefreshResult.Failure && hasCachedContent) {
            refreshWarning(lastResult)
        } else {
            null
        },
    )

internal fun TheaterHomeUiState.reduceRefreshStart(hasCachedContent: Boolean): TheaterHomeUiState =
    copy(
        isInitialLoading = !hasCachedContent,
        isRefreshing = hasCachedContent,
        loadError = null,
        refreshWarning = null,
    )

internal fun TheaterHomeUiState.reduceRefreshComplete(
    hasCachedContent: Boolean,
    result: TheaterRefreshResult,
): TheaterHomeUiState {
    // Only the two messages are taken from the presented state; both flags are set false because
    // the refresh has ended, and items are left as they were.
    val presented = presentTheaterHome(
        hasCachedContent = hasCachedContent,
        isRefreshInFlight = false,
        lastResult = result,
    )
    return copy(
        isInitialLoading = false,
        isRefreshing = false,
        loadError = presented.loadError,
        refreshWarning = presented.refreshWarning,
    )
}

/**
 * Shown only while nothing is on screen yet, so a failed first load shows its error instead of the
 * animation.
 */
internal fun TheaterHomeUiState.showsCinemaLoading(): Boolean =
    isInitialLoading && items.isEmpty() && loadError == null

internal fun TheaterHomeUiState.showsPullRefreshIndicator(): Boolean =
    isRefreshing || isInitialLoading

/**
 * Example: with candidate true, 599 ms gives false and 600 ms gives true, so a load that ends
 * sooner never shows the animation.
 */
internal fun revealCinemaLoading(candidate: Boolean, elapsedMs: Long): Boolean =
    candidate && elapsedMs >= CINEMA_LOADING_REVEAL_DELAY_MS

internal fun refreshWarning(result: TheaterRefreshResult.Failure): String =
    result.message?.takeIf { it.isNotBlank() } ?: "Theater refresh failed"
