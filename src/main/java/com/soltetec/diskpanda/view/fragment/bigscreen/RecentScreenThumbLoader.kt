/*
 * Fetches one page of recent files for the refresh layout's current page index, formats each
 * entry's update time for display and copies a shared entry's share id and sender uid onto its sub
 * files. It then posts a RecentThumbLoadTask onto the fragment's recycler view, which receives the
 * response, an empty list and the layout.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.brv.PageRefreshLayout
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.RecentFileResponse2
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadRecentFiles(
    layout: PageRefreshLayout,
    fragment: RecentScreenThumbFragment
) {
    // Page size is fixed at 20; layout.index picks which page is requested.
    val params = Api.recentFiles(layout.index, 20)
    val baseResponse = params.netRequestApiDeferred<RecentFileResponse2>(this).await()
    val recentFileResponse = baseResponse.data
    recentFileResponse.file_list.forEach {
        it.addTimeFormat = TimeUtils.formatRecentFileTime(
            layout.context,
            it.update_time * 1000
        )
        // Shared entries hand their share info down to their sub files
        if (it.share_fid != "0") {
            it.sub_files?.forEach { shareFile ->
                shareFile.share_fid = it.share_fid
                shareFile.from_uid = it.from_uid
            }
        }
    }
    val mutableList = arrayListOf<FilePreviewModel>()
    // Posting queues the task on the recycler view's message queue, so it runs on the main thread
    // after the current work there.
    fragment.binding.recyclerView.post(
        RecentThumbLoadTask(
            fragment,
            recentFileResponse,
            mutableList,
            layout
        )
    )
}
