package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import javax.inject.Inject

/**
 * Graph-bound force-refresh tokens for photo cache query keys. The tokens
 * are dropped whenever the accessor's current graph changes, so a token
 * never outlives the graph it was requested for.
 */
class PhotoCacheRevalidation @Inject constructor(private val graphAccessor: UserSessionGraphAccessor) {
    /**
     * Guards activeGraph and forcedQueryKeys together; every read or write rotates under it first.
     */
    private val lock = Any()

    // Graph the pending tokens belong to; a different current graph clears them.
    private var activeGraph: UserSessionGraph? = null
    private val forcedQueryKeys = LinkedHashSet<String>()

    private fun rotateTo(graph: UserSessionGraph?) {
        // Identity comparison, so an equal but different graph instance still clears the tokens.
        if (activeGraph !== graph) {
            activeGraph = graph
            forcedQueryKeys.clear()
        }
    }

    /**
     * Consume the flag for [queryKey]. Returns true exactly once per
     * request, and only while [expectedGraph] is the current graph.
     */
    fun consumeForce(queryKey: String, expectedGraph: UserSessionGraph): Boolean {
        synchronized(lock) {
            val current = graphAccessor.graphOrNull()
            rotateTo(current)
            // The rotation runs first so a graph switch clears old tokens even if this caller
            // expected the previous graph; the remove only happens, and so only consumes, when the
            // graphs match.
            return current === expectedGraph && forcedQueryKeys.remove(queryKey)
        }
    }

    /**
     * Non-consuming check whether [queryKey] has a pending force request
     * for the current graph.
     */
    internal fun hasPendingForce(queryKey: String): Boolean {
        synchronized(lock) {
            rotateTo(graphAccessor.graphOrNull())
            // With no current graph the set has just been cleared, so this is false for every key.
            return activeGraph != null && forcedQueryKeys.contains(queryKey)
        }
    }

    /** Marks [queryKey] to be force-refreshed once for the current graph. */
    fun requestForce(queryKey: String) {
        // Blank keys are rejected before locking so they never enter the token set.
        require(queryKey.isNotBlank()) {
            "Photo cache query key must not be blank"
        }
        synchronized(lock) {
            rotateTo(graphAccessor.graphOrNull())
            // Tokens are only kept while a graph is active.
            if (activeGraph != null) forcedQueryKeys.add(queryKey)
        }
    }
}
