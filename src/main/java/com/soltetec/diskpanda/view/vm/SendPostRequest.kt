/*
 * Starts an asynchronous POST whose body is parsed as a BaseResponse of JsonObject; the optional
 * block configures the request, for example with cache settings and form parameters.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.sendPostRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): Deferred<BaseResponse<JsonObject>> =
    Post<BaseResponse<JsonObject>>(path, tag, block = block)
