/*
 * Declares how the user's home directories are managed: loading them, adding or deleting one by
 * fid, reordering by a list of ids, and setting an integer enabled flag.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.network.file.model.HomeDirectoryNetworkDto

interface HomeDirectoryNetworkDataSource {
    suspend fun loadHomeDirectories(): List<HomeDirectoryNetworkDto>

    suspend fun addDirectory(fid: String)

    suspend fun deleteDirectory(fid: String)

    suspend fun updateDirectoryOrder(ids: List<String>)

    suspend fun updateDirectoryEnabled(
        fid: String,
        enabled: Int
    )
}
