/*
 * Fetches video info for the activity's imdbId on the IO dispatcher, passing the map from
 * Api.getImdbDetail to doRequest with no cache mode or key.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步获取视频信息
 */
suspend fun MediaCommentDetailActivity.loadVideoInfo(): VideoInfo? {
    val postMap = Api.getImdbDetail(imdbId, "")
    val body = postMap
    return withContext(Dispatchers.IO) {

        doRequest<VideoInfo?>(body, null, null)

    }
}
