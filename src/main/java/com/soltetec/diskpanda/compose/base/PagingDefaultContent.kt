package com.soltetec.diskpanda.compose.base

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadMoreErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadingMoreContent
import com.soltetec.diskpanda.core.ui.DefaultNoMoreContent

/*
 * Default slots of the paging lists in this package: the footer after the last page, the page
 * shown when the first load fails, the footer shown when a later page fails, the loading footer
 * and the empty page.
 */

@Composable
fun NoMoreContent() {
    DefaultNoMoreContent()
}

/**
 * A null error message becomes an empty string, so the error page always receives text.
 */
@Composable
fun ErrorContent(error: Throwable, retry: () -> Unit) {
    DefaultErrorContent(retry, error.message ?: "")
}

/**
 * The error itself is not shown; the footer always offers the same retry text.
 */
@Composable
fun ErrorMessage(error: Throwable, retry: () -> Unit) {
    DefaultLoadMoreErrorContent("Load failed,tap to retry", retry)
}

@Composable
fun LoadingMore() {
    DefaultLoadingMoreContent()
}

@Composable
fun Empty() {
    DefaultEmptyContent()
}
