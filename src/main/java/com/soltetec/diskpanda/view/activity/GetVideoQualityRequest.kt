package com.soltetec.diskpanda.view.activity

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoQualityResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 视频清晰度列表的GET请求
 */
fun CoroutineScope.getVideoQualityRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
) =
    Get<BaseResponse<VideoQualityResponse>>(path, tag, block)
