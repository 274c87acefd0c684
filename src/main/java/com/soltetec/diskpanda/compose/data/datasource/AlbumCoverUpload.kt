package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Awaits the post and returns the whole response, not just data. The block fills the body.
 */
suspend inline fun CoroutineScope.albumCoverUpload(
    api: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<HashMap<String, String>> = Post<BaseResponse<HashMap<String, String>>>(api, tag, block).await()
