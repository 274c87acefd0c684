/*
 * Pairs a page-cache database with whether the caller must close it.
 */
package com.soltetec.diskpanda.core.database.cache

data class ResolvedUserPageCacheDatabase(
    val database: UserPageCacheDatabase,
    val closeWhenDone: Boolean,
)
