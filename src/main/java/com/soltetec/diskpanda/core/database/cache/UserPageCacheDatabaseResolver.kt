/*
 * Maps a user id to a ResolvedUserPageCacheDatabase synchronously, with no suspension.
 */
package com.soltetec.diskpanda.core.database.cache

interface UserPageCacheDatabaseResolver {
    fun resolve(uid: String): ResolvedUserPageCacheDatabase
}
