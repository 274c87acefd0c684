/*
 * Declares suspending calls to add, reorder, toggle, list and delete home directories. The new
 * order is sent as one JSON string of ids, and loadHomeDirectory returns a non-null list.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.soltetec.diskpanda.compose.model.HomeDirectory

interface HomeDirectoryRemoteDataSource {
    suspend fun addDirectory(fid: String)
    suspend fun updateDirectoryOrder(idsJson: String)
    suspend fun updateDirectoryEnabled(fid: String, enabled: Int)
    suspend fun loadHomeDirectory(): List<HomeDirectory>
    suspend fun deleteDirectory(fid: String)
}
