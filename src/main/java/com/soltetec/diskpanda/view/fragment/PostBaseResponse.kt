/*
 * Sends a POST request and suspends until the reply is parsed as a BaseResponse of T.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * setup configures the request body before it is sent.
 */
suspend inline fun <reified T> CoroutineScope.postBaseResponse(
    url: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    return Post<BaseResponse<T>>(url, tag, setup).await()
}
