/*
 * Pages ignored items per type string, and removes one by fid within that type.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface IgnoredFileFolderStore {
    fun getIgnoredFilesFlow(type: String): Flow<PagingData<AccountIgnoredFileItem>>
    suspend fun removeIgnoredFile(fid: String, type: String)
}
