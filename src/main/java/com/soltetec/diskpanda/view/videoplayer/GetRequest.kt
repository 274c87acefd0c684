/*
 * Starts a GET whose body is parsed as BaseResponse<JsonObject>, lets the caller configure it
 * through block, and suspends until the result arrives.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getRequest(
    url: String,
    tag: Any?,
    block: UrlRequest.() -> Unit
): BaseResponse<JsonObject> {
    val request = Get<BaseResponse<JsonObject>>(url, tag, block)
    return request.await()
}
