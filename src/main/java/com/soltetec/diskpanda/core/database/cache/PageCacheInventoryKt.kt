package com.soltetec.diskpanda.core.database.cache

import androidx.sqlite.db.SupportSQLiteDatabase
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase

/**
 * The counts are read one by one without a transaction, so a concurrent write can make them
 * inconsistent with each other.
 */
suspend fun FebBoxUserDatabase.readPageCacheInventory(): PageCacheInventory {
    return PageCacheInventory(
        fileQueries = fileCacheDao.queryCount(),
        fileMembers = fileCacheDao.memberCount(),
        orphanFiles = fileCacheDao.orphanFileCount(),
        albumQueries = photoCacheDao.albumQueryCount(),
        albumMembers = photoCacheDao.albumMemberCount(),
        surfaces = surfaceCacheDao.surfaceCount(),
        sections = surfaceCacheDao.visibleSectionCount(),
        media = surfaceCacheDao.mediaCount(),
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
