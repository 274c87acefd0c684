/*
 * Builds a session graph by pointing the shared database provider at the user, then wrapping
 * whatever database it now reports.
 */
package com.soltetec.diskpanda.core.database.session

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase
import javax.inject.Inject

internal class DefaultUserSessionGraphFactory @Inject constructor(
    private val databaseProvider: FebBoxDatabaseProvider
) : UserSessionGraphFactory {
    override suspend fun create(uid: String): UserSessionGraph {
        // An empty uid throws IllegalArgumentException before the provider is switched.
        require(uid.isNotEmpty()) { "Cannot create user session graph without uid." }
        // Must come before currentUserDatabase(), or the graph would wrap the previous user's
        // database; a result that is not a FebBoxUserDatabase fails the cast.
        databaseProvider.switchUser(uid)
        return DefaultUserSessionGraph(
            uid = uid,
            database = databaseProvider.currentUserDatabase() as FebBoxUserDatabase
        )
    }
}
