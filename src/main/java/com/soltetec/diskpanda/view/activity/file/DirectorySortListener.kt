/*
 * Applies a sort picked in the filter dialog to the directory screen. It stores the order on the
 * activity, updates the sort icon and label, re-sorts the file list fragment, saves the choice,
 * and broadcasts it through ChangeFileSortLiveData.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.livedata.ChangeFileSortLiveData
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.FileFilterDialog

class DirectorySortListener(private val activity: DirectoryThroughActivity) :
    FileFilterDialog.ChooseSortListener {
    override fun chooseSort(sort: String, name: String, resId: Int) {
        val order = sort
        activity.currOrder = order
        // Any order string containing "desc" shows the down arrow, and every other order shows the
        // up arrow.
        activity.binding.ivSort.setImageResource(if (order.contains("desc")) R.mipmap.ic_sort_down else R.mipmap.ic_sort_up)
        activity.fileListFragment.changeSort(sort)
        activity.binding.tvSort.text = name
        // In "Independent" mode the order is saved for the current directory only, keyed by
        // currParentId. In any other mode it is saved as the single global "file_order"
        // preference.
        if (SettingManager.getSortMode() == "Independent") {
            FileSortHelper.getInstance().saveFileSort(activity.currParentId, order)
        } else {
            SPStaticUtils.put("file_order", order)
        }
        // Using value rather than postValue means this must run on the main thread.
        ChangeFileSortLiveData.get().value = order
    }
}
