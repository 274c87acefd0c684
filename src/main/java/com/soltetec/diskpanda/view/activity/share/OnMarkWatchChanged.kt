/*
 * Finds the list row for a fid and sets its remark to pair.second on the main thread, then redraws
 * that row.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedFileActivity.SharedFileListFragment.onMarkWatchChanged(pair: Pair<String, String>) {
    // pair.first 是fid
    val index = mAdapter.data.indexOfFirst { data ->
        data as FilePreviewModel
        // Rows whose fid_org is "0" match on their own fid, and all other rows match on fid_org.
        if (data.fid_org == "0") data.fid == pair.first
        else data.fid_org == pair.first
    }
    withContext(Dispatchers.Main) {
        // If no row matches, nothing is changed.
        if (index != -1) {
            val target = mAdapter.getItem(index) as FilePreviewModel
            target.remark = pair.second
            mAdapter.notifyItemChanged(index)
        }
    }
}
