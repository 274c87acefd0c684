/*
 * Wraps the Net library's Post call so callers get a Deferred BaseResponse of JsonObject, with
 * path, tag and the request block passed through unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.postLargeRequest(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit
): Deferred<BaseResponse<JsonObject>> {
    return Post<BaseResponse<JsonObject>>(path, tag, block)
}
