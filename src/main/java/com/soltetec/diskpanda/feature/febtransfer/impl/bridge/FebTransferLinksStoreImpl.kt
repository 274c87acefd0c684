/*
 * Backs the links screen with repository calls. The two delete operations suspend and run on the
 * IO dispatcher. The pager flow streams paged SharedLink data and converts each page to
 * FebTransferLinkItem.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FebTransferLinksStoreImpl @Inject constructor(
    private val febTransferRepository: FebTransferRepository
) : FebTransferLinksStore, FebTransferLinksHostPort {
    override suspend fun deleteAllLinks(transferId: String) {
        // Switching to Dispatchers.IO lets callers invoke this from the main thread. The caller
        // resumes once the repository call returns or throws.
        withContext(Dispatchers.IO) {
            febTransferRepository.deleteAllFebTransferLinks(transferId)
        }
    }

    override suspend fun deleteLink(linkKey: String) {
        withContext(Dispatchers.IO) {
            febTransferRepository.deleteShareLink(linkKey)
        }
    }

    /**
     * Mapping happens inside each emitted PagingData, so items convert lazily as pages load and no
     * paging state is held here.
     */
    override fun linkListPager(transferId: String): Flow<PagingData<FebTransferLinkItem>> {
        return febTransferRepository
            .getFebTransferLinksPager(id = transferId)
            .map { pagingData -> pagingData.map { it.toFebTransferLinkItem() } }
    }
}
