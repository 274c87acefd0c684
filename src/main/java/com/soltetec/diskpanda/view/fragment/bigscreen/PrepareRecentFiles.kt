/*
 * Flattens a grouped recent-files response into display rows: each group entry becomes a header
 * row (viewType 1) followed by its sub files as rows (viewType 2). Each sub file takes the group's
 * share_fid, read_only and update_time, and also its from_uid when its own is missing. A final
 * pass sets addTimeFormat on every item in list, including items that were already there. The
 * function mutates the models in data and appends to list.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.brv.PageRefreshLayout
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.RecentFileResponse2
import com.soltetec.diskpanda.utils.TimeUtils

fun prepareRecentFiles(
    data: RecentFileResponse2,
    list: ArrayList<FilePreviewModel>,
    layout: PageRefreshLayout
) {
    data.file_list?.forEach { oneFileModel ->
        if (oneFileModel.share_fid == "0") {
            oneFileModel.sub_files?.forEach { model ->
                model.share_fid = oneFileModel.share_fid
                model.read_only = oneFileModel.read_only
                // A from_uid of "0", null or blank is replaced by the group's value; for example,
                // "0" under group "42" becomes "42", while "7" is kept.
                if (model.from_uid == "0" || model.from_uid.isNullOrBlank()) {
                    model.from_uid = oneFileModel.from_uid
                }
                model.viewType = 2
                model.update_time = oneFileModel.update_time
            }
        } else {
            oneFileModel.sub_files?.forEach { model ->
                model.share_fid = oneFileModel.share_fid
                if (model.from_uid == "0" || model.from_uid.isNullOrBlank()) {
                    model.from_uid = oneFileModel.from_uid
                }
                model.viewType = 2
                model.read_only = oneFileModel.read_only
                model.update_time = oneFileModel.update_time
            }
        }
        // The children are copied before sub_files is cleared, so the header no longer holds them
        // and they are added as separate rows; a null sub_files gives a header with no rows after
        // it.
        val mList = ArrayList(oneFileModel.sub_files ?: ArrayList())
        oneFileModel.sub_files = null
        oneFileModel.viewType = 1
        list.add(oneFileModel)
        list.addAll(mList)
    }

    // This pass covers the whole list, so rows added by earlier calls are formatted again.
    list.forEach {
        // update_time is multiplied by 1000, taking seconds to milliseconds; for example, 1,000
        // becomes 1,000,000.
        it.addTimeFormat = TimeUtils.formatRecentFileTime(
            layout.context, it.update_time * 1000
        )
    }
}
