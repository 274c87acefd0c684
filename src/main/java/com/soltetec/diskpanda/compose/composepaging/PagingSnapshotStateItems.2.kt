/*
 * Remembers a PagingSnapshotStateItems per PageLoader and runs two effects on it. One effect loads
 * and then collects paging data, and the other collects load state, both inside the given context
 * when it is not empty.
 */
package com.soltetec.diskpanda.compose.composepaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T : Any> PageLoader<T>.collectAsPagingSnapshotStateItems(context: CoroutineContext = EmptyCoroutineContext): PagingSnapshotStateItems<T> {
    // A new loader instance creates a new holder, which restarts both effects.
    val lazyPagingItems = remember(this) { PagingSnapshotStateItems<T>(this) }
    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) {
            lazyPagingItems.loadData()
            lazyPagingItems.collectPagingData()
        } else withContext(context) {
            lazyPagingItems.loadData()
            lazyPagingItems.collectPagingData()
        }
    }
    // This is a separate effect, so load-state collection runs alongside the data collection
    // above.
    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) {
            lazyPagingItems.collectLoadState()
        } else withContext(context) {
            lazyPagingItems.collectLoadState()
        }
    }
    return lazyPagingItems
}
