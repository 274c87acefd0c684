/*
 * Paged recycle-bin listing plus suspend recover and delete calls that take lists of file ids and
 * report a Boolean outcome.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface FileRecycleBinStore {
    val recycleBinFilesFlow: Flow<PagingData<AccountRecycleBinItem>>
    suspend fun recoverFiles(fids: List<String>): Boolean
    suspend fun deleteFiles(fids: List<String>): Boolean
}
