/*
 * Keeps a held list of home directories in step with a remote data source: each change is written
 * to the source and then the whole list is reloaded into a state flow that observers collect. The
 * flow starts empty and is set only by refresh, so stream collectors see nothing until refresh or
 * a change has run.
 */
package com.soltetec.diskpanda.feature.home.impl.data.repository

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryListRepository
import com.soltetec.diskpanda.model.HomeDirectory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class DefaultHomeDirectoryListRepository @Inject constructor(
    private val homeDirectoryDataSource: HomeDirectoryRemoteDataSource,
    private val gson: Gson
    ) : HomeDirectoryListRepository {
    /**
     * Replaced wholesale on each refresh, never edited item by item.
     */
    private val directoryList = MutableStateFlow<List<HomeDirectory>>(emptyList())
    override suspend fun addDirectory(fid: String) {
        homeDirectoryDataSource.addDirectory(fid)
        refresh()
    }

    override suspend fun deleteDirectory(fid: String) {
        homeDirectoryDataSource.deleteDirectory(fid)
        refresh()
    }

    override fun directoryListStream(): Flow<List<HomeDirectory>> =directoryList

    /**
     * Reads the source directly and leaves the flow untouched.
     */
    override suspend fun getDirectoryList(): List<HomeDirectory> {
        return homeDirectoryDataSource.loadHomeDirectory()
    }

    override suspend fun refresh() {
        // The previous value is ignored, so the new list fully replaces it.
        directoryList.update { homeDirectoryDataSource.loadHomeDirectory() }
    }

    override suspend fun updateDirectoryEnabled(fid: String, enabled: Boolean) {
        // The source takes the flag as a number, 1 for enabled and 0 for disabled.
        homeDirectoryDataSource.updateDirectoryEnabled(fid, if (enabled) 1 else 0)
        refresh()
    }

    override suspend fun updateDirectoryOrder(ids: List<String>) {
        // The ids are serialized to a JSON array string, e.g. listOf("a", "b") becomes ["a","b"],
        // so their order is kept.
        val idsJson = gson.toJson(ids)
        homeDirectoryDataSource.updateDirectoryOrder(idsJson)
        refresh()
    }
}
