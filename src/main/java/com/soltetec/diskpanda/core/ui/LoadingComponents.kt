package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Swipe refresh loading component
 */
@Composable
fun SwipeRefreshLoading(
    modifier: Modifier = Modifier,
) {
    PagingRefreshContainer(
        refreshing = true, // Show loading state immediately
        onRefresh = {}, // No-op refresh during loading
        modifier = modifier,
    ) {
        // The 72.dp size is fixed here and ignores the caller's modifier, which applies only to
        // the container.
        LoadingLottie(modifier = Modifier.size(72.dp))
    }
}
