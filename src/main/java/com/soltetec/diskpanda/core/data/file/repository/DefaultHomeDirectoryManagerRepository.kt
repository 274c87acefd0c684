/*
 * Keeps an in-memory copy of the home directory list that follows the server. Each change first
 * calls the network data source and then reloads the whole list through refresh, so the stream
 * changes only after a reload succeeds. Collectors see an empty list until the first refresh
 * finishes.
 */
package com.soltetec.diskpanda.core.data.file.repository

import com.soltetec.diskpanda.core.data.file.mapper.toEntry
import com.soltetec.diskpanda.core.data.file.model.HomeDirectoryEntry
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class DefaultHomeDirectoryManagerRepository @Inject constructor(
    private val homeDirectoryNetworkDataSource: HomeDirectoryNetworkDataSource
) : HomeDirectoryManagerRepository {
    private val directoryList = MutableStateFlow<List<HomeDirectoryEntry>>(emptyList())

    override fun directoryListStream(): Flow<List<HomeDirectoryEntry>> = directoryList

    override suspend fun refresh() {
        val entries = homeDirectoryNetworkDataSource.loadHomeDirectories().map { it.toEntry() }
        // update swaps in the whole new list. If loading or mapping throws, the exception reaches
        // the caller and the previous list stays unchanged.
        directoryList.update { entries }
    }

    override suspend fun addDirectory(fid: String) {
        homeDirectoryNetworkDataSource.addDirectory(fid)
        refresh()
    }

    override suspend fun deleteDirectory(fid: String) {
        homeDirectoryNetworkDataSource.deleteDirectory(fid)
        refresh()
    }

    override suspend fun updateDirectoryEnabled(fid: String, enabled: Boolean) {
        // The data source takes the flag as an integer, so true is sent as 1 and false as 0.
        homeDirectoryNetworkDataSource.updateDirectoryEnabled(fid, if (enabled) 1 else 0)
        refresh()
    }

    override suspend fun updateDirectoryOrder(ids: List<String>) {
        homeDirectoryNetworkDataSource.updateDirectoryOrder(ids)
        refresh()
    }
}
