/*
 * Deletes a list of offline hub items in one suspending call.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineHubDeletePort {
    suspend fun deleteHubItems(items: List<OfflineHubItem>)
}
