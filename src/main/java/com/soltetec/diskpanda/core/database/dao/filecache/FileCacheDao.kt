/*
 * Caches file listings per query key in Room. File rows live in file_cache, the files each query
 * holds and their sort order live in file_cache_query_item, and per-query metadata such as
 * validity and last access lives in file_cache_query_cache. Writes go through the appendQuery and
 * replaceQuery transactions, and reads use fileIds or pagingSource with the same sort-then-newest
 * ordering. Eviction trims query metadata by access time, and deleteOrphanFiles removes file rows
 * that no query item still references.
 */
package com.soltetec.diskpanda.core.database.dao.filecache

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity

@Dao
abstract class FileCacheDao {
    /**
     * Runs in one transaction, so a failure leaves none of the three writes applied; existing
     * items for the key are kept, and an item with a conflicting key is replaced rather than
     * duplicated.
     */
    @Transaction
    open suspend fun appendQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ) {
        upsertFiles(files)
        upsertQuery(query)
        upsertItems(items)
    }

    /**
     * Deleting the key's items before inserting means the query ends up holding exactly the given
     * items; file rows dropped from the query stay in file_cache until deleteOrphanFiles runs.
     */
    @Transaction
    open suspend fun replaceQuery(
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ) {
        upsertFiles(files)
        upsertQuery(query)
        deleteItems(query.queryKey)
        upsertItems(items)
    }

    /**
     * Ties on sort go to the newest created_at, e.g. two items with sort 0 created at 100 and 200
     * come back as the 200 one first.
     */
    @Query(
        """
        SELECT fid
        FROM file_cache_query_item
        WHERE query_key = :queryKey
        ORDER BY sort ASC, created_at DESC
        """,
    )
    abstract suspend fun fileIds(queryKey: String): List<String>

    /**
     * The inner join skips items whose fid has no file_cache row, and updated_at is a third
     * tiebreaker after sort and created_at.
     */
    @Query(
        """
        SELECT file_cache.*
        FROM file_cache
        INNER JOIN file_cache_query_item
            ON file_cache_query_item.fid = file_cache.fid
            AND file_cache_query_item.query_key = :queryKey
        ORDER BY file_cache_query_item.sort ASC,
            file_cache_query_item.created_at DESC,
            file_cache.updated_at DESC
        """,
    )
    abstract fun pagingSource(queryKey: String): PagingSource<Int, FileCacheEntity>

    @Query("SELECT COUNT(*) FROM file_cache_query_item WHERE query_key = :queryKey")
    abstract suspend fun itemCount(queryKey: String): Int

    @Query("SELECT COUNT(*) FROM file_cache")
    abstract suspend fun memberCount(): Int

    @Query("SELECT COUNT(*) FROM file_cache_query_cache")
    abstract suspend fun queryCount(): Int

    /**
     * Uses the same NOT EXISTS condition as deleteOrphanFiles, so it counts exactly the rows that
     * call would delete.
     */
    @Query("SELECT COUNT(*) FROM file_cache WHERE NOT EXISTS(SELECT 1 FROM file_cache_query_item WHERE file_cache_query_item.fid = file_cache.fid)")
    abstract suspend fun orphanFileCount(): Int

    @Query("SELECT * FROM file_cache_query_cache WHERE query_key = :queryKey LIMIT 1")
    abstract suspend fun findQuery(queryKey: String): FileCacheQueryEntity?

    @Query("SELECT query_key FROM file_cache_query_item WHERE fid IN (:fids) GROUP BY query_key")
    abstract suspend fun queryKeysContaining(fids: List<String>): List<String>

    @Query("UPDATE file_cache SET name = :name WHERE fid = :fid")
    abstract suspend fun rename(fid: String, name: String)

    /**
     * Marks the queries invalid but keeps their rows and items.
     */
    @Query("UPDATE file_cache_query_cache SET is_valid = 0 WHERE query_key IN (:keys)")
    abstract suspend fun invalidateQueries(keys: List<String>)

    /**
     * Matches either rows whose scope_id is scopeId or the row whose own query key equals it.
     */
    @Query("UPDATE file_cache_query_cache SET is_valid = 0 WHERE scope_id = :scopeId OR query_key = :scopeId")
    abstract suspend fun invalidateScope(scopeId: String)

    /**
     * Returns the number of rows updated, which is 0 when the key has no cached query.
     */
    @Query("UPDATE file_cache_query_cache SET last_access_at = :lastAccessAt WHERE query_key = :queryKey")
    abstract suspend fun touchQuery(queryKey: String, lastAccessAt: Long): Int

    @Query("DELETE FROM file_cache_query_cache")
    abstract suspend fun clearQueries()

    /**
     * REPLACE removes a conflicting row and inserts the new one, so this serves as both insert and
     * update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertQuery(query: FileCacheQueryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertItems(items: List<FileCacheQueryItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertFiles(files: List<FileCacheEntity>)

    @Query("DELETE FROM file_cache_query_item WHERE query_key = :queryKey")
    abstract suspend fun deleteItems(queryKey: String)

    // Keeps the most recently accessed queries and deletes the rest
    @Query("DELETE FROM file_cache_query_cache WHERE query_key IN (SELECT query_key FROM file_cache_query_cache ORDER BY last_access_at DESC, query_key DESC LIMIT -1 OFFSET :maxQueries)")
    abstract suspend fun trimQueries(maxQueries: Int): Int

    /**
     * Removes every pairing of the listed keys and fids, e.g. two keys and three fids can remove
     * up to six items.
     */
    @Query("DELETE FROM file_cache_query_item WHERE query_key IN (:queryKeys) AND fid IN (:fids)")
    abstract suspend fun deleteItemsFromQueries(queryKeys: List<String>, fids: List<String>)

    @Query("DELETE FROM file_cache WHERE fid IN (:fids)")
    abstract suspend fun deleteFiles(fids: List<String>)

    /**
     * A file shared by several queries stays until the last item pointing at it is gone.
     */
    @Query("DELETE FROM file_cache WHERE NOT EXISTS(SELECT 1 FROM file_cache_query_item WHERE file_cache_query_item.fid = file_cache.fid)")
    abstract suspend fun deleteOrphanFiles()
}
