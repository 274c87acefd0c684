@file:JvmName("PagingLazyVerticalStaggeredGridKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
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

/**
 * Default content slots used by the paging staggered grid; the loading, no-more and error contents
 * are the package's own (PagingLazyColumn.kt).
 */
@Composable
private fun emptyContent() {
    DefaultEmptyContent()
}

// The error itself is not shown; a fixed retry hint is displayed instead.
@Composable
private fun loadMoreErrorContent(error: Throwable, retry: () -> Unit) {
    // The retry lambda is passed through unchanged; tapping re-runs the failed page load.
    DefaultLoadMoreErrorContent(
        message = "Load failed,tap to retry",
        onRetry = retry
    )
}

@Composable
fun loadingMoreItemSlot() {
    // Shares the loading view with loadingMoreContent, so both slots always look the same.
    DefaultLoadingMoreContent()
}


@Composable
fun swipeRefreshIndicatorSlot(state: SwipeRefreshState, refreshTriggerDistance: Dp) {
    // Tinted with the theme's primary color so the pull indicator follows the current color
    // scheme.
    SwipeRefreshIndicator(
        state = state,
        refreshTriggerDistance = refreshTriggerDistance,
        contentColor = MaterialTheme.colorScheme.primary
    )
}

@Composable
fun emptyContentSlot() {
    DefaultEmptyContent()
}

// Trailing spacer so the last items are not hidden behind the bottom navigation bar.
@Composable
fun LazyStaggeredGridItemScope.bottomNavSpacer() {
    Spacer(
        modifier = Modifier.height(bottomNavHeight)
    )
}

@Composable
fun errorContentSlot(error: Throwable, retry: () -> Unit) {
    // Same as errorContent: a missing message falls back to an empty string rather than failing.
    DefaultErrorContent(
        onRetry = retry,
        message = error.message ?: ""
    )
}

// The error itself is not shown; a fixed retry hint is displayed instead.
@Composable
fun loadMoreErrorItemSlot(error: Throwable, retry: () -> Unit) {
    DefaultLoadMoreErrorContent(
        message = "Load failed,tap to retry",
        onRetry = retry
    )
}

@Composable
fun noMoreItemSlot() {
    DefaultNoMoreContent()
}
