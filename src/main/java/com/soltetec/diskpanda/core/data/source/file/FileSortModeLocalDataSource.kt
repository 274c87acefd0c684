/*
 * Declares suspending per-folder sort storage, where getSort may return null when nothing is
 * stored.
 */
package com.soltetec.diskpanda.core.data.source.file

interface FileSortModeLocalDataSource {

    suspend fun getSort(
        parentId: String
    ): String?

    suspend fun saveSort(
        parentId: String,
        sort: String
    )

}
