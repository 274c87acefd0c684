/*
 * Holds paging state for one cached album query: order, nullable next page, end and invalidation
 * flags, timestamps.
 */
package com.soltetec.diskpanda.core.database.model.photocache

data class AlbumCacheQueryEntity(
    val queryKey: String,
    val order: String,
    val nextPage: Int?,
    val endReached: Boolean,
    val lastRefreshAt: Long,
    val lastAccessAt: Long,
    val invalidated: Boolean
)
