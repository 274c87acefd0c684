package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Both operations take a list of file ids and report success as a Boolean.
 */
interface FileRecycleBinStore {
    fun getRecycleBinFilesFlow(): Flow<Any?>
    suspend fun recoverFiles(fids: MutableList<String>): Boolean
    suspend fun deleteFiles(fids: MutableList<String>): Boolean
}
