package com.soltetec.diskpanda.view.activity

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoQualityResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 视频清晰度列表的POST请求
 */
fun CoroutineScope.postVideoQualityRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) =
    Post<BaseResponse<VideoQualityResponse>>(path, tag, block)
