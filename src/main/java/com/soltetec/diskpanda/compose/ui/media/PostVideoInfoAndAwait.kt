/*
 * Sends a POST to the given url, lets the optional block configure the body request, and suspends
 * until the reply is parsed as BaseResponse<VideoInfo>.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import kotlinx.coroutines.CoroutineScope

inline suspend fun CoroutineScope.postVideoInfoAndAwait(
    url:String,
    tag:Any?=null,
    noinline block: (BodyRequest.() -> Unit)? = null
) :BaseResponse<VideoInfo>{
    return Post<BaseResponse<VideoInfo>>(path = url, tag = tag, block = block).await()
}
