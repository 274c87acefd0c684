package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Builds a POST BodyRequest in the calling coroutine scope, runs it, and returns it converted to
 * BaseResponse<JsonObject>, the same flow as getCoverRequest.
 */
suspend inline fun CoroutineScope.postCoverFirst(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<JsonObject> {
    // Stops with CancellationException if the scope was cancelled before the request is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group key is the context's CoroutineExceptionHandler, or null if none is installed.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The caller's block runs last, so it can override the path, method or tag set above.
    block?.invoke(request)
    // Runs the request interceptor, executes the call and converts the response
    return request.execute<BaseResponse<JsonObject>>()
}
