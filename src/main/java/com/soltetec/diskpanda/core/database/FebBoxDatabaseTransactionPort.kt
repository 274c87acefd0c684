package com.soltetec.diskpanda.core.database

/**
 * Runs a suspending block in a transaction on the device or the user database, returning its
 * result.
 */
interface FebBoxDatabaseTransactionPort {
    suspend fun <T> withDeviceTransaction(block: suspend () -> T): T

    suspend fun <T> withUserTransaction(block: suspend () -> T): T
}
