/*
 * Adds creating and destroying the session to read access; the graphChanges default becomes
 * SessionGraphFlows.observeGraph, which DefaultUserSessionGraphManager overrides with its own
 * StateFlow.
 */
package com.soltetec.diskpanda.core.database.session

import kotlinx.coroutines.flow.Flow

interface UserSessionGraphManager : UserSessionGraphAccessor {
    suspend fun create(uid: String)

    suspend fun destroy()

    override val graphChanges: Flow<UserSessionGraph?>
        get() = SessionGraphFlows.observeGraph(this)
}
