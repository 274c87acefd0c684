/*
 * Declares the operations the transfer screens use: paged flows for the transfer list and for the
 * links of one transfer, plus one-shot suspend calls for detail, emails, files, links and
 * deletion.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.FebTransferEmail
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import kotlinx.coroutines.flow.Flow

interface FebTransferRepository {
    fun getTransferListPager(): Flow<PagingData<FebTransferItem>>
    /**
     * The nullable return types allow null results, although the implementation here returns
     * non-null values or throws.
     */
    suspend fun getFebTransferDetail(id: String): FebTransferItem?
    suspend fun getFebTransferEmailList(id: String): List<FebTransferEmail>?
    suspend fun getFebTransferFiles(id: String): List<FilePreviewModel>? // 传输文件列表
    suspend fun  getFebTransferLinks(id: String): List<SharedLink>?
    fun getFebTransferLinksPager(id: String): Flow<PagingData<SharedLink>>
    /**
     * Returns nothing; the caller learns of success only when the call completes without an
     * exception.
     */
    suspend fun deleteFebTransfer(id: String)
}
