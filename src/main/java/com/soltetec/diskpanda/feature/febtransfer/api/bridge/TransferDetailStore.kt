/*
 * Suspending contract for a single transfer, keyed by transferId: load its detail, emails and
 * links, resend to one email, or delete it.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface TransferDetailStore {
    suspend fun loadDetail(transferId: String): TransferDetailData
    suspend fun loadEmails(transferId: String): List<TransferDetailEmailItem>
    suspend fun loadLinks(transferId: String): List<FebTransferLinkItem>
    suspend fun resendEmail(transferId: String, email: String)
    suspend fun deleteTransfer(transferId: String)
}
