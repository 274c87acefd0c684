/*
 * Sends a GET request and suspends until the reply is parsed as a BaseResponse of T.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * T is reified so the full generic response type reaches the parser at runtime.
 */
suspend inline fun <reified T> CoroutineScope.getBaseResponse(
    url: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> {
    return Get<BaseResponse<T>>(url, tag, setup).await()
}
