/*
 * Starts a POST through Net in the receiver scope and parses the body as a BaseResponse of
 * JsonObject. Path, tag and configuration block pass through unchanged.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.refreshPostRequest(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit
) : Deferred<BaseResponse<JsonObject>> = Post<BaseResponse<JsonObject>>(path, tag, block)
