package com.soltetec.diskpanda.core.data.repository.file

import kotlinx.coroutines.flow.Flow

/**
 * Stores and switches the list display mode for each folder.
 */
interface FileListModeRepository {

    fun getMode(order: String, fid: String, parentId: String, fromUid: String): Flow<String>

    suspend fun switchMode(parentId: String)
}
