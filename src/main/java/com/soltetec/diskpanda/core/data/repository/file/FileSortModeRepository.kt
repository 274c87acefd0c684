package com.soltetec.diskpanda.core.data.repository.file

/**
 * Reads and saves the sort order for one folder.
 */
interface FileSortModeRepository {

    suspend fun getSort(parentId: String): String

    suspend fun saveSort(parentId: String, sort: String)
}
