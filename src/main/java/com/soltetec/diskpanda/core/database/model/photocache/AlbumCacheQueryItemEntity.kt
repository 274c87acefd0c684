/*
 * Links an album id to a query key with its page and position.
 */
package com.soltetec.diskpanda.core.database.model.photocache

data class AlbumCacheQueryItemEntity(
    val queryKey: String,
    val albumId: Long,
    val page: Int,
    val position: Long
)
