/*
 * Forwards home-directory operations unchanged to HomeDirectoryManagerRepository and converts its
 * HomeDirectoryEntry values into HomeDirectoryItem values for the feature API. Only the stream is
 * transformed; every suspend method is a direct delegation, so its errors and timing are those of
 * the repository.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.file.model.HomeDirectoryEntry
import com.soltetec.diskpanda.core.data.file.repository.HomeDirectoryManagerRepository
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryManagerStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HomeDirectoryManagerStoreImpl @Inject constructor(
    private val homeDirectoryManagerRepository: HomeDirectoryManagerRepository,
) : HomeDirectoryManagerStore {

    /**
     * Each list the repository emits is converted element by element, keeping its order and size,
     * so an empty list stays empty.
     */
    override fun directoryListStream(): Flow<List<HomeDirectoryItem>> =
        homeDirectoryManagerRepository.directoryListStream().map { list ->
            list.map { it.toItem() }
        }

    override suspend fun refresh() {
        homeDirectoryManagerRepository.refresh()
    }

    override suspend fun addDirectory(fid: String) {
        homeDirectoryManagerRepository.addDirectory(fid)
    }

    override suspend fun deleteDirectory(fid: String) {
        homeDirectoryManagerRepository.deleteDirectory(fid)
    }

    /**
     * The id list is passed through as given; no ordering or duplicate checks happen here.
     */
    override suspend fun updateDirectoryOrder(ids: List<String>) {
        homeDirectoryManagerRepository.updateDirectoryOrder(ids)
    }

    override suspend fun updateDirectoryEnabled(fid: String, enabled: Boolean) {
        homeDirectoryManagerRepository.updateDirectoryEnabled(fid, enabled)
    }

    /**
     * Copies each field under the same name; no value is changed or defaulted.
     */
    private fun HomeDirectoryEntry.toItem() = HomeDirectoryItem(
        id = id,
        uid = uid,
        fid = fid,
        fileName = fileName,
        addTime = addTime,
        enable = enable,
    )
}
