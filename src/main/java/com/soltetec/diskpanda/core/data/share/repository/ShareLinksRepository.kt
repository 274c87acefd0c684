/*
 * Contract for a file's share links. Links are listed by fid and type, either as a paging flow or
 * as a one-shot list. A single link can be deleted by key, or all links deleted, and a copy link
 * can be created from several file ids.
 */
package com.soltetec.diskpanda.core.data.share.repository

import androidx.paging.PagingData
import kotlin.Pair
import com.soltetec.diskpanda.core.data.share.model.ShareLinkEntry
import kotlinx.coroutines.flow.Flow

interface ShareLinksRepository {
    fun shareLinksPager(fid: String, type: Int): Flow<PagingData<ShareLinkEntry>>
    suspend fun fetchShareLinks(fid: String, type: Int): List<ShareLinkEntry>
    suspend fun deleteShareLink(key: String)
    suspend fun deleteAllShareLinks(fid: String, ownerUid: String, type: Int)
    suspend fun deleteAllShareLinks(fid: String, ownerUid: String)
    suspend fun createCopyLink(
        fids: List<String>,
        ownerUid: String,
        pwd: Int,
        expire: Int,
        readOnly: Int,
        type: Int,
        transferId: String,
    ): Pair<String, String>
}
