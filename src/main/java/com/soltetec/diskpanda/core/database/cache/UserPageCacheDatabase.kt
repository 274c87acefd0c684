/*
 * A suspending contract for reading a cache inventory, clearing caches and running work in one
 * transaction, plus a blocking close.
 */
package com.soltetec.diskpanda.core.database.cache

interface UserPageCacheDatabase {
    suspend fun inventory(): PageCacheInventory

    suspend fun clearPageCaches()

    suspend fun <T> withTransaction(block: suspend () -> T): T

    fun close()
}
