package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * This is the same typed Post as the small path, called for URLs of 7 MiB or more.
 */
internal fun CoroutineScope.postLargeRequest(path: String,tag : Any? = null,block: (BodyRequest.() -> Unit)? = null): Deferred<BaseResponse<HashMap<String, Int>>> =
    Post<BaseResponse<HashMap<String, Int>>>(path, tag, block)
