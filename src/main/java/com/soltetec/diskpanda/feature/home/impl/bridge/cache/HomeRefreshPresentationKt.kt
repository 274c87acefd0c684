/*
 * Tracks a Home refresh in HomeRefreshUiState and turns it into a presentation. reduceRefreshStart
 * and reduceRefreshComplete update the state around a refresh. The uiState overload of
 * presentHomeRefresh rebuilds an equivalent HomeRefreshResult from the stored fields and passes it
 * to the core presentHomeRefresh.
 */
@file:JvmName("HomeRefreshPresentationKt")

package com.soltetec.diskpanda.feature.home.impl.bridge.cache

import com.soltetec.diskpanda.feature.home.api.bridge.HomeRefreshUiState
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeRefreshResult

internal fun presentHomeRefresh(
    hasCachedContent: Boolean,
    isRefreshInFlight: Boolean,
    lastResult: HomeRefreshResult?,
): HomeRefreshPresentation = when {
    // Cached content always wins. The list stays visible, shows top progress while a refresh runs,
    // and shows a warning after a partial or failed refresh.
    hasCachedContent -> HomeRefreshPresentation.Content(
        showTopProgress = isRefreshInFlight,
        warning = lastResult is HomeRefreshResult.Partial ||
            lastResult is HomeRefreshResult.Failure && hasCachedContent,
    )

    // With nothing cached, a refresh in flight shows the initial spinner before any earlier
    // failure is considered.
    isRefreshInFlight -> HomeRefreshPresentation.InitialLoading
    lastResult is HomeRefreshResult.Failure -> HomeRefreshPresentation.InitialError(
        message = refreshMessage(lastResult) ?: "Home refresh failed",
    )
    lastResult == null -> HomeRefreshPresentation.InitialLoading
    else -> HomeRefreshPresentation.Content(showTopProgress = false)
}

/**
 * With cache, the refresh runs behind the content (isRefreshing). Without cache, the initial
 * loader shows. Any earlier error, warning and completion flag are cleared.
 */
internal fun HomeRefreshUiState.reduceRefreshStart(hasCachedContent: Boolean): HomeRefreshUiState =
    copy(
        hasCachedContent = hasCachedContent,
        isInitialLoading = !hasCachedContent,
        isRefreshing = hasCachedContent,
        refreshError = null,
        refreshWarning = null,
        lastRefreshCompleted = false,
    )

/**
 * A failure becomes an error only when nothing is cached. With cache, a failure becomes a warning,
 * and so does a partial result.
 */
internal fun HomeRefreshUiState.reduceRefreshComplete(
    hasCachedContent: Boolean,
    result: HomeRefreshResult,
): HomeRefreshUiState = copy(
    hasCachedContent = hasCachedContent,
    isInitialLoading = false,
    isRefreshing = false,
    refreshError = if (result is HomeRefreshResult.Failure && !hasCachedContent) refreshMessage(result) else null,
    refreshWarning = when (result) {
        is HomeRefreshResult.Partial -> refreshMessage(result)
        is HomeRefreshResult.Failure -> if (hasCachedContent) refreshMessage(result) else null
        HomeRefreshResult.Success -> null
    },
    lastRefreshCompleted = true,
)

internal fun refreshMessage(result: HomeRefreshResult): String? = when (result) {
    HomeRefreshResult.Success -> null
    is HomeRefreshResult.Partial -> "Some home sections failed to refresh"
    is HomeRefreshResult.Failure -> result.cause.message ?: "Home refresh failed"
}

internal fun presentHomeRefresh(uiState: HomeRefreshUiState): HomeRefreshPresentation {
    val lastResult = when {
        // The warning is checked first, so a stored warning maps to Partial even when it came from
        // a cached Failure. Both cases present as Content with a warning. A stored error is
        // wrapped so that refreshMessage returns it unchanged: refreshError "timeout" with no
        // cache gives InitialError("timeout").
        uiState.refreshWarning != null -> HomeRefreshResult.Partial(failed = 1)
        uiState.refreshError != null -> HomeRefreshResult.Failure(IllegalStateException(uiState.refreshError))
        uiState.lastRefreshCompleted -> HomeRefreshResult.Success
        else -> null
    }
    return presentHomeRefresh(
        hasCachedContent = uiState.hasCachedContent,
        isRefreshInFlight = uiState.isInitialLoading || uiState.isRefreshing,
        lastResult = lastResult,
    )
}
