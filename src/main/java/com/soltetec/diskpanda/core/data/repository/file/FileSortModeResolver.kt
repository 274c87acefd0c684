package com.soltetec.diskpanda.core.data.repository.file

import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource

/**
 * Resolves the effective sort string to be used when fetching the file list.
 */
object FileSortModeResolver {

    /**
     * Returns the sort string to use for the given [parentId].
     *
     * - When the user has configured **independent** sort mode: returns the per-directory sort
     *   order from [FileSortModeRepository].
     * - Otherwise: returns the global sort order from [FileSortGlobalOrderDataSource].
     */
    suspend fun resolveSort(
        parentId: String?,
        fileSortModeRepository: FileSortModeRepository,
        globalOrderDataSource: FileSortGlobalOrderDataSource,
        fileSortModePreference: FileSortModePreference,
    ): String = if (fileSortModePreference.sortMode == FileSortModePreference.SORT_MODE_INDEPENDENT) {
        // A null parentId is passed as an empty string, so it reads one shared entry rather than
        // failing.
        fileSortModeRepository.getSort(parentId = parentId.orEmpty())
    } else {
        // Any sortMode other than SORT_MODE_INDEPENDENT, including an unknown value, falls back to
        // the global order.
        globalOrderDataSource.getGlobalSortOrder()
    }
}
