/*
 * Persists a per-folder sort string in the local database, keyed by parentId in the fid column.
 */
package com.soltetec.diskpanda.core.data.source.file

import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao
import com.soltetec.diskpanda.core.database.model.file.FileSortModeEntity
import javax.inject.Inject

class DefaultFileSortModeLocalDataSource @Inject constructor(
    private val fileSortModeDao: FileSortModeDao
) : FileSortModeLocalDataSource {

    override suspend fun getSort(
        parentId: String
    ): String? {
        return fileSortModeDao.getByFid(parentId)?.sort
    }

    override suspend fun saveSort(
        parentId: String,
        sort: String
    ) {
        // Updates the existing row's sort and returns early, otherwise inserts a new entity, so
        // one row per parentId is kept.
        fileSortModeDao.getByFid(parentId)?.let {
            fileSortModeDao.update(it.copy(sort = sort))
            return
        }
        fileSortModeDao.insert(FileSortModeEntity(fid = parentId, sort = sort))
    }

}
