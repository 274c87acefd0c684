/*
 * Starts an asynchronous GET whose body is parsed as a BaseResponse of JsonObject; the optional
 * block configures the request, as UrlRequestCacheSetup does with cache mode and key.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.sendGetRequest(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): Deferred<BaseResponse<JsonObject>> =
    Get<BaseResponse<JsonObject>>(path, tag, block = block)
