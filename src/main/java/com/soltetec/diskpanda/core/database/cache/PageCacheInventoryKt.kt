@file:JvmName("PageCacheInventoryKt")
package com.soltetec.diskpanda.core.database.cache

import androidx.sqlite.db.SupportSQLiteDatabase
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase

/**
 * The counts are read one by one without a transaction, so a concurrent write can make them
 * inconsistent with each other.
 */
suspend fun FebBoxUserDatabase.readPageCacheInventory(): PageCacheInventory {
    return PageCacheInventory(
        fileQueries = getFileCacheDao().queryCount(),
        fileMembers = getFileCacheDao().memberCount(),
        orphanFiles = getFileCacheDao().orphanFileCount(),
        albumQueries = getPhotoCacheDao().albumQueryCount(),
        albumMembers = getPhotoCacheDao().albumMemberCount(),
        surfaces = getSurfaceCacheDao().surfaceCount(),
        sections = getSurfaceCacheDao().visibleSectionCount(),
        media = getSurfaceCacheDao().mediaCount(),
        databaseBytes = openHelper.writableDatabase.pageCacheDatabaseBytes(),
    )
}

private fun SupportSQLiteDatabase.pageCacheDatabaseBytes(): Long {
    return query("PRAGMA page_count").use { cursor ->
        if (cursor.moveToFirst()) {
            cursor.getLong(0)
        } else {
            0L
        }
    }.times(
        query("PRAGMA page_size").use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getLong(0)
            } else {
                0L
            }
        }
    )
}
