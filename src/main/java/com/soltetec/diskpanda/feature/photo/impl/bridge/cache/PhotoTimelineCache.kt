/*
 * Defines storage for cached photo timeline pages, where every member is addressed by a query key
 * string. It offers a PagingSource over cached file rows, reads of a key's file ids and query
 * record, two write paths that take the query row together with its file and item rows, and an
 * access-time update.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.PagingSource
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity

interface PhotoTimelineCache {
    fun pagingSource(queryKey: String): PagingSource<Int, FileCacheEntity>
    suspend fun fileIds(queryKey: String): List<String>
    suspend fun findQuery(queryKey: String): FileCacheQueryEntity?
    suspend fun appendQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    )
    suspend fun replaceQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    )
    suspend fun touchQuery(queryKey: String, lastAccessAt: Long)
}
