package com.soltetec.diskpanda.compose.base

import androidx.compose.runtime.Composable

/**
 * Sample DefaultContent composables with no-op actions.
 */

@Composable
fun composeLoadMoreError() {
    // Load is an empty lambda, so this sample's retry does no work.
    DefaultLoadMoreErrorContent(
        msg = "加载失败，点击重试",
        load = {}
    )
}

@Composable
fun composeActionButton() {
    // Samples the button with enabled set to false and an empty click.
    DefaultActionBtn(
        content = "Click",
        click = {},
        enabled = false
    )
}

@Composable
fun composeErrorContent() {
    DefaultErrorContent(
        load = {},
        hint = "Load failed"
    )
}

@Composable
fun composeEmptyContent() {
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
