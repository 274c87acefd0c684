/*
 * Applies a sort chosen in the filter dialog to the files fragment. It updates the fragment's
 * current order and header, re-sorts the list, saves the choice and then broadcasts it.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.livedata.ChangeFileSortLiveData
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.FileFilterDialog

class FilesSortListener(private val filesFragment: FilesFragment) : FileFilterDialog.ChooseSortListener{

    override fun chooseSort(sort: String, name: String, resId: Int) {
        filesFragment.currOrder=sort
        // Any sort key containing "desc" shows the down arrow; every other key shows the up arrow.
        filesFragment.binding.ivSort.setImageResource(if(sort.contains("desc")) R.mipmap.ic_sort_down else R.mipmap.ic_sort_up)
        filesFragment.fileListFragment.changeSort(sort)
        filesFragment.binding.tvSort.text = name
        // In Independent mode the sort is saved for the current parent folder only; otherwise one
        // shared value is stored under "file_order".
        if (SettingManager.getSortMode() == "Independent") {
            FileSortHelper.getInstance().saveFileSort(filesFragment.currParentId, sort)
        } else {
            SPStaticUtils.put("file_order", sort)
        }
        ChangeFileSortLiveData.get().value = sort
    }

}
