/*
 * Declares the local store for cached file-list queries, in which every read and write is tied to
 * a FileListCacheSession. A caller captures a session and a Long write revision for it. The write
 * methods take that session together with an expectedRevision and report their outcome as a
 * Boolean. Paging, id lists and counts read the rows stored under a query key for the given
 * session, and trim limits how many queries are kept.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import androidx.paging.PagingSource
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import kotlinx.coroutines.flow.Flow

internal interface FileListCacheLocal {
    /**
     * This is the only member that is neither suspend nor flow-returning, so it can be called
     * outside a coroutine.
     */
    fun captureSession(): FileListCacheSession

    suspend fun captureWriteRevision(session: FileListCacheSession): Long

    suspend fun findQuery(
        session: FileListCacheSession,
        queryKey: String,
    ): FileCacheQueryEntity?

    fun pagingSource(
        session: FileListCacheSession,
        queryKey: String,
    ): PagingSource<Int, FileCacheEntity>

    fun observeSession(session: FileListCacheSession): Flow<Boolean>

    fun observeSessions(): Flow<FileListCacheSession?>

    suspend fun fileIds(
        session: FileListCacheSession,
        queryKey: String,
    ): List<String>

    @Throws(FileListCacheSessionChangedException::class)
    suspend fun itemCount(
        session: FileListCacheSession,
        queryKey: String,
    ): Int

    /**
     * replaceQuery and appendQuery take the same arguments: the query row, its file rows and the
     * item rows that link them, checked against expectedRevision.
     */
    suspend fun replaceQuery(
        session: FileListCacheSession,
        expectedRevision: Long,
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ): Boolean

    suspend fun appendQuery(
        session: FileListCacheSession,
        expectedRevision: Long,
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>,
    ): Boolean

    /**
     * Updates only the lastAccessAt of the query under queryKey, without passing any file or item
     * rows.
     */
    suspend fun touchQuery(
        session: FileListCacheSession,
        expectedRevision: Long,
        queryKey: String,
        lastAccessAt: Long,
    ): Boolean

    /**
     * Takes the maximum number of queries to keep for the session and returns the outcome as a
     * FileListCacheTrimResult.
     */
    suspend fun trim(
        session: FileListCacheSession,
        maxQueries: Int,
    ): FileListCacheTrimResult
}
