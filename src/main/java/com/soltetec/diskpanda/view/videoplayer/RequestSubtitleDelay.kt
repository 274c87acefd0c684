package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 查询延迟
 */
public suspend inline fun CoroutineScope.requestSubtitleDelay(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, Any>> = Post<BaseResponse<HashMap<String, Any>>>(path, tag, block).await()
