/*
 * Manages the home directory list. Readers collect directoryListStream, while the suspend calls
 * change entries by fid or reorder them.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

interface HomeDirectoryManagerStore {
    fun directoryListStream(): Flow<List<HomeDirectoryItem>>

    suspend fun refresh()

    suspend fun deleteDirectory(fid: String)

    suspend fun updateDirectoryEnabled(
        fid: String,
        enabled: Boolean,
    )

    /**
     * Takes ids, which match HomeDirectoryItem.id rather than fid.
     */
    suspend fun updateDirectoryOrder(ids: List<String>)

    suspend fun addDirectory(fid: String)
}
