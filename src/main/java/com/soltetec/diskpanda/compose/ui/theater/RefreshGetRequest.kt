/*
 * Starts a GET through Net in the receiver scope and parses the body as a BaseResponse of
 * JsonObject. Path, tag and configuration block pass through unchanged.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.refreshGetRequest(
    path: String,
    tag: Any? = null,
    block: UrlRequest.() -> Unit
) : Deferred<BaseResponse<JsonObject>> = Get<BaseResponse<JsonObject>>(path, tag, block)
