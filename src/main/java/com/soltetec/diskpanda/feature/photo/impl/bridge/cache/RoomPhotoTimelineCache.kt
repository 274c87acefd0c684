/*
 * Serves the photo timeline cache by passing each call straight to PhotoCacheDao, with no state of
 * its own. It reads and writes the same file-query rows as the album cache's file methods, keyed
 * by queryKey. touchQuery records a caller-supplied lastAccessAt for a query.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.PagingSource
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity

internal class RoomPhotoTimelineCache(
    private val dao: PhotoCacheDao,
) : PhotoTimelineCache {
    /**
     * Uses the DAO's file paging source, the one the album cache's filePagingSource also uses.
     */
    override fun pagingSource(queryKey: String): PagingSource<Int, FileCacheEntity> = dao.filePagingSource(queryKey)

    override suspend fun fileIds(queryKey: String): List<String> = dao.fileIds(queryKey)

    override suspend fun replaceQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ) {
        dao.replaceFileQuery(query, files, items)
    }

    override suspend fun appendQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ) {
        dao.appendFileQuery(query, files, items)
    }

    override suspend fun findQuery(queryKey: String): FileCacheQueryEntity? = dao.findFileQuery(queryKey)

    /**
     * The timestamp comes from the caller and is not read from a clock here.
     */
    override suspend fun touchQuery(queryKey: String, lastAccessAt: Long) {
        dao.touchFileQuery(queryKey, lastAccessAt)
    }
}
