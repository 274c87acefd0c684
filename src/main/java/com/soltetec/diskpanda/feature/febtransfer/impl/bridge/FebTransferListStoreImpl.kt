/*
 * Adapts the transfer repository to the list store and host port. The repository's pager flow is
 * mapped page by page into list items through the private toListItem converter. Deletion is
 * forwarded to the repository on the IO dispatcher.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListStore
import com.soltetec.diskpanda.model.FebTransferItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FebTransferListStoreImpl @Inject constructor(
    private val febTransferRepository: FebTransferRepository,
) : FebTransferListStore, FebTransferListHostPort {
    /**
     * The outer map is Flow.map over each emitted PagingData, and the inner one is PagingData.map,
     * so items are converted as their pages are delivered.
     */
    override fun transferListPager(): Flow<PagingData<FebTransferListItem>> =
        febTransferRepository.getTransferListPager().map { paging -> paging.map(FebTransferItem::toListItem) }

    override suspend fun deleteTransfer(id: String) {
        // withContext suspends the caller until the repository delete finishes, running it on the
        // IO dispatcher.
        withContext(Dispatchers.IO) {
            febTransferRepository.deleteFebTransfer(id)
        }
    }
}

/**
 * Arguments are positional, so their order must follow the FebTransferListItem constructor's
 * parameter order, or values land in the wrong fields.
 */
private fun FebTransferItem.toListItem(): FebTransferListItem = FebTransferListItem(
    id,
    thumb,
    filenameDesc,
    fileName,
    time,
    fileSize,
    fileNum,
    saveNum,
    dir,
)
