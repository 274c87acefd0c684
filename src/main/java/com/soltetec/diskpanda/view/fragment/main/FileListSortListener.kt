/*
 * Applies a sort picked in the filter dialog to a FileListFragment. It updates the sort icon and
 * label, records the sort, forwards it to each preview fragment that exists, and stores it.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.FileFilterDialog

class FileListSortListener(private val fragment: FileListFragment) : FileFilterDialog.ChooseSortListener {
    override fun chooseSort(sort: String, name: String, type: Int) {

        // Any sort string containing "desc" shows the down arrow; every other string shows the up
        // arrow.
        fragment.binding.ivSort.setImageResource(if (sort.contains("desc")) R.mipmap.ic_sort_down else R.mipmap.ic_sort_up)
        fragment.lastSort = sort
        fragment.binding.tvSort.text = name
        fragment.fileListPreviewFragment?.changeOrder(order = fragment.lastSort)
        if (fragment.fileTablePreviewFragment!=null){
            fragment.fileTablePreviewFragment?.changeOrder(order = fragment.lastSort)
        }
        if (fragment.fileThumbNoFileNamePreviewFragment!=null){
            fragment.fileThumbNoFileNamePreviewFragment?.changeOrder(order = fragment.lastSort)
        }
        if (fragment.fileStageredPreviewFragment!=null){
            fragment.fileStageredPreviewFragment?.changeOrder(order = fragment.lastSort)
        }
        // In "Independent" mode the sort is saved for the current parentId only; otherwise it goes
        // under the shared "file_order" key.
        if (SettingManager.getSortMode() == "Independent") {
            FileSortHelper.getInstance().saveFileSort(fragment.parentId, sort)
        } else {
            SPStaticUtils.put("file_order", fragment.lastSort)
        }
    }

}
