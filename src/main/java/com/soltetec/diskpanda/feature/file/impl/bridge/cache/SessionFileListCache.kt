/*
 * Serves file-list cache reads and writes from the per-user database of the active session graph,
 * and refuses them once that graph is replaced or its uid changes. Callers first capture a session
 * or mutation context; each later call casts it back to CapturedSession and checks isCurrent
 * against the accessor's live graph. Refresh writes (replace, append, touch) go through the
 * refresh registry's revision check, so a write based on an older revision is dropped. Local edits
 * run through maintain, inside the registry's mutate block and a database transaction, and some
 * then ask the registry to refresh the affected scope.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationContext
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase
import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class SessionFileListCache @Inject constructor(
    private val accessor: UserSessionGraphAccessor,
    private val accountSessionRepository: AccountSessionRepository,
    private val refreshRegistry: FileListRefreshRegistry,
    private val transactionRunner: FileListCacheMutationTransactionRunner
) : FileListCacheLocal, FileListCacheMutationStore {
    /**
     * Snapshot of one graph's database handles. As a data class it compares all four properties,
     * which the distinctUntilChanged in observeSessions relies on.
     */
    data class CapturedSession(
        override val uid: String,
        val graph: UserSessionGraph,
        val database: FebBoxUserDatabase,
        val dao: FileCacheDao
    ) : FileListCacheSession, FileListCacheMutationContext {
        /**
         * The graph instance is the registry key, so two graphs for the same uid still get
         * different tokens.
         */
        override val sessionToken: Any = graph
    }

    override fun captureContext(): FileListCacheMutationContext {
        return capture()
    }

    override fun captureSession(): FileListCacheSession {
        return capture()
    }

    /**
     * Throws rather than returning a revision for a stale session, so no refresh write can be
     * based on a replaced graph.
     */
    override suspend fun captureWriteRevision(session: FileListCacheSession): Long {
        val captured = session.captured()
        if (!captured.isCurrent()) throw FileListCacheSessionChangedException()
        return refreshRegistry.captureRevision(captured.sessionToken)
    }

    /**
     * Recomputes currency on each account-state emission and emits only when the result changes.
     */
    override fun observeSession(session: FileListCacheSession): Flow<Boolean> {
        val captured = session.captured()
        return accountSessionRepository.state
            .map { captured.isCurrent() }
            .distinctUntilChanged()
    }

    /**
     * A null graph maps to a null session.
     */
    override fun observeSessions(): Flow<FileListCacheSession?> {
        return accessor.graphChanges
            .map { graph -> graph?.capture() }
            .distinctUntilChanged()
    }

    override fun pagingSource(session: FileListCacheSession, queryKey: String) =
        session.captured().dao.pagingSource(queryKey)

    /**
     * Like itemCount and fileIds, throws FileListCacheSessionChangedException on a stale session
     * instead of reading.
     */
    override suspend fun findQuery(session: FileListCacheSession, queryKey: String): FileCacheQueryEntity? {
        val captured = session.captured()
        if (!captured.isCurrent()) throw FileListCacheSessionChangedException()
        return captured.dao.findQuery(queryKey)
    }

    override suspend fun itemCount(session: FileListCacheSession, queryKey: String): Int {
        val captured = session.captured()
        if (!captured.isCurrent()) throw FileListCacheSessionChangedException()
        return captured.dao.itemCount(queryKey)
    }

    override suspend fun fileIds(session: FileListCacheSession, queryKey: String): List<String> {
        val captured = session.captured()
        if (!captured.isCurrent()) throw FileListCacheSessionChangedException()
        return captured.dao.fileIds(queryKey)
    }

    /**
     * Returns true only if the registry revision still equalled expectedRevision and the session
     * was current when the write ran.
     */
    override suspend fun replaceQuery(
        session: FileListCacheSession,
        expectedRevision: Long,
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>
    ): Boolean = commitIfCurrent(session, expectedRevision) { it.replaceQuery(query, files, items) }

    override suspend fun appendQuery(
        session: FileListCacheSession,
        expectedRevision: Long,
        query: FileCacheQueryEntity,
        files: List<FileCacheEntity>,
        items: List<FileCacheQueryItemEntity>
    ): Boolean = commitIfCurrent(session, expectedRevision) { it.appendQuery(query, files, items) }

    override suspend fun touchQuery(
        session: FileListCacheSession,
        expectedRevision: Long,
        queryKey: String,
        lastAccessAt: Long
    ): Boolean = commitIfCurrent(session, expectedRevision) { it.touchQuery(queryKey, lastAccessAt) }

    /**
     * Every cached query that lists fid is invalidated, not only the renamed row updated.
     */
    override suspend fun rename(context: FileListCacheMutationContext, fid: String, name: String) {
        maintain(context) {
            it.rename(fid, name)
            val queryKeys = it.queryKeysContaining(listOf(fid))
            if (queryKeys.isNotEmpty()) it.invalidateQueries(queryKeys)
        }
    }

    /**
     * A move drops the fids from every cached query holding them and invalidates those queries. A
     * copy leaves the sources alone. The target scope is invalidated in both cases. Example:
     * moving ["a","b"] to "p1" removes a and b from their old listings and invalidates "p1".
     */
    override suspend fun moveOrCopy(context: FileListCacheMutationContext, fids: List<String>, targetParentId: String, isCopy: Boolean) {
        val captured = context.captured()
        val maintained = maintain(captured) { dao ->
            if (!isCopy && fids.isNotEmpty()) {
                val queryKeys = dao.queryKeysContaining(fids)
                if (queryKeys.isNotEmpty()) {
                    dao.deleteItemsFromQueries(queryKeys, fids)
                    dao.invalidateQueries(queryKeys)
                }
            }
            dao.invalidateScope(targetParentId)
        }
        // A refresh is requested only after the transaction committed, never for a stale session
        // or a failed edit.
        if (!maintained) return
        refreshRegistry.requestScopeRefresh(captured.sessionToken, targetParentId)
    }

    override suspend fun delete(context: FileListCacheMutationContext, fids: List<String>) {
        // An empty list returns before taking the registry block or a transaction.
        if (fids.isEmpty()) return
        maintain(context) { it.deleteFiles(fids) }
    }

    override suspend fun invalidateScope(context: FileListCacheMutationContext, parentId: String) {
        val captured = context.captured()
        val maintained = maintain(captured) { it.invalidateScope(parentId) }
        if (!maintained) return
        refreshRegistry.requestScopeRefresh(captured.sessionToken, parentId)
    }

    /**
     * Runs without the registry block or a transaction, checking currency only once at the start.
     */
    override suspend fun trim(session: FileListCacheSession, maxQueries: Int): FileListCacheTrimResult {
        val captured = session.captured()
        if (!captured.isCurrent()) return FileListCacheTrimResult.SkippedSessionChanged
        // trimQueries runs first, so deleteOrphanFiles sees the query set after the trim.
        val removedQueries = captured.dao.trimQueries(maxQueries)
        captured.dao.deleteOrphanFiles()
        return FileListCacheTrimResult.Performed(removedQueries)
    }

    private fun capture(): CapturedSession {
        return accessor.requireGraph().capture()
    }

    private fun UserSessionGraph.capture() = CapturedSession(
        uid = uid,
        graph = this,
        database = userDatabase,
        dao = fileCacheDao
    )

    /**
     * Only identities built by capture are accepted. Any other implementation fails with
     * IllegalStateException from error.
     */
    private fun Any.captured(): CapturedSession {
        return this as? CapturedSession ?: error("File list cache identity was not created by this cache")
    }

    // Runs the operation in a database transaction; failures are logged and trigger a full refresh.
    private suspend fun maintain(
        context: FileListCacheMutationContext,
        operation: suspend (FileCacheDao) -> Unit
    ): Boolean {
        val captured = context.captured()
        // The early check avoids entering the registry for a stale context. The check inside the
        // block repeats it because the graph can change while mutate waits.
        if (!captured.isCurrent()) return false
        return try {
            var committed = false
            refreshRegistry.mutate(captured.sessionToken) {
                if (!captured.isCurrent()) return@mutate
                transactionRunner.run(captured.database) { operation(captured.dao) }
                committed = true
            }
            committed
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            LogUtils.logE("File-list cache maintenance failed: ${error.message}")
            // After a failed edit the cache may no longer match the server, so a full refresh is
            // requested.
            FileListRefreshState.triggerRefresh()
            false
        }
    }

    // Applies the operation only if the registry revision still matches and the session is unchanged.
    private suspend fun commitIfCurrent(
        session: FileListCacheSession,
        expectedRevision: Long,
        operation: suspend (FileCacheDao) -> Unit
    ): Boolean {
        val captured = session.captured()
        var committed = false
        val applied = refreshRegistry.commitIfRevision(captured.sessionToken, expectedRevision) {
            // Re-checked inside the registry block because the graph may have been swapped after
            // the revision was captured.
            if (!captured.isCurrent()) return@commitIfRevision
            operation(captured.dao)
            committed = true
        }
        // applied is false on a revision mismatch and committed is false on a session change.
        // Example: expectedRevision 5 with the registry at 6 returns false without writing.
        return applied && committed
    }

    // Current only while the very same graph instance is active for the same user.
    private fun CapturedSession.isCurrent(): Boolean {
        val current = accessor.graphOrNull()
        // Identity comparison (===) means a rebuilt graph for the same user still counts as stale.
        // A null current graph gives false, because the captured graph is never null.
        return current === graph && current?.uid == uid
    }
}
