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

/**
 * Loading more content display
 */
@Composable
private fun loadingMoreContent() {
    DefaultLoadingMoreContent()
}

/**
 * Empty content display
 */
@Composable
private fun emptyContent() {
    DefaultEmptyContent()
}

/**
 * Error content display
 */
@Composable
private fun errorContent(error: Throwable, retry: () -> Unit) {
    // A throwable with no message yields an empty string here, so the default view gets a blank
    // message instead of null.
    DefaultErrorContent(onRetry = retry, message = error.message ?: "")
}

/**
 * View error content method
 */
@Composable
fun errorMessageContent(error: Throwable, retry: () -> Unit) {
    DefaultErrorContent(onRetry = retry, message = error.message ?: "")
}

/**
 * Load more error content display
 */
@Composable
private fun loadMoreErrorContent(error: Throwable, retry: () -> Unit) {
    // The error is not shown; every load-more failure displays the same fixed retry text, whatever
    // the cause.
    DefaultLoadMoreErrorContent(
        message = "Load failed,tap to retry",
        onRetry = retry
    )
}

/**
 * No more content display
 */
@Composable
private fun noMoreContent() {
    DefaultNoMoreContent()
}

/**
 * View load more error content method
 */
@Composable
fun loadMoreErrorRetryContent(error: Throwable, retry: () -> Unit) {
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
    DefaultEmptyContent()
}

/**
 * Bottom navigation spacer
 */
@Composable
fun LazyGridItemScope.bottomNavSpacer() {
    // Adds space of the bottom navigation height so the last grid items are not hidden behind that
    // bar.
    Spacer(modifier = Modifier.height(bottomNavHeight))
}

/**
 * Swipe refresh indicator
 */
@Composable
fun swipeRefreshIndicator(state: SwipeRefreshState, dp: Dp){
    // Fade, scale and the arrow are all turned off, so the indicator keeps a fixed look while
    // pulling; only the trigger distance varies per caller.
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
    DefaultNoMoreContent()
}

/**
 * Loading more footer
 */
@Composable
fun loadingMoreFooter() {
    DefaultLoadingMoreContent()
}
