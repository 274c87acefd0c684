/*
 * Tracks per-session list-refresh bookkeeping so that only one refresh per query runs at a time
 * and stale results are dropped after changes. Each session token, matched by identity and held
 * weakly, maps to a revision counter and per-query refresh states, and all access goes through one
 * mutex. A caller claims a refresh, gets the current revision back, then reports success or
 * failure against it; mutate bumps the revision, which voids older claims and commits. Scope
 * refresh requests travel on a separate shared flow that listeners filter by token identity and
 * scope id.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileListRefreshRegistry @Inject constructor() {
    /**
     * Kotlin's Mutex is not reentrant, so blocks passed to commitIfRevision or mutate must not
     * call back into this registry.
     */
    private val mutex: Mutex = Mutex()
    private val staleSessionTokens = ReferenceQueue<Any>()
    private val sessions = HashMap<IdentityWeakReference, SessionState>()
    /**
     * There is no replay, so only collectors already active receive a request; once 64 are
     * buffered for a slow collector, emit suspends.
     */
    private val scopeRefreshRequests = MutableSharedFlow<ScopeRefreshRequest>(
        extraBufferCapacity = 64,
    )

    /**
     * Removes sessions whose token was garbage-collected; the cleared reference still finds its
     * entry through the this === other check in equals.
     */
    private fun drainStaleSessions() {
        while (true) {
            val staleReference = staleSessionTokens.poll() as? IdentityWeakReference ?: break
            sessions.remove(staleReference)
        }
    }

    private suspend fun <T> locked(block: suspend () -> T): T {
        return mutex.withLock {
            block()
        }
    }

    /**
     * Creates an empty state at revision 0 on first use of a token.
     */
    private fun state(sessionToken: Any): SessionState {
        drainStaleSessions()
        // Look up without a queue; only the stored key is registered for cleanup.
        val lookupKey = IdentityWeakReference(referent = sessionToken)
        return sessions[lookupKey] ?: SessionState().also {
            sessions[
                IdentityWeakReference(
                    referent = sessionToken,
                    queue = staleSessionTokens,
                ),
            ] = it
        }
    }

    /**
     * Callers compare this value later with commitIfRevision to detect an intervening mutate.
     */
    suspend fun captureRevision(sessionToken: Any): Long = locked {
        state(sessionToken).revision
    }

    suspend fun claimAutoRefresh(
        sessionToken: Any,
        queryKey: String,
        cacheRequiresRefresh: Boolean,
    ): Long? = claimRefresh(sessionToken, queryKey, cacheRequiresRefresh, forceRefresh = false)

    /**
     * Returns null to skip when the query is in flight, or succeeded and neither flag asks to
     * refresh; e.g. SUCCEEDED with cacheRequiresRefresh true claims it again at the current
     * revision.
     */
    suspend fun claimRefresh(
        sessionToken: Any,
        queryKey: String,
        cacheRequiresRefresh: Boolean,
        forceRefresh: Boolean,
    ): Long? = locked {
        val state = state(sessionToken)
        val existing = state.refreshStates[queryKey]
        if (
            existing != null &&
            (existing.status != RefreshStatus.SUCCEEDED ||
                (!cacheRequiresRefresh && !forceRefresh))
        ) {
            null
        } else {
            state.refreshStates[queryKey] = RefreshState(
                status = RefreshStatus.IN_FLIGHT,
                revision = state.revision,
            )
            state.revision
        }
    }

    suspend fun commitIfRevision(
        sessionToken: Any,
        expectedRevision: Long,
        block: suspend () -> Unit,
    ): Boolean = locked {
        val state = state(sessionToken)
        if (state.revision != expectedRevision) {
            false
        } else {
            block()
            true
        }
    }

    /**
     * Clearing the entry lets the next claim retry; a newer claim or a mutate in between leaves
     * the entry untouched.
     */
    suspend fun markRefreshFailed(sessionToken: Any, queryKey: String, revision: Long) {
        locked {
            val state = state(sessionToken)
            val existing = state.refreshStates[queryKey]
            if (
                existing != null &&
                existing.status == RefreshStatus.IN_FLIGHT &&
                existing.revision == revision
            ) {
                state.refreshStates.remove(queryKey)
            }
        }
    }

    /**
     * A result from before a mutate is ignored, since the revision no longer matches.
     */
    suspend fun markRefreshSucceeded(
        sessionToken: Any,
        queryKey: String,
        revision: Long,
    ) {
        locked {
            val state = state(sessionToken)
            if (state.revision == revision) {
                state.refreshStates[queryKey] = RefreshState(
                    status = RefreshStatus.SUCCEEDED,
                    revision = revision,
                )
            }
        }
    }

    /**
     * Clearing all refresh states after the bump lets every query be claimed again.
     */
    suspend fun mutate(sessionToken: Any, block: suspend () -> Unit) {
        locked {
            val state = state(sessionToken)
            state.revision += 1L
            state.refreshStates.clear()
            block()
        }
    }

    suspend fun requestScopeRefresh(sessionToken: Any, scopeId: String) {
        scopeRefreshRequests.emit(
            ScopeRefreshRequest(
                sessionToken = sessionToken,
                scopeId = scopeId,
            ),
        )
    }

    /**
     * Emits Unit for each request whose token is the same object and whose scope id is equal.
     */
    fun scopeRefreshes(sessionToken: Any, scopeId: String): Flow<Unit> {
        return scopeRefreshRequests
            .filter { request ->
                request.sessionToken === sessionToken && request.scopeId == scopeId
            }
            .map { }
    }

    data class ScopeRefreshRequest(
        val sessionToken: Any,
        val scopeId: String,
    )

    class IdentityWeakReference(
        referent: Any,
        queue: ReferenceQueue<Any>? = null,
    ) : WeakReference<Any>(referent, queue) {
        /**
         * Taken at construction so the hash stays the same after the referent is cleared.
         */
        private val identityHash = System.identityHashCode(referent)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // A cleared reference equals only itself.
            val current = get() ?: return false
            return other is IdentityWeakReference && current === other.get()
        }

        override fun hashCode(): Int {
            return identityHash
        }
    }

    class SessionState(
        var revision: Long = 0L,
        val refreshStates: MutableMap<String, RefreshState> = mutableMapOf(),
    )

    data class RefreshState(
        val status: RefreshStatus,
        val revision: Long,
    )

    enum class RefreshStatus {
        IN_FLIGHT,
        SUCCEEDED,
    }
}
