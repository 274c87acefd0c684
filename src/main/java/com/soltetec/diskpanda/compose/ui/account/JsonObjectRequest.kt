package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 以POST请求获取BaseResponse<JsonObject>
 * @receiver CoroutineScope
 * @param path String
 * @param tag Any?
 * @param block Function1<[@kotlin.ParameterName] BodyRequest, Unit>?
 * @return Deferred<BaseResponse<JsonObject>>
 */
fun CoroutineScope.requestJsonObject(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<BaseResponse<JsonObject>> {
    // Returns the Deferred without awaiting it. When given, block configures the BodyRequest
    // before it is sent.
    return Post<BaseResponse<JsonObject>>(path, tag, block)
}
