/*
 * Exposes shared-link file items as a paged flow, plus a suspending deletion keyed by file id and
 * owner uid.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 分享链接文件列表。
 */
interface SharedLinkFilesStore {
    val sharedLinkFilesFlow: Flow<PagingData<AccountSharedLinkFileItem>>
    suspend fun deleteAllShareLinks(fid: String, ownerUid: String)
}
