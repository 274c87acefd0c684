/*
 * Joins the album-list and album-content cache contracts. It adds paging sources for each query
 * key, plus operations that invalidate one album's contents or all of them, upsert or remove an
 * album, and invalidate the album list.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.PagingSource

import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity

interface PhotoAlbumCache : AlbumListCache, AlbumContentCache {
    fun albumPagingSource(queryKey: String): PagingSource<Int, AlbumCacheEntity>
    fun filePagingSource(queryKey: String): PagingSource<Int, FileCacheEntity>
    suspend fun invalidateAlbumContent(fid: String)
    suspend fun invalidateAllAlbumContents()
    suspend fun upsertAlbumAndInvalidateList(album: AlbumCacheEntity)
    suspend fun removeAlbumAndInvalidateContent(albumId: Long, fid: String)
    suspend fun invalidateAlbumList()
}
