/*
 * Sends a POST request exactly as postBaseResponse does and awaits a BaseResponse of T.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Its body matches postBaseResponse, so both return the same result.
 */
suspend inline fun <reified T> CoroutineScope.postBaseResponse2(
    url: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    return Post<BaseResponse<T>>(url, tag, setup).await()
}
