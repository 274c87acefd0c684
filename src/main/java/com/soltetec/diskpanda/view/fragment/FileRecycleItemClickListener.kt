/*
 * Handles taps in one file's bottom menu: row 0 restores the file and row 1 deletes it through the
 * fragment, while other rows do nothing; a null fid is sent as an empty string.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.dialog.BottomListDialog

private class FileRecycleItemClickListener(
    private val fragment: FileRecycleBinFragment.FileRecycleListFragment,
    private val item: FilePreviewModel,
) : BottomListDialog.ItemClickListener {
    //item 点击事件
    override fun onItemClick(position: Int, text: Any) {
        //恢复文件
        if (position == 0) {
            fragment.recoveryFile(item)
        } else if (position == 1) {
            //删除文件
            fragment.deleteFiles(arrayListOf(item.fid ?: ""))
        }
    }
}
