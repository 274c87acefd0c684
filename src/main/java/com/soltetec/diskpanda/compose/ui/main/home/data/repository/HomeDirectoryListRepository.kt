/*
 * Defines reading and editing of the home directory list, both as a one-shot fetch and as an
 * observable stream.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository

import com.soltetec.diskpanda.compose.model.HomeDirectory
import kotlinx.coroutines.flow.Flow

interface HomeDirectoryListRepository {

    suspend fun refresh()

    suspend fun getDirectoryList(): List<HomeDirectory>

    /**
     * In the default implementation, the stream changes only when refresh() runs.
     */
    fun directoryListStream(): Flow<List<HomeDirectory>>

    suspend fun addDirectory(fid: String)

    suspend fun deleteDirectory(fid: String)

    suspend fun updateDirectoryOrder(ids: List<String>)

    suspend fun updateDirectoryEnabled(fid: String, enabled: Boolean)

}
