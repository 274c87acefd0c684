/*
 * Mirrors the list's defaults for the paging grid. Each lambda is built once in this object and
 * forwards to the same Default* composables, so the grid and list show the same empty, loading,
 * error and end-of-list content. The trailing spacer is typed for LazyGridItemScope so it can be
 * placed as a grid item.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared slot contents (empty, error, loading and footer states) used by the paging grid.
internal object `ComposableSingletons$PagingLazyVerticalGridKt` {

    internal val `lambda$-2125864948`: @Composable () -> Unit = {
        DefaultNoMoreContent()
    }

    /**
     * A missing error message is replaced by an empty string, which keeps DefaultErrorContent's
     * text non-null. Retry is forwarded unchanged.
     */
    internal val `lambda$-1167029462`: @Composable (Throwable, () -> Unit) -> Unit = { error, retry ->
        DefaultErrorContent(retry, error.message ?: "")
    }

    internal val `lambda$-276537051`: @Composable (Throwable, () -> Unit) -> Unit = { _, retry ->
        DefaultLoadMoreErrorContent("Load failed,tap to retry", retry)
    }

    internal val `lambda$1383836171`: @Composable () -> Unit = {
        DefaultLoadingMoreContent()
    }

    internal val `lambda$-1391254735`: @Composable () -> Unit = {
        DefaultEmptyContent()
    }

    internal val `lambda$-695289119`: @Composable () -> Unit = {
        DefaultNoMoreContent()
    }

    internal val `lambda$1695306371`: @Composable (Throwable, () -> Unit) -> Unit = { error, retry ->
        DefaultErrorContent(retry, error.message ?: "")
    }

    /**
     * Ignores the throwable and shows the same fixed prompt as the list. Edit every copy together
     * to keep the texts the same.
     */
    internal val `lambda$-2006580888`: @Composable (Throwable, () -> Unit) -> Unit = { _, retry ->
        DefaultLoadMoreErrorContent("Load failed,tap to retry", retry)
    }

    internal val `lambda$-852076478`: @Composable () -> Unit = {
        DefaultLoadingMoreContent()
    }

    internal val `lambda$876259036`: @Composable () -> Unit = {
        DefaultEmptyContent()
    }

    // Bottom spacer so the last items are not hidden behind the bottom navigation bar.
    internal val `lambda$-1035083009`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(bottomNavHeight))
    }
}
