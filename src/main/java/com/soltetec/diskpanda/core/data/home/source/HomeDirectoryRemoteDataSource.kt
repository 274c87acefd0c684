/*
 * Declares suspend calls to read and change home directories: add or delete by fid, set enabled as
 * an Int, and reorder with one JSON string of ids.
 */
package com.soltetec.diskpanda.core.data.home.source

import com.soltetec.diskpanda.model.HomeDirectory

interface HomeDirectoryRemoteDataSource {
    suspend fun loadHomeDirectory(): List<HomeDirectory>
    suspend fun addDirectory(fid: String)
    suspend fun updateDirectoryEnabled(fid: String, enabled: Int)
    suspend fun updateDirectoryOrder(idsJson: String)
    suspend fun deleteDirectory(fid: String)
}
