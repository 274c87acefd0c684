/*
 * Resolves a folder's sort order: the per-parent value from the local source if stored, else the
 * global order.
 */
package com.soltetec.diskpanda.core.data.repository.file

import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.core.data.source.file.FileSortModeLocalDataSource
import javax.inject.Inject

class DefaultFileSortModeRepository @Inject constructor(
    private val localDataSource: FileSortModeLocalDataSource,
    private val globalOrderDataSource: FileSortGlobalOrderDataSource
) : FileSortModeRepository {
    override suspend fun getSort(parentId: String): String {
        val palSort = localDataSource.getSort(parentId)
        // Null means no sort is saved for this parent, and only then is the global order
        // consulted.
        if (palSort == null){
            return globalOrderDataSource.getGlobalSortOrder()
        }
        return palSort
    }

    /**
     * Writes only the per-parent value and leaves the global order unchanged.
     */
    override suspend fun saveSort(parentId: String, sort: String) {
        localDataSource.saveSort(parentId, sort)
    }
}
