package com.soltetec.diskpanda.view.activity

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.TranscodeStatus
import kotlinx.coroutines.CoroutineScope

/**
 * 视频转码状态的POST请求
 */
fun CoroutineScope.postTranscodeStatusRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) =
    Post<BaseResponse<TranscodeStatus>>(path, tag, block)
