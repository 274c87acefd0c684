/*
 * Fetches one file record from the last-save-folder endpoint and fills the shortcut card in the
 * activity's binding with it. A tap on the card then runs the activity's detail loading for that
 * record inside a loading scope.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.visible
import kotlinx.coroutines.CoroutineScope

// Loads the folder files were last saved to and shows it as a shortcut
internal suspend fun CoroutineScope.loadLastFolder(activity: MoveFileActivity) {
    val result = netRequestApiDeferred<BaseResponse<FilePreviewModel>>(Api.lastSaveFolder).await()
    val item = result.data
    activity.binding.clLast.visible()
    activity.binding.coverView.setData(item)
    activity.binding.tvFilename.text = item.file_name
    // update_time is multiplied by 1000, so it is read as seconds and passed on as milliseconds;
    // for example, 5 becomes 5000.
    activity.binding.tvTime.text = TimeUtils.formatFileTime(item.update_time * 1000)
    activity.binding.tvFolder.text = item.path
    // The listener captures the fetched item, so each tap opens the record from this load.
    activity.binding.clLast.setOnClickListener {
        activity.scopeLoading {
            activity.lastFolderDetail(item)
        }
    }
}
