/*
 * Contract for the home directory list: a stream for observers plus suspending changes keyed by
 * file id. The default implementation reloads the list after each change.
 */
package com.soltetec.diskpanda.core.data.file.repository

import com.soltetec.diskpanda.core.data.file.model.HomeDirectoryEntry
import kotlinx.coroutines.flow.Flow

interface HomeDirectoryManagerRepository {
    fun directoryListStream(): Flow<List<HomeDirectoryEntry>>
    suspend fun refresh()
    suspend fun addDirectory(fid: String)
    suspend fun deleteDirectory(fid: String)
    suspend fun updateDirectoryEnabled(fid: String, enabled: Boolean)
    suspend fun updateDirectoryOrder(ids: List<String>)
}
