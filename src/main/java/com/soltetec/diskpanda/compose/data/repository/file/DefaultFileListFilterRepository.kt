/*
 * Holds the file-list sort options and the currently chosen one. A fixed table of four groups
 * (name, size, modified, extension) is exposed as a one-shot flow. Each group has two sort items
 * keyed by a sort string. The selected item lives in one state flow shared by every caller.
 * getFilter loads the saved sort string for a folder and pushes the matching item into that flow,
 * while updateFilter pushes an item chosen by its title resource.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import android.content.Context

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.FileFilter
import com.soltetec.diskpanda.model.FileFilterItem
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.tool.SPStaticUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

/**
 * 文件过滤器
 */
@Singleton
class DefaultFileListFilterRepository @Inject constructor(@ApplicationContext private val context: Context) :
    FileListFilterRepository {
    /**
     * Starts at the newest-first item, so collectors see a value before getFilter or updateFilter
     * runs. Both of those later overwrite it.
     */
    private val mutableSelectFilter = MutableStateFlow(
        FileFilterItem(
            "update_desc",
            R.mipmap.ic_sort_newest,
            com.android.resources.R.string.file_sort_newest
        )
    )

    /**
     * Each sort string and each title resource appears exactly once in this table, so both lookups
     * below resolve to a single item.
     */
    private val fileFilters = arrayListOf(
        FileFilter(
            com.android.resources.R.string.file_sort_title_name, arrayListOf(
                FileFilterItem(
                    "name_asc",
                    R.mipmap.ic_sort_az,
                    com.android.resources.R.string.file_sort_a_z
                ),
                FileFilterItem(
                    "name_desc",
                    R.mipmap.ic_sort_za,
                    com.android.resources.R.string.file_sort_z_a
                )
            )
        ),
        FileFilter(
            com.android.resources.R.string.file_sort_title_size, arrayListOf(
                FileFilterItem(
                    "size_desc",
                    R.mipmap.ic_sort_largest,
                    com.android.resources.R.string.file_sort_largest
                ),
                FileFilterItem(
                    "size_asc",
                    R.mipmap.ic_sort_smallest,
                    com.android.resources.R.string.file_sort_smallest
                )
            )
        ),
        FileFilter(
            com.android.resources.R.string.file_sort_title_modified, arrayListOf(
                FileFilterItem(
                    "update_desc",
                    R.mipmap.ic_sort_newest,
                    com.android.resources.R.string.file_sort_newest
                ),
                FileFilterItem(
                    "update_asc",
                    R.mipmap.ic_sort_oldest,
                    com.android.resources.R.string.file_sort_oldest
                )
            )
        ),
        FileFilter(
            com.android.resources.R.string.file_sort_title_group, arrayListOf(
                FileFilterItem(
                    "ext_asc",
                    R.mipmap.ic_sort_type_az,
                    com.android.resources.R.string.file_sort_extended_az,
                    com.android.resources.R.string.file_sort_extended_az_desc
                ),
                FileFilterItem(
                    "ext_desc",
                    R.mipmap.ic_sort_type_za,
                    com.android.resources.R.string.file_sort_extended_za,
                    com.android.resources.R.string.file_sort_extended_za_desc
                )
            )
        )
    )

    /**
     * Scans groups and their items in table order and returns the first item whose sort string
     * matches, skipping groups whose items are null. Any unknown string, for example "foo", falls
     * back to a fresh newest-first item, so the result is never null.
     */
    private fun findFilter(sort: String, filters: List<FileFilter>): FileFilterItem {
        filters.forEach {
            it.items?.forEach { item ->
                if (item.sort == sort) {
                    return item
                }
            }
        }
        return FileFilterItem(
            "update_desc",
            R.mipmap.ic_sort_newest,
            com.android.resources.R.string.file_sort_newest
        )
    }

    /**
     * Matches on the item's title string resource rather than its sort string. Returns null when
     * no item carries that id.
     */
    private fun findFilterByName(name: Int): FileFilterItem? {
        fileFilters.forEach {
            it.items?.forEach { item ->
                if (item.title == name) {
                    return item
                }
            }
        }
        return null
    }

    override fun getFilter(parentId: String): Flow<FileFilterItem> {
        // In "Independent" mode the sort is looked up per folder by parentId. Otherwise the single
        // global "file_order" preference is read, defaulting to "update_desc".
        val sort: String? = if (SettingManager.getSortMode() == "Independent") {
            FileSortHelper.getInstance().getFileSort(parentId)
        } else {
            SPStaticUtils.getString("file_order", "update_desc")
        }
        // Writes into the shared flow, so anyone already collecting getSelectFilter also receives
        // this folder's sort.
        mutableSelectFilter.update {
            findFilter(sort!!, fileFilters)
        }
        return mutableSelectFilter
    }

    /**
     * Emits the same mutable table once and then completes.
     */
    override fun getFiltersStream(): Flow<List<FileFilter>> = flowOf(fileFilters)

    /**
     * Returns the same flow that getFilter and updateFilter write into.
     */
    override fun getSelectFilter(): Flow<FileFilterItem> = mutableSelectFilter

    override suspend fun updateFilter(filterName: Int) {
        // An unknown title id leaves the current selection unchanged.
        findFilterByName(filterName)?.let { fileFilter ->
            mutableSelectFilter.update {
                fileFilter
            }
        }
    }


}
