/*
 * Sends a POST configured by block, suspends until the body is parsed as BaseResponse<JsonObject>,
 * and returns that result unchanged.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any?,
    block: BodyRequest.() -> Unit
): BaseResponse<JsonObject> {
    val request = Post<BaseResponse<JsonObject>>(url, tag, block)
    val a = request.await()
    return a
}
