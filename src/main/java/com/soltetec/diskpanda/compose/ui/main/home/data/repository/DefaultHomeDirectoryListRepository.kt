/*
 * Keeps the home directory list in a state flow and mirrors it from the remote data source. Each
 * edit (add, delete, reorder, enable toggle) first calls the remote source and then runs
 * refresh(), which reloads the whole list and replaces the flow value. Observers therefore see a
 * change only after both calls return. If either call throws, the error reaches the caller and the
 * previous list stays in place.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository

import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.utils.GSON
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultHomeDirectoryListRepository @Inject constructor(
    private val homeDirectoryDataSource: HomeDirectoryRemoteDataSource,
) : HomeDirectoryListRepository {
    /**
     * Starts empty, so collectors get an empty list until the first refresh() completes.
     */
    private val directoryList = MutableStateFlow<List<HomeDirectory>>(emptyList())

    override suspend fun refresh() {
        val homeDirectory = homeDirectoryDataSource.loadHomeDirectory()
        directoryList.update { homeDirectory }
    }

    override suspend fun getDirectoryList(): List<HomeDirectory> {
        // Reads straight from the remote source and leaves directoryList unchanged.
        return homeDirectoryDataSource.loadHomeDirectory()
    }

    override fun directoryListStream(): Flow<List<HomeDirectory>> {
        return directoryList
    }

    override suspend fun addDirectory(fid: String) {
        homeDirectoryDataSource.addDirectory(fid)
        refresh()
    }

    override suspend fun deleteDirectory(fid: String) {
        homeDirectoryDataSource.deleteDirectory(fid)
        refresh()
    }

    override suspend fun updateDirectoryOrder(ids: List<String>) {
        // Sends the order as one JSON array string, for example ["a","b"].
        val idsStr = GSON.toJson(ids)
        homeDirectoryDataSource.updateDirectoryOrder(idsStr)
        refresh()
    }

    override suspend fun updateDirectoryEnabled(
        fid: String,
        enabled: Boolean
    ) {
        // Sends the flag as a number: true becomes 1 and false becomes 0.
        val value = if (enabled) 1 else 0
        homeDirectoryDataSource.updateDirectoryEnabled(fid, value)
        refresh()
    }
}
