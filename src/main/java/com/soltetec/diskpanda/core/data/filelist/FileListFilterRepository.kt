package com.soltetec.diskpanda.core.data.filelist

import com.soltetec.diskpanda.core.model.FileFilter
import com.soltetec.diskpanda.core.model.FileFilterItem
import kotlinx.coroutines.flow.Flow

/**
 * Filter selection per parent folder, exposed as streams.
 */
interface FileListFilterRepository {
    fun getFilter(parentId: String): Flow<FileFilterItem>
    fun getFiltersStream(): Flow<List<FileFilter>>
    fun getSelectFilter(): Flow<FileFilterItem>
    /**
     * Takes the title string resource of the item to select, not its sort key.
     */
    suspend fun updateFilter(filterName: Int)
}
