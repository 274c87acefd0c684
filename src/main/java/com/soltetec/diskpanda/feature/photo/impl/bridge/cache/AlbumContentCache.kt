/*
 * Declares the storage contract for one album's cached file list, keyed by a query string: look up
 * the stored query row, list its file ids in stored order, and write a page either by replacing
 * the query or by appending to it.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity

interface AlbumContentCache {
    suspend fun findFileQuery(queryKey: String): FileCacheQueryEntity?
    suspend fun fileIds(queryKey: String): List<String>
    suspend fun replaceQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    )
    suspend fun appendQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    )
}
