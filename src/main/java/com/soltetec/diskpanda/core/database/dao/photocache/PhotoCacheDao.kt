/*
 * Caches album and file lists per query key in Room, storing each album or file row once in
 * album_cache or file_cache, while the *_query_items tables record which rows belong to a key and
 * in what sort_order, and the *_queries tables hold one header per key with created_at and
 * last_accessed_at. Writers call replace or append to store the rows, the header and the items in
 * one transaction, and readers page a key's rows through the join. Invalidation sets created_at to
 * 0 on headers, and trimming deletes the least recently accessed headers.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity

@Dao
abstract class PhotoCacheDao {
    /**
     * Room's generated PagingSource watches both joined tables and invalidates itself after writes
     * to either, so a replace or append makes the pager reload in sort_order.
     */
    @Transaction
    @Query(
        "SELECT album_cache.* " +
            "FROM album_cache " +
            "INNER JOIN album_cache_query_items ON album_cache.album_id = album_cache_query_items.album_id " +
            "WHERE album_cache_query_items.query_key = :queryKey " +
            "ORDER BY album_cache_query_items.sort_order",
    )
    abstract fun albumPagingSource(queryKey: String): PagingSource<Int, AlbumCacheEntity>

    @Transaction
    @Query(
        "SELECT file_cache.* " +
            "FROM file_cache " +
            "INNER JOIN file_cache_query_items ON file_cache.fid = file_cache_query_items.fid " +
            "WHERE file_cache_query_items.query_key = :queryKey " +
            "ORDER BY file_cache_query_items.sort_order",
    )
    abstract fun filePagingSource(queryKey: String): PagingSource<Int, FileCacheEntity>

    /**
     * The ids come back unordered, and because of the inner join, an item whose album row is
     * missing is left out.
     */
    @Query(
        "SELECT album_cache.album_id " +
            "FROM album_cache " +
            "INNER JOIN album_cache_query_items ON album_cache.album_id = album_cache_query_items.album_id " +
            "WHERE album_cache_query_items.query_key = :queryKey",
    )
    abstract suspend fun albumIds(queryKey: String): List<Long>

    @Query(
        "SELECT file_cache.fid " +
            "FROM file_cache " +
            "INNER JOIN file_cache_query_items ON file_cache.fid = file_cache_query_items.fid " +
            "WHERE file_cache_query_items.query_key = :queryKey",
    )
    abstract suspend fun fileIds(queryKey: String): List<String>

    /**
     * Returns null when no header exists for the key.
     */
    @Query("SELECT * FROM album_cache_queries WHERE query_key = :queryKey")
    abstract suspend fun findAlbumQuery(queryKey: String): AlbumCacheQueryEntity?

    @Query("SELECT * FROM file_cache_queries WHERE query_key = :queryKey")
    abstract suspend fun findFileQuery(queryKey: String): FileCacheQueryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertAlbum(album: AlbumCacheEntity)

    /**
     * With REPLACE, a row whose key already exists is deleted and the given entity inserted in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertAlbums(albums: List<AlbumCacheEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertFiles(files: List<FileCacheEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertAlbumQuery(query: AlbumCacheQueryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertFileQuery(query: FileCacheQueryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertAlbumItems(items: List<AlbumCacheQueryItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertFileItems(items: List<FileCacheQueryItemEntity>)

    /**
     * Returns the number of headers updated, which is 0 when the key has no header, so callers can
     * tell a missing query from a touched one.
     */
    @Query("UPDATE album_cache_queries SET last_accessed_at = :lastAccessAt WHERE query_key = :queryKey")
    abstract suspend fun touchAlbumQuery(
        queryKey: String,
        lastAccessAt: Long,
    ): Int

    @Query("UPDATE file_cache_queries SET last_accessed_at = :lastAccessAt WHERE query_key = :queryKey")
    abstract suspend fun touchFileQuery(
        queryKey: String,
        lastAccessAt: Long,
    ): Int

    /**
     * Keeps the newest maxQueries headers by last_accessed_at, breaking ties with created_at and
     * then query_key. With five headers and maxQueries 3, it keeps the top three and deletes two.
     * Because invalidation sets created_at to 0, an invalidated header loses a tie on
     * last_accessed_at. Only header rows are deleted here.
     */
    @Query(
        "DELETE FROM album_cache_queries " +
            "WHERE query_key NOT IN (" +
            "SELECT query_key FROM album_cache_queries " +
            "ORDER BY last_accessed_at DESC, created_at DESC, query_key DESC " +
            "LIMIT :maxQueries" +
            ")",
    )
    abstract suspend fun trimAlbumQueries(maxQueries: Int): Int

    @Query(
        "DELETE FROM file_cache_queries " +
            "WHERE query_key NOT IN (" +
            "SELECT query_key FROM file_cache_queries " +
            "ORDER BY last_accessed_at DESC, created_at DESC, query_key DESC " +
            "LIMIT :maxQueries" +
            ")",
    )
    abstract suspend fun trimFileQueries(maxQueries: Int): Int

    @Query("DELETE FROM album_cache_query_items WHERE query_key = :queryKey")
    abstract suspend fun deleteAlbumItems(queryKey: String)

    /**
     * Deletes album rows that no item of any query key references, so it belongs after items are
     * deleted or replaced.
     */
    @Query(
        "DELETE FROM album_cache " +
            "WHERE album_id NOT IN (SELECT DISTINCT album_id FROM album_cache_query_items)",
    )
    abstract suspend fun deleteOrphanAlbums(): Int

    @Query("DELETE FROM file_cache_query_items WHERE query_key = :queryKey")
    abstract suspend fun deleteFileItems(queryKey: String)

    @Query("DELETE FROM album_cache_queries")
    abstract suspend fun clearAlbumQueries()

    @Query("DELETE FROM album_cache WHERE album_id = :albumId")
    abstract suspend fun deleteAlbum(albumId: Long): Int

    @Query("SELECT COUNT(*) FROM album_cache_queries")
    abstract suspend fun albumQueryCount(): Int

    @Query("SELECT COUNT(*) FROM file_cache_queries")
    abstract suspend fun fileQueryCount(): Int

    @Query("SELECT COUNT(*) FROM album_cache")
    abstract suspend fun albumMemberCount(): Int

    /**
     * Removes only the header and leaves that key's item rows in place.
     */
    @Query("DELETE FROM album_cache_queries WHERE query_key = :queryKey")
    abstract suspend fun deleteCorruptAlbumQuery(queryKey: String): Int

    @Query("DELETE FROM file_cache_queries WHERE query_key = :queryKey")
    abstract suspend fun deleteCorruptFileQuery(queryKey: String): Int

    /**
     * Writes albums before items so that the join finds every listed album. It writes the header,
     * then deletes all old items for the key before inserting the new ones, so afterwards the
     * key's items are exactly the given list. The transaction lets readers see either the old set
     * or the new one, never a mix.
     */
    @Transaction
    open suspend fun replaceAlbumQuery(
        query: AlbumCacheQueryEntity,
        albums: List<AlbumCacheEntity>,
        items: List<AlbumCacheQueryItemEntity>,
    ) {
        upsertAlbums(albums)
        upsertAlbumQuery(query)
        deleteAlbumItems(query.queryKey)
        upsertAlbumItems(items)
    }

    /**
     * Unlike replace, it keeps the existing items and adds the given ones, and an item that
     * conflicts with an existing one replaces it.
     */
    @Transaction
    open suspend fun appendAlbumQuery(
        query: AlbumCacheQueryEntity,
        albums: List<AlbumCacheEntity>,
        items: List<AlbumCacheQueryItemEntity>,
    ) {
        upsertAlbums(albums)
        upsertAlbumQuery(query)
        upsertAlbumItems(items)
    }

    /**
     * Has the same order and guarantees as replaceAlbumQuery, applied to the file tables.
     */
    @Transaction
    open suspend fun replaceFileQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ) {
        upsertFiles(files)
        upsertFileQuery(query)
        deleteFileItems(query.queryKey)
        upsertFileItems(items)
    }

    /**
     * Adds the given file items to the key's existing ones without deleting any.
     */
    @Transaction
    open suspend fun appendFileQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ) {
        upsertFiles(files)
        upsertFileQuery(query)
        upsertFileItems(items)
    }

    /**
     * Sets created_at to 0 on every album query header.
     */
    @Query("UPDATE album_cache_queries SET created_at = 0")
    abstract suspend fun invalidateAlbumQueries(): Int

    /**
     * Affects only headers whose items reference the given fid, and returns the number of headers
     * changed.
     */
    @Query(
        "UPDATE album_cache_queries SET created_at = 0 " +
            "WHERE query_key IN (" +
            "SELECT DISTINCT query_key FROM album_cache_query_items WHERE fid = :fid" +
            ")",
    )
    abstract suspend fun invalidateAlbumContentQueries(fid: String): Int

    /**
     * Affects headers that have at least one item whose resource_type is 'folder'.
     */
    @Query(
        "UPDATE album_cache_queries SET created_at = 0 " +
            "WHERE query_key IN (" +
            "SELECT DISTINCT query_key FROM album_cache_query_items WHERE resource_type = 'folder'" +
            ")",
    )
    abstract suspend fun invalidateAllAlbumContentQueries(): Int

    /**
     * Stores the album and zeroes created_at on every album header within one transaction.
     */
    @Transaction
    open suspend fun upsertAlbumAndInvalidateList(album: AlbumCacheEntity) {
        upsertAlbum(album)
        invalidateAlbumQueries()
    }

    @Transaction
    open suspend fun invalidateAlbumList() {
        invalidateAlbumQueries()
    }

    @Transaction
    open suspend fun invalidateAlbumContent(fid: String) {
        invalidateAlbumContentQueries(fid)
    }

    @Transaction
    open suspend fun invalidateAllAlbumContents() {
        invalidateAllAlbumContentQueries()
    }

    /**
     * Item rows that still point at albumId remain, but the inner join in albumPagingSource and
     * albumIds drops them once the album row is gone. The header updates run in the same
     * transaction as the delete.
     */
    @Transaction
    open suspend fun removeAlbumAndInvalidateContent(
        albumId: Long,
        fid: String,
    ) {
        deleteAlbum(albumId)
        invalidateAlbumContentQueries(fid)
        invalidateAlbumQueries()
    }
}
