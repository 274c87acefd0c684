/*
 * Empties one user's page caches in a single transaction on whichever database the resolver
 * supplies.
 */
package com.soltetec.diskpanda.core.database.cache

import javax.inject.Inject

class DefaultUserPageCacheCleaner @Inject constructor(
    private val resolver: UserPageCacheDatabaseResolver,
) : UserPageCacheCleaner {
    override suspend fun clear(uid: String) {
        val resolved = resolver.resolve(uid)
        try {
            resolved.database.withTransaction {
                resolved.database.clearPageCaches()
            }
        } finally {
            // Runs even if clearing throws, and a database shared with the active session stays
            // open.
            if (resolved.closeWhenDone) {
                resolved.database.close()
            }
        }
    }
}
