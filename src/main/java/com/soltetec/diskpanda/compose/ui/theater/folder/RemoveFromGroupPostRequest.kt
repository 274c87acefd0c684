/*
 * Sends a POST to path, lets the optional block set the body and options, and suspends until the
 * result parses as BaseResponse<Any>.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.removeFromGroupPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    return Post<BaseResponse<Any>>(path, tag, block).await()
}
