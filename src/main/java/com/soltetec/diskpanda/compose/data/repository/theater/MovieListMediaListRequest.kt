/*
 * Builds and runs a POST BodyRequest inside a coroutine scope and returns the response parsed as
 * BaseResponse<JsonObject>. The steps run in a fixed order: path, method, group and tag are set
 * first, the caller's block may then change them, and the global interceptor sees the final
 * request.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.movieListMediaListRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // Fails fast when the scope is already cancelled, before any request object is built.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Uses the scope's exception handler as the request group; this is null when the context has
    // none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag) // attach tag for this coroutine
    block?.invoke(request) // invoke callback to modify the request
    NetConfig.requestInterceptor?.interceptor(request) // invoke global request interceptor
    return request.execute<BaseResponse<JsonObject>>()
}
