package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the GET response is parsed as BaseResponse<VideoInfo>; block stays noinline
 * because it is passed on as a value.
 */
suspend inline fun CoroutineScope.getVideoInfoRequest(
    url: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
) :  BaseResponse<VideoInfo>{
    return Get<BaseResponse<VideoInfo>>(path = url, tag = tag, block = block).await()

}
