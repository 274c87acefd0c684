@file:JvmName("PagingItemsKt")
package com.soltetec.diskpanda.compose.composepaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

/**
 * mainly to collect compose pagings source data
 *
 * @param T data type
 * @param context coroutines context
 * @return paging items，where mainly state list can be obtained
 */
@Composable
fun <T : Any> PageLoader<T>.collectAsPagingItems(
    context: CoroutineContext = EmptyCoroutineContext
): PagingItems<T> {
    // Keyed on the loader, so a new loader gets fresh items and restarts both effects; plain
    // recomposition keeps the same instance.
    val pagingItems = remember(this) { PagingItems(this) }
    LaunchedEffect(pagingItems) {
        if (context == EmptyCoroutineContext) {
            pagingItems.loadData()
            pagingItems.collectPagingData()
        } else withContext(context) {
            pagingItems.loadData()
            pagingItems.collectPagingData()
        }
    }
    // Separate effect because collectPagingData suspends while collecting, so state collection
    // placed after it would never start.
    LaunchedEffect(pagingItems) {
        if (context == EmptyCoroutineContext) {
            pagingItems.collectLoadState()
        } else withContext(context) {
            pagingItems.collectLoadState()
        }
    }
    return pagingItems
}
