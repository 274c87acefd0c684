/*
 * Declares the storage contract for a paged album list, keyed by a query string.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity

interface AlbumListCache {
    /**
     * AlbumListRemoteMediator treats a null result as "nothing stored" and reads nextPage,
     * endReached, invalidated and lastRefreshAt from the returned row.
     */
    suspend fun findAlbumQuery(queryKey: String): AlbumCacheQueryEntity?
    suspend fun albumIds(queryKey: String): List<Long>
    /**
     * The mediator calls this on refresh and appendQuery on append, after using albumIds to skip
     * ids the query already holds.
     */
    suspend fun replaceQuery(
        query: AlbumCacheQueryEntity,
        albums: List<AlbumCacheEntity>,
        items: List<AlbumCacheQueryItemEntity>,
    )
    suspend fun appendQuery(
        query: AlbumCacheQueryEntity,
        albums: List<AlbumCacheEntity>,
        items: List<AlbumCacheQueryItemEntity>,
    )
}
