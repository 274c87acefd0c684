/*
 * Renders DefaultContent composables with fixed sample text and empty lambdas, so every retry or
 * click action does nothing; none of these functions takes parameters or holds state.
 */
package com.soltetec.diskpanda.compose.base

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadMoreErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadingMoreContent
import com.soltetec.diskpanda.core.ui.DefaultNoMoreContent

/**
 * Sample DefaultContent composables with no-op actions.
 */

@Composable
fun composeLoadMoreError() {
    DefaultLoadMoreErrorContent(
        message = "加载失败，点击重试",
        onRetry = {}
    )
}

@Composable
fun composeActionButton() {
    DefaultActionBtn(
        text = "Click",
        onClick = {},
        enabled = false
    )
}

@Composable
fun composeErrorContent() {
    // Named arguments let message follow onRetry whatever order the parameters are declared in.
    DefaultErrorContent(
        onRetry = {},
        message = "Load failed"
    )
}

@Composable
fun composeEmptyContent() {
    // Passes no arguments and so relies wholly on the component's defaults, as the two functions
    // below also do.
    DefaultEmptyContent()
}

@Composable
fun composeNoMoreContent() {
    DefaultNoMoreContent()
}

@Composable
fun composeLoadingMoreContent() {
    DefaultLoadingMoreContent()
}
