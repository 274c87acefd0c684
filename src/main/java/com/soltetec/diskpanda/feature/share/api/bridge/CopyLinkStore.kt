/*
 * Lists, creates and deletes share links for files, with a paged flow of links per fid and type
 * plus suspending create and delete calls.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import kotlinx.coroutines.flow.Flow

interface CopyLinkStore {
    fun shareLinksPager(fid: String, type: Int): Flow<PagingData<SharedLinkItem>>
    /**
     * The pwd, expire and readOnly options are passed as Ints, and the result comes back as a pair
     * of strings.
     */
    suspend fun createCopyLink(
        fids: List<String>,
        ownerUid: String,
        pwd: Int,
        expire: Int,
        readOnly: Int,
        type: Int,
        transferId: String,
    ): Pair<String, String>
    suspend fun deleteShareLink(key: String)
    suspend fun deleteAllShareLink(fid: String, fromUid: String, type: Int)
}
