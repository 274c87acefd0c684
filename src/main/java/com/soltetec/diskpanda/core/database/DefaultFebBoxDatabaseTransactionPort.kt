/*
 * Runs a suspending block inside a Room transaction on either the device database or the active
 * user's database. Each call looks up its database afresh, so it follows whatever the provider or
 * the session graph returns at that moment.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.withTransaction
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import javax.inject.Inject

class DefaultFebBoxDatabaseTransactionPort @Inject constructor(
    private val databaseProvider: FebBoxDatabaseProvider,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : FebBoxDatabaseTransactionPort {
    override suspend fun <T> withDeviceTransaction(block: suspend () -> T): T {
        val database = databaseProvider.currentDeviceDatabase()
        return database.withTransaction(block)
    }

    override suspend fun <T> withUserTransaction(block: suspend () -> T): T {
        // The user database is reached through the session graph, not through the provider's
        // currentUserDatabase.
        val database = userSessionGraphAccessor.requireGraph().userDatabase
        return database.withTransaction(block)
    }
}
