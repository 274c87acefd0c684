/*
 * Snapshot of page-cache counts per category, plus the database size in bytes.
 */
package com.soltetec.diskpanda.core.database.cache

data class PageCacheInventory(
    val fileQueries: Int,
    val fileMembers: Int,
    val orphanFiles: Int,
    val albumQueries: Int,
    val albumMembers: Int,
    val surfaces: Int,
    val sections: Int,
    val media: Int,
    val databaseBytes: Long,
)
