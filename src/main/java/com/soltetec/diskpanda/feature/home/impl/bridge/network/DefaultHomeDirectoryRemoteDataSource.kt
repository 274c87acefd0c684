/*
 * Passes home directory list, add, delete, enable and reorder calls to
 * HomeDirectoryNetworkDataSource, without keeping state between calls. Listing maps network
 * records to HomeDirectory models. Reordering takes the new order as a JSON string and decodes it
 * with Gson before sending it on. The other calls pass their arguments through unchanged.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.network

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource
import com.soltetec.diskpanda.model.HomeDirectory
import javax.inject.Inject

class DefaultHomeDirectoryRemoteDataSource @Inject constructor(
    private val homeDirectoryNetworkDataSource: HomeDirectoryNetworkDataSource,
    private val gson: Gson,
) : HomeDirectoryRemoteDataSource {
    /**
     * Uses the same read and mapping path as DefaultHomeDirectoryListRemoteDataSource.
     */
    override suspend fun loadHomeDirectory(): List<HomeDirectory> =
        homeDirectoryNetworkDataSource.loadHomeDirectories().toHomeDirectories()

    override suspend fun addDirectory(fid: String) {
        homeDirectoryNetworkDataSource.addDirectory(fid)
    }

    override suspend fun deleteDirectory(fid: String) {
        homeDirectoryNetworkDataSource.deleteDirectory(fid)
    }

    /**
     * enabled is an Int, not a Boolean, and is passed on unchanged.
     */
    override suspend fun updateDirectoryEnabled(fid: String, enabled: Int) {
        homeDirectoryNetworkDataSource.updateDirectoryEnabled(fid = fid, enabled = enabled)
    }

    override suspend fun updateDirectoryOrder(idsJson: String) {
        // Expects a JSON array of strings; for example, ["a","b"] becomes listOf("a","b") in the
        // same order. Malformed JSON makes Gson throw before any network call.
        val ids = gson.fromJson(idsJson, Array<String>::class.java).toList()
        // The ids are sent in array order.
        homeDirectoryNetworkDataSource.updateDirectoryOrder(ids)
    }
}
