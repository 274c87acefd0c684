/*
 * Contract for list filters: the full set of filters and the selected filter are observed as
 * Flows. The selection is changed by a suspend call that takes an Int.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.model.FileFilter
import com.soltetec.diskpanda.model.FileFilterItem
import kotlinx.coroutines.flow.Flow

interface FileListFilterRepository {

    fun getFiltersStream(): Flow<List<FileFilter>>

    fun getFilter(parentId: String): Flow<FileFilterItem>

    fun getSelectFilter(): Flow<FileFilterItem>

    suspend fun updateFilter(filterName: Int)
}
