/*
 * Builds and executes a POST BodyRequest for a path within the calling coroutine and parses the
 * result as a BaseResponse of JsonObject.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.updateTagsPostRequest(path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null): BaseResponse<JsonObject> {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    return request.execute<BaseResponse<JsonObject>>()
}
