package com.soltetec.diskpanda.core.data.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.di.ApplicationScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs cache refreshes one at a time per user and namespace. A caller that does not force joins a
 * refresh already running for the same key instead of starting its own; a forced caller starts a
 * new run, whose lease supersedes the leases of the earlier runs.
 */
@Singleton
internal class CacheRefreshCoordinator @Inject constructor(
    private val graphAccessor: UserSessionGraphAccessor,
    @ApplicationScope private val scope: CoroutineScope,
) {
    private val mutex = Mutex()
    private val revisions = ConcurrentHashMap<String, Long>()
    private val running = HashMap<String, Deferred<Unit>>()

    /**
     * The block runs in the application scope, so a caller that is cancelled while others wait on
     * the same run does not cancel the refresh for them. Its failure is rethrown to every caller
     * awaiting it.
     */
    suspend fun refreshOnce(
        namespace: String,
        force: Boolean,
        block: suspend (RefreshLease) -> Unit,
    ): RefreshRun {
        val graph = graphAccessor.requireGraph()
        val key = "${graph.uid}|$namespace"
        var coalesced = false
        val run = mutex.withLock {
            val current = running[key]
            if (!force && current != null && current.isActive) {
                coalesced = true
                current
            } else {
                val revision = (revisions[key] ?: 0L) + 1L
                revisions[key] = revision
                val lease = RefreshLease(
                    uid = graph.uid,
                    graphAccessor = graphAccessor,
                    expectedGraph = graph,
                    revision = revision,
                    currentRevision = { revisions[key] },
                )
                val started = scope.async {
                    try {
                        block(lease)
                    } finally {
                        mutex.withLock {
                            if (revisions[key] == revision) {
                                running.remove(key)
                            }
                        }
                    }
                }
                running[key] = started
                started
            }
        }
        run.await()
        return RefreshRun(executed = !coalesced, coalesced = coalesced)
    }
}
