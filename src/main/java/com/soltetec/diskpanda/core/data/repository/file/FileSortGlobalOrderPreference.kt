package com.soltetec.diskpanda.core.data.repository.file

/**
 * Holds the sort order shared by all folders.
 */
interface FileSortGlobalOrderPreference {

    val globalSortOrder: String
}
