/*
 * A single suspending operation that takes a user id, declared as a fun interface so a lambda can
 * implement it.
 */
package com.soltetec.diskpanda.core.database.cache

fun interface UserPageCacheCleaner {
    suspend fun clear(uid: String)
}
