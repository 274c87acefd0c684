/*
 * Builds the paging config and adapts per-item key and content-type functions into index-based
 * lambdas for lazy lists over LazyPagingItems.
 */
@file:JvmName("PagingUtilsKt")
package com.soltetec.diskpanda.core.ui

import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems

/**
 * With integer division, pageSize 20 gives prefetchDistance 10 and initialLoadSize 20, while
 * pageSize 1 gives prefetchDistance 0.
 */
fun getDefaultPagingConfig(pageSize: Int) = PagingConfig(
    pageSize = pageSize,
    prefetchDistance = pageSize / 2,
    initialLoadSize = pageSize,
)

/**
 * The caller's key result may be null; it is passed to uniqueLazyListKey together with the index
 * and the "paging_slot" tag.
 */
fun <T : Any> LazyPagingItems<T>.pagingIndexKey(
    key: (index: Int) -> Any?,
): (index: Int) -> Any = { index -> uniqueLazyListKey(key(index), index, "paging_slot") }

/**
 * this[index] returns null for an unloaded placeholder, so id is skipped and null reaches
 * uniqueLazyListKey with the index.
 */
fun <T : Any> LazyPagingItems<T>.pagingItemKey(
    id: (T) -> Any,
): (index: Int) -> Any = { index -> uniqueLazyListKey(this[index]?.let { id(it) }, index, "paging_slot") }

/**
 * Placeholders yield a null content type.
 */
fun <T : Any> LazyPagingItems<T>.pagingItemContentType(
    contentType: (T) -> Any?,
): (index: Int) -> Any? = { index -> this[index]?.let(contentType) }

fun <T : Any> LazyPagingItems<T>.resolvePagingListKey(
    key: ((index: Int) -> Any)?,
    itemKey: ((T) -> Any)?,
): ((index: Int) -> Any)? {
    // An index-based key takes precedence over itemKey, and null is returned when neither is
    // given.
    return when {
        key != null -> pagingIndexKey(key)
        itemKey != null -> pagingItemKey(itemKey)
        else -> null
    }
}

fun <T : Any> LazyPagingItems<T>.resolvePagingListContentType(
    contentType: ((index: Int) -> Any?)?,
    itemContentType: ((T) -> Any)?,
): ((index: Int) -> Any?)? {
    return when {
        // The caller's index-based content type is returned unchanged, unlike keys, which are
        // always wrapped.
        contentType != null -> contentType
        itemContentType != null -> pagingItemContentType(itemContentType)
        else -> null
    }
}
