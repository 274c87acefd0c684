package com.soltetec.diskpanda.core.data.filelist

import kotlinx.coroutines.flow.Flow

/**
 * Filter selection per parent folder, exposed as streams.
 */
interface FileListFilterRepository {
    fun getFilter(parentId: String): Flow<String>
    fun getFiltersStream(): Flow<List<String>>
    fun getSelectFilter(): Flow<String>
    /**
     * Takes an Int while the read streams return String names.
     */
    suspend fun updateFilter(filterName: Int)
}
