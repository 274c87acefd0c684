/*
 * Pages share links for a file id and type, deletes one link by its key, or deletes every link of
 * a file for a sender uid and type.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import kotlinx.coroutines.flow.Flow

interface SharedLinkStore {
    fun shareLinksPager(fid: String, type: Int): Flow<PagingData<SharedLinkItem>>

    suspend fun deleteShareLink(key: String)

    suspend fun deleteAllShareLink(fid: String, fromUid: String, type: Int)
}
