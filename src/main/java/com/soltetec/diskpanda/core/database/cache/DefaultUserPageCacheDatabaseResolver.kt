/*
 * Picks the page-cache database for a uid: it reuses the signed-in session graph's database when
 * that graph's uid matches, and otherwise opens that user's database through the factory and marks
 * it for the caller to close.
 */
package com.soltetec.diskpanda.core.database.cache

import com.soltetec.diskpanda.core.database.FebBoxDatabaseFactory
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import javax.inject.Inject

class DefaultUserPageCacheDatabaseResolver @Inject constructor(
    private val graphAccessor: UserSessionGraphAccessor,
    private val factory: FebBoxDatabaseFactory,
) : UserPageCacheDatabaseResolver {
    override fun resolve(uid: String): ResolvedUserPageCacheDatabase {
        val activeGraph = graphAccessor.graphOrNull()
            ?.takeIf { graph -> graph.uid == uid }
        if (activeGraph != null) {
            return ResolvedUserPageCacheDatabase(
                database = RoomUserPageCacheDatabase(activeGraph.userDatabase),
                closeWhenDone = false,
            )
        }
        // Reached when no session graph exists or it belongs to another user, for example clearing
        // user B while user A is signed in.
        val userDatabase = factory.openUserDatabase(uid, true) as FebBoxUserDatabase
        return ResolvedUserPageCacheDatabase(
            database = RoomUserPageCacheDatabase(userDatabase),
            closeWhenDone = true,
        )
    }
}
