/*
 * Contract for the user's home directory list: it exposes a Flow of HomeDirectory lists alongside
 * suspend calls that add, delete, enable or disable, reorder, fetch once and refresh entries, each
 * identified by fid.
 */
package com.soltetec.diskpanda.feature.home.api.repository

import com.soltetec.diskpanda.model.HomeDirectory
import kotlinx.coroutines.flow.Flow

interface HomeDirectoryListRepository {

    fun directoryListStream(): Flow<List<HomeDirectory>>

    suspend fun addDirectory(fid: String)

    suspend fun deleteDirectory(fid: String)

    suspend fun updateDirectoryEnabled(fid: String, enabled: Boolean)

    suspend fun updateDirectoryOrder(ids: List<String>)

    suspend fun getDirectoryList(): List<HomeDirectory>

    suspend fun refresh()

}
