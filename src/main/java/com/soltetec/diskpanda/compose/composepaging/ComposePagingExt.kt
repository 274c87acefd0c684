package com.soltetec.diskpanda.compose.composepaging

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.soltetec.diskpanda.compose.composepaging.pagingdata.ComposePagingData

/**
 * Adds a list of items to the compose paging list composable. The composable consumes a list of items
 * and renders them in a virtualized way so that only the visible items are rendered.
 * Calling this method will result in calling [LazyListScope.items] with the list of items contained in the paging feed,
 * [requestNextPage] is invoked on the first item to be rendered considering the position of the item
 * and the configured paging data prefetch distance, all this job is done internally for you, all what you have
 * to provide is an implementation of how to request the next page through [requestNextPage].
 */
fun <Value> LazyListScope.items(
    feed: ComposePagingData<Value>,
    requestNextPage: () -> Unit,
    key: ((value: Value) -> Any)? = null,
    content: @Composable (LazyItemScope.(value: Value) -> Unit)
) {
    // Keys are computed through the current feed items, so an index past the list bounds is never
    // looked up.
    items(
        count = feed.items.size,
        key = if (key != null) { index -> key(feed.items[index]) } else null,
        itemContent = {
            val fetchDistanceReached = remember(feed.items.size, it) {
                // Only one index triggers a load: with 20 items and prefetchDistance 5 it is index
                // 14. If prefetchDistance is at least the item count the target is negative, so no
                // item matches and no page is requested.
                it == feed.items.size - feed.prefetchDistance - 1
            }

            LaunchedEffect(fetchDistanceReached) {
                // The effect restarts only when the flag changes, so recomposing the trigger item
                // does not request again. A grown list gives a new target index.
                if (fetchDistanceReached) {
                    requestNextPage()
                }
            }

            content(feed.items[it])
        }
    )
}

/**
 * A variant of [items] that consumes also the indices of the items
 */
fun <Value> LazyListScope.itemsIndexed(
    feed: ComposePagingData<Value>,
    requestNextPage: () -> Unit,
    key: ((index: Int, value: Value) -> Any)? = null,
    content: @Composable (LazyItemScope.(index: Int, value: Value) -> Unit)
) {
    items(
        count = feed.items.size,
        key = if (key != null) { index -> key(index, feed.items[index]) } else null,
        itemContent = {
            val fetchDistanceReached = remember(feed.items.size, it) {
                // Same single trigger index as items: size minus prefetchDistance minus one.
                it == feed.items.size - feed.prefetchDistance - 1
            }

            LaunchedEffect(
                key1 = fetchDistanceReached
            ) {
                // The effect runs again only when the flag flips, so a load is not requested on
                // every recomposition.
                if (fetchDistanceReached) {
                    requestNextPage()
                }
            }

            content(it, feed.items[it])
        }
    )
}
