/*
 * Declares the link operations for one transfer: a paged stream of its links, deleting all of them
 * by transfer id, or deleting one by link key.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow

interface FebTransferLinksStore {
    fun linkListPager(transferId: String): Flow<Any>
    suspend fun deleteAllLinks(transferId: String)
    suspend fun deleteLink(linkKey: String)
}
