/*
 * Serves the photo feature's album cache by passing each call unchanged to PhotoCacheDao, so it
 * holds no state and adds no logic. Album queries and file queries each have a paging source, an
 * id lookup, a find, and replace and append writers. Overloads of replaceQuery and appendQuery are
 * told apart only by the types of their entity arguments.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.PagingSource
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity

internal class RoomPhotoAlbumCache(
    private val dao: PhotoCacheDao,
) : PhotoAlbumCache {
    /**
     * Paging reads go straight to the DAO, so any refresh when rows change depends on the DAO's
     * source.
     */
    override fun albumPagingSource(queryKey: String): PagingSource<Int, AlbumCacheEntity> {
        return dao.albumPagingSource(queryKey)
    }

    /**
     * Reads from the same DAO file source that RoomPhotoTimelineCache uses, so the two caches
     * share rows under one queryKey.
     */
    override fun filePagingSource(queryKey: String): PagingSource<Int, FileCacheEntity> {
        return dao.filePagingSource(queryKey)
    }

    override suspend fun fileIds(queryKey: String): List<String> = dao.fileIds(queryKey)

    /**
     * The file-query variant is chosen when the arguments are FileCacheQueryEntity and
     * FileCacheEntity lists, and it calls the DAO's replace rather than append.
     */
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

    override suspend fun albumIds(queryKey: String): List<Long> = dao.albumIds(queryKey)

    /**
     * The album-query variant is chosen by AlbumCacheQueryEntity and AlbumCacheEntity arguments,
     * and it calls the DAO's album replace.
     */
    override suspend fun replaceQuery(
        query: AlbumCacheQueryEntity,
        albums: List<AlbumCacheEntity>,
        items: List<AlbumCacheQueryItemEntity>,
    ) {
        dao.replaceAlbumQuery(query, albums, items)
    }

    override suspend fun appendQuery(
        query: AlbumCacheQueryEntity,
        albums: List<AlbumCacheEntity>,
        items: List<AlbumCacheQueryItemEntity>,
    ) {
        dao.appendAlbumQuery(query, albums, items)
    }

    override suspend fun findFileQuery(queryKey: String): FileCacheQueryEntity? = dao.findFileQuery(queryKey)

    override suspend fun findAlbumQuery(queryKey: String): AlbumCacheQueryEntity? = dao.findAlbumQuery(queryKey)

    override suspend fun invalidateAllAlbumContents() {
        dao.invalidateAllAlbumContents()
    }

    override suspend fun invalidateAlbumList() {
        dao.invalidateAlbumList()
    }

    /**
     * The upsert and the list invalidation are one DAO call, so their order and grouping are up to
     * the DAO.
     */
    override suspend fun upsertAlbumAndInvalidateList(album: AlbumCacheEntity) {
        dao.upsertAlbumAndInvalidateList(album)
    }

    /**
     * Passes both the numeric albumId and the string fid through unchanged.
     */
    override suspend fun removeAlbumAndInvalidateContent(albumId: Long, fid: String) {
        dao.removeAlbumAndInvalidateContent(albumId, fid)
    }

    override suspend fun invalidateAlbumContent(fid: String) {
        dao.invalidateAlbumContent(fid)
    }
}
