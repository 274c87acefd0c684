/*
 * Adapts the transfer repository to the detail screen's contracts. Each override switches to the
 * IO dispatcher, calls the repository, and maps repository models into api-layer item types.
 * loadDetail builds the full TransferDetailData from three fetches, while the other methods fetch
 * or change a single piece. The class keeps no state beyond the injected repository.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailData
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailEmailItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailTransferItem
import com.soltetec.diskpanda.model.FebTransferEmail
import com.soltetec.diskpanda.model.FebTransferItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TransferDetailStoreImpl @Inject constructor(
    private val febTransferRepository: FebTransferRepository,
) : TransferDetailStore, TransferDetailHostPort {

    override suspend fun loadDetail(transferId: String): TransferDetailData = withContext(Dispatchers.IO) {
        // Failure handling: if any repository call throws, the sibling fetches are cancelled and
        // the exception leaves loadDetail, so a partial TransferDetailData is never returned.
        coroutineScope {
            // Fetch detail, links and emails concurrently, then combine them.
            val detailDeferred = async { febTransferRepository.getFebTransferDetail(transferId) }
            val linkDeferred = async { febTransferRepository.getFebTransferLinks(transferId) }
            val emailDeferred = async { febTransferRepository.getFebTransferEmailList(transferId) }

            // The awaits run in order, but the fetches were already started together, so the total
            // wait is about the slowest call rather than the sum of all three.
            TransferDetailData(
                transfer = detailDeferred.await().toTransferItem(),
                links = linkDeferred.await().map { it.toFebTransferLinkItem() },
                emails = emailDeferred.await().map { it.toEmailItem() },
            )
        }
    }

    /**
     * Lets a caller refresh only the link list without repeating the detail and email fetches.
     */
    override suspend fun loadLinks(transferId: String): List<FebTransferLinkItem> = withContext(Dispatchers.IO) {
        febTransferRepository.getFebTransferLinks(transferId).map { it.toFebTransferLinkItem() }
    }

    override suspend fun loadEmails(transferId: String): List<TransferDetailEmailItem> = withContext(Dispatchers.IO) {
        febTransferRepository.getFebTransferEmailList(transferId).map { it.toEmailItem() }
    }

    override suspend fun deleteTransfer(transferId: String): Unit = withContext(Dispatchers.IO) {
        febTransferRepository.deleteFebTransfer(transferId)
    }

    /**
     * Repository failures are not caught here and reach the caller.
     */
    override suspend fun resendEmail(transferId: String, email: String): Unit = withContext(Dispatchers.IO) {
        febTransferRepository.resendFebTransferEmail(transferId, email)
    }

    /**
     * `saved` becomes a boolean by a positive check. For example, saved = 2 gives true, while 0 or
     * any negative value gives false.
     */
    private fun FebTransferEmail.toEmailItem(): TransferDetailEmailItem = TransferDetailEmailItem(
        email = email,
        addTimeFormat = addTimeFormat,
        expiredTime = expiredTime,
        lastNotifyTime = lastNotifyTime,
        saved = saved > 0,
    )

    /**
     * A field-for-field copy with no conversion or defaulting.
     */
    private fun FebTransferItem.toTransferItem(): TransferDetailTransferItem = TransferDetailTransferItem(
        id = id,
        thumb = thumb,
        filenameDesc = filenameDesc,
        fileName = fileName,
        time = time,
        fileSize = fileSize,
        fileNum = fileNum,
        saveNum = saveNum,
        dir = dir,
    )
}
