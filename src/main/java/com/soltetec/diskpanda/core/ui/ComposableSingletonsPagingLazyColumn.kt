/*
 * Supplies default composable lambdas for the paging list's states: no more items, error with
 * retry, load-more error with retry, loading more, empty, and a bottom spacer. Each lambda is
 * created once as a field of this object and reused across compositions. Each one only forwards to
 * a Default* composable or a Spacer, so visual changes belong there.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared slot contents (empty, error, loading and footer states) used by the paging list.
internal object `PagingLazyColumnSingletons` {

    internal val `lambda$-1188406460`: @Composable () -> Unit = {
        DefaultNoMoreContent()
    }

    /**
     * Only the throwable's message is used. A null message becomes an empty string, so
     * DefaultErrorContent never gets null. Retry is passed as its first argument.
     */
    internal val `lambda$-49097626`: @Composable (Throwable, () -> Unit) -> Unit = { error, retry ->
        DefaultErrorContent(retry, error.message ?: "")
    }

    /**
     * The throwable is ignored and a fixed, non-localized prompt is shown. The same text appears
     * in lambda$1975138966 and in the grid's copies.
     */
    internal val `lambda$-713108725`: @Composable (Throwable, () -> Unit) -> Unit = { _, retry ->
        DefaultLoadMoreErrorContent("Load failed,tap to retry", retry)
    }

    internal val `lambda$-1213737627`: @Composable () -> Unit = {
        DefaultLoadingMoreContent()
    }

    internal val `lambda$-1857446017`: @Composable () -> Unit = {
        DefaultEmptyContent()
    }

    internal val `lambda$-1723339267`: @Composable () -> Unit = {
        DefaultNoMoreContent()
    }

    internal val `lambda$986176027`: @Composable (Throwable, () -> Unit) -> Unit = { error, retry ->
        DefaultErrorContent(retry, error.message ?: "")
    }

    internal val `lambda$1975138966`: @Composable (Throwable, () -> Unit) -> Unit = { _, retry ->
        DefaultLoadMoreErrorContent("Load failed,tap to retry", retry)
    }

    internal val `lambda$-2005491588`: @Composable () -> Unit = {
        DefaultLoadingMoreContent()
    }

    internal val `lambda$1791039138`: @Composable () -> Unit = {
        DefaultEmptyContent()
    }

    // Bottom spacer so the last items are not hidden behind the bottom navigation bar.
    internal val `lambda$-1936575287`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(bottomNavHeight))
    }

    internal val `lambda$-541772590`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(bottomNavHeight))
    }
}
