/*
 * Builds a session graph for one uid; creation may suspend.
 */
package com.soltetec.diskpanda.core.database.session

interface UserSessionGraphFactory {
    suspend fun create(uid: String): UserSessionGraph
}
