/*
 * Deletes a stored book identified by its path, as a suspending call.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineHubBookCleanupPort {
    suspend fun deleteBookByPath(bookPath: String)
}
