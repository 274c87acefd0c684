package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the POST response is parsed as BaseResponse<VideoInfo>; block stays noinline
 * because it is passed on as a value.
 */
inline suspend fun CoroutineScope.postVideoInfoRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<VideoInfo> {
    return Post<BaseResponse<VideoInfo>>(path = url, tag = tag, block = block).await()
}
