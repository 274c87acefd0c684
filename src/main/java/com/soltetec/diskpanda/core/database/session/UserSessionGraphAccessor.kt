/*
 * Read-only access to the current session graph: a nullable lookup, a throwing lookup and a change
 * stream defaulting to SessionGraphFlows.graphFlow.
 */
package com.soltetec.diskpanda.core.database.session

import kotlinx.coroutines.flow.Flow

interface UserSessionGraphAccessor {
    fun graphOrNull(): UserSessionGraph?

    fun requireGraph(): UserSessionGraph

    val graphChanges: Flow<UserSessionGraph?>
        get() = SessionGraphFlows.graphFlow(this)
}
