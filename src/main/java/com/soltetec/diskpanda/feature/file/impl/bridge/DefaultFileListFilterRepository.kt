/*
 * Keeps the file list's current sort choice in one state flow and offers a fixed catalogue of
 * eight sort options in four groups: name, size, modified time and extension. getFilter reads a
 * stored sort key, per folder or global depending on the sort-mode preference, maps it to a
 * catalogue item and writes that item into the shared state. updateFilter replaces the state by
 * matching an item's title resource. getSelectFilter and getFilter hand out the same flow, so
 * collectors of either see both kinds of change.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.data.filelist.FileListFilterRepository
import com.soltetec.diskpanda.core.data.repository.file.FileSortModePreference
import com.soltetec.diskpanda.core.data.repository.file.FileSortModeRepository
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.core.model.FileFilter
import com.soltetec.diskpanda.core.model.FileFilterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class DefaultFileListFilterRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileSortModeRepository: FileSortModeRepository,
    private val fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource,
    private val fileSortModePreference: FileSortModePreference,
) : FileListFilterRepository {
    /**
     * Holds the shared current selection. It starts at newest-first and is overwritten by every
     * getFilter call and by every updateFilter call whose title matches.
     */
    private val selectFilter: MutableStateFlow<FileFilterItem> =
        MutableStateFlow(
            FileFilterItem(
                sort = "update_desc",
                resId = R.mipmap.ic_sort_newest,
                title = R.string.file_sort_newest,
            ),
        )
    /**
     * Catalogue order sets the group order in the stream and the search order in both lookups.
     * Each sort key and each title appears once, so the first match is the only one.
     */
    private val fileFilters: ArrayList<FileFilter> =
        arrayListOf(
            FileFilter(
                title = R.string.file_sort_title_name,
                items = arrayListOf(
                    FileFilterItem(
                        sort = "name_asc",
                        resId = R.mipmap.ic_sort_az,
                        title = R.string.file_sort_a_z,
                    ),
                    FileFilterItem(
                        sort = "name_desc",
                        resId = R.mipmap.ic_sort_za,
                        title = R.string.file_sort_z_a,
                    ),
                ),
            ),
            FileFilter(
                title = R.string.file_sort_title_size,
                items = arrayListOf(
                    FileFilterItem(
                        sort = "size_desc",
                        resId = R.mipmap.ic_sort_largest,
                        title = R.string.file_sort_largest,
                    ),
                    FileFilterItem(
                        sort = "size_asc",
                        resId = R.mipmap.ic_sort_smallest,
                        title = R.string.file_sort_smallest,
                    ),
                ),
            ),
            FileFilter(
                title = R.string.file_sort_title_modified,
                items = arrayListOf(
                    FileFilterItem(
                        sort = "update_desc",
                        resId = R.mipmap.ic_sort_newest,
                        title = R.string.file_sort_newest,
                    ),
                    FileFilterItem(
                        sort = "update_asc",
                        resId = R.mipmap.ic_sort_oldest,
                        title = R.string.file_sort_oldest,
                    ),
                ),
            ),
            FileFilter(
                title = R.string.file_sort_title_group,
                items = arrayListOf(
                    FileFilterItem(
                        sort = "ext_asc",
                        resId = R.mipmap.ic_sort_type_az,
                        title = R.string.file_sort_extended_az,
                        desc = R.string.file_sort_extended_az_desc,
                    ),
                    FileFilterItem(
                        sort = "ext_desc",
                        resId = R.mipmap.ic_sort_type_za,
                        title = R.string.file_sort_extended_za,
                        desc = R.string.file_sort_extended_za_desc,
                    ),
                ),
            ),
        )

    override fun getFilter(
        parentId: String,
    ): Flow<FileFilterItem> {
        // Any value other than exactly "Independent" falls through to the global order.
        val sortMode = fileSortModePreference.sortMode
        val sort =
            if (sortMode == "Independent") {
                // runBlocking lets this non-suspending method wait for the suspend per-folder
                // lookup, holding the calling thread until getSort returns.
                runBlocking {
                    fileSortModeRepository.getSort(parentId = parentId)
                }
            } else {
                fileSortGlobalOrderDataSource.getGlobalSortOrder()
            }

        // The state is overwritten even when the key resolves to the fallback, so a folder switch
        // replaces a choice made through updateFilter.
        selectFilter.update {
            findFilter(sort, fileFilters)
        }
        // Returns the shared flow itself, not a one-shot value.
        return selectFilter
    }

    /**
     * Scans the groups in order and skips any group whose items are null. Example: "size_asc" is
     * found in the size group and yields the smallest-first item. An unknown or empty key such as
     * "foo" matches nothing and yields a new newest-first item.
     */
    private fun findFilter(sort: String, filters: List<FileFilter>): FileFilterItem {
        for (filter in filters) {
            for (item in filter.items ?: emptyList()) {
                if (item.sort == sort) {
                    return item
                }
            }
        }
        return FileFilterItem(
            sort = "update_desc",
            resId = R.mipmap.ic_sort_newest,
            title = R.string.file_sort_newest,
        )
    }

    override fun getFiltersStream(): Flow<List<FileFilter>> {
        // Emits the same catalogue list once and completes; later selection changes do not re-emit
        // it.
        return flowOf(fileFilters)
    }

    override fun getSelectFilter(): Flow<FileFilterItem> {
        return selectFilter
    }

    override suspend fun updateFilter(filterName: Int) {
        // A title that no catalogue item carries leaves the selection unchanged and returns
        // silently.
        val findFilterByName = findFilterByName(filterName) ?: return
        selectFilter.update {
            findFilterByName
        }
    }

    /**
     * Matches on the title resource id, not on the sort key, and returns null when no item carries
     * that title.
     */
    private fun findFilterByName(name: Int): FileFilterItem? {
        for (filter in fileFilters) {
            for (filterItem in filter.items ?: emptyList()) {
                if (filterItem.title == name) {
                    return filterItem
                }
            }
        }
        return null
    }
}
