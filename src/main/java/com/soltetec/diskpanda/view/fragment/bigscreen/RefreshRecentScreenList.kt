/*
 * Fetches one page of recent items for a PageRefreshLayout and appends them to it. The page number
 * comes from the layout's index with a fixed size of 20; folders, then poster items built from
 * files, then series built from the video list are collected in that order on the IO dispatcher
 * before addData runs.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.brv.PageRefreshLayout
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.RecentFileResponse2
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.refreshRecentScreenList(recycleLoadView: PageRefreshLayout) {
    val params = Api.recentFiles(recycleLoadView.index, 20)
    // Suspends until the request finishes; if its data is null the list stays empty and the empty
    // state shows.
    val response: BaseResponse<RecentFileResponse2> = params.netRequestApiDeferred<RecentFileResponse2>(this).await()
    val data = response.data
    val bbb = ArrayList<Any>()
    withContext(Dispatchers.IO) {
        data?.let {
            addFolders(bbb, it)
            addFiles(bbb, it, recycleLoadView)
            addVideoList(bbb, it, recycleLoadView)
        }
    }
    // An empty page shows the empty state; any item means more pages may follow
    recycleLoadView.addData(bbb, isEmpty = { bbb.isEmpty() }, hasMore = { bbb.isNotEmpty() })
}

private fun addFolders(bbb: ArrayList<Any>, data: RecentFileResponse2) {
    data.folders?.let { bbb.addAll(it) }
}

private fun addFiles(bbb: ArrayList<Any>, data: RecentFileResponse2, pagerLayout: PageRefreshLayout) {
    // A null file list counts as empty, so no poster work is started.
    val files = data.files.orEmpty()
    if (files.isNotEmpty()) {
        // 请求电影海报
        bbb.addAll(handleToPosterView(files, pagerLayout))
    }
}

private fun addVideoList(bbb: ArrayList<Any>, data: RecentFileResponse2, pagerLayout: PageRefreshLayout) {
    val videoList = data.videoList2.orEmpty()
    if (videoList.isNotEmpty()) {
        bbb.addAll(videoList2TVSeries(videoList, pagerLayout))
    }
}
