/*
 * Keeps at most one live session graph for the app and publishes each change to observers. create
 * and destroy run under one mutex, so one switch never interleaves with another, while graphOrNull
 * and requireGraph take no lock and read the @Volatile field directly.
 */
package com.soltetec.diskpanda.core.database.session

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultUserSessionGraphManager @Inject constructor(
    private val graphFactory: UserSessionGraphFactory,
    private val databaseProvider: FebBoxDatabaseProvider
) : UserSessionGraphManager {

    @Volatile
    private var graph: UserSessionGraph? = null
    private val mutex = Mutex()
    private val mutableGraphChanges = MutableStateFlow<UserSessionGraph?>(null)
    override val graphChanges: StateFlow<UserSessionGraph?> = mutableGraphChanges.asStateFlow()

    override suspend fun create(uid: String) {
        mutex.withLock {
            // An empty uid is ignored silently and leaves any current graph in place, unlike the
            // factory, which throws.
            if (uid.isEmpty()) return@withLock
            // Clears the old graph and switches the provider to null first, so observers get null
            // before the new graph.
            destroyLocked()
            val created = graphFactory.create(uid)
            // The flow gets the new graph just before the field does, so graphOrNull can still
            // read null for a moment.
            mutableGraphChanges.value = created
            graph = created
        }
    }

    override suspend fun destroy() {
        mutex.withLock {
            destroyLocked()
        }
    }

    override fun graphOrNull(): UserSessionGraph? = graph

    override fun requireGraph(): UserSessionGraph {
        // Throws IllegalStateException with LOGGED_OUT_MESSAGE when no graph exists.
        return graph ?: error(LOGGED_OUT_MESSAGE)
    }

    private suspend fun destroyLocked() {
        mutableGraphChanges.value = null
        graph = null
        databaseProvider.switchUser(null)
    }

    companion object {
        const val LOGGED_OUT_MESSAGE = "User session graph is not available while logged out."
    }
}
