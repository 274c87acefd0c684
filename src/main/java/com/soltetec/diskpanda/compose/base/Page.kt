/*
 * Holds one loaded batch of items and the nullable key for fetching the following batch.
 */
package com.soltetec.diskpanda.compose.base

data class Page<Key, T>(
    val data: List<T>,
    val nextKey: Key?
)
