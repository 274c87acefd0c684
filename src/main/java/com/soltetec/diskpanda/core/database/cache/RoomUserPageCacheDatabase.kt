/*
 * Adapts a Room FebBoxUserDatabase to the UserPageCacheDatabase contract. Inventory reads and
 * closing are passed straight to the database, and transactions run through Room's suspending
 * withTransaction.
 */
package com.soltetec.diskpanda.core.database.cache

import androidx.room.withTransaction
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase

internal class RoomUserPageCacheDatabase(
    private val database: FebBoxUserDatabase,
) : UserPageCacheDatabase {
    override suspend fun inventory(): PageCacheInventory = database.readPageCacheInventory()

    /**
     * Runs five separate statements with no transaction of its own. It clears the query tables
     * first and deletes orphan rows afterwards, so a caller that needs all-or-nothing clearing
     * must wrap this call in withTransaction.
     */
    override suspend fun clearPageCaches() {
        database.getFileCacheDao().clearQueries()
        database.getPhotoCacheDao().clearAlbumQueries()
        database.getSurfaceCacheDao().clearAll()
        database.getFileCacheDao().deleteOrphanFiles()
        database.getPhotoCacheDao().deleteOrphanAlbums()
    }

    override suspend fun <T> withTransaction(block: suspend () -> T): T =
        database.withTransaction { block() }

    override fun close() {
        database.close()
    }
}
