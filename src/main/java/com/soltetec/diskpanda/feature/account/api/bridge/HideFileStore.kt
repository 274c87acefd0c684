/*
 * Exposes items as a paged Flow, plus suspend calls that set an item's hide time or cancel its
 * hiding by fid.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface HideFileStore {
    fun getHideFilesFlow(): Flow<PagingData<AccountHideFileItem>>
    suspend fun setHideTime(fid: String, seconds: Int)
    suspend fun cancelHideFile(fid: String)
}
