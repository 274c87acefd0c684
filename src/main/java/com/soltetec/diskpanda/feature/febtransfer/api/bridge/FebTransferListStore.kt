/*
 * Declares a paged stream of transfers and the deletion of one transfer by its id.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow

interface FebTransferListStore {
    fun transferListPager(): Flow<Any>
    suspend fun deleteTransfer(id: String)
}
