package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/** 选择文件夹、清理重复文件。 */
interface ChooseCleanFolderStore {
    /**
     * Used and total quota arrive as separate flows of byte counts.
     */
    fun getUserQuotaUsedFlow(): Flow<Long>
    fun getUserQuotaTotalFlow(): Flow<Long>
    /**
     * Each inner list is one group of items returned together for the given folder id.
     */
    suspend fun searchDuplicateFiles(fid: String): List<List<AccountCleanFolderFileItem>>
    suspend fun deleteFilesReally(fids: List<String>)
}
