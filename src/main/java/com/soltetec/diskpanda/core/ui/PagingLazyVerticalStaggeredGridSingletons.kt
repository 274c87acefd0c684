/*
 * Composable lambdas kept as top-level values, so every caller gets the same instance for paging
 * grid slots: empty, loading more, no more items, errors, and a bottom spacer. Error slots receive
 * the throwable and a retry callback. The full-screen error slots show the throwable's message.
 * The load-more error slots ignore the throwable and show fixed retry text.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val noMoreContent: @Composable (() -> Unit) = @Composable { DefaultNoMoreContent() }

internal val errorContentWithMessage: @Composable ((Throwable, () -> Unit) -> Unit) =
    @Composable { error, retry -> DefaultErrorContent(retry, error.message ?: "") }

internal val loadMoreErrorContentAlt: @Composable ((Throwable, () -> Unit) -> Unit) =
    @Composable { _, retry -> DefaultLoadMoreErrorContent(message = "Load failed,tap to retry", onRetry = retry) }

internal val loadingMoreContentAlt: @Composable (() -> Unit) = @Composable { DefaultLoadingMoreContent() }

internal val emptyContentAlt: @Composable (() -> Unit) = @Composable { DefaultEmptyContent() }

internal val noMoreContentAlt: @Composable (() -> Unit) = @Composable { DefaultNoMoreContent() }

internal val errorContent: @Composable ((Throwable, () -> Unit) -> Unit) =
    @Composable { error, retry -> DefaultErrorContent(retry, error.message ?: "") }

internal val loadMoreErrorContent: @Composable ((Throwable, () -> Unit) -> Unit) =
    @Composable { _, retry -> DefaultLoadMoreErrorContent(message = "Load failed,tap to retry", onRetry = retry) }

internal val loadingMoreContent: @Composable (() -> Unit) = @Composable { DefaultLoadingMoreContent() }

internal val emptyContent: @Composable (() -> Unit) = @Composable { DefaultEmptyContent() }

/**
 * It is scoped to LazyStaggeredGridItemScope so it can be placed as a grid item, reserving
 * bottomNavHeight of vertical space.
 */
internal val bottomNavSpacer: @Composable (LazyStaggeredGridItemScope.() -> Unit) = @Composable {
    Spacer(modifier = Modifier.height(bottomNavHeight))
}
