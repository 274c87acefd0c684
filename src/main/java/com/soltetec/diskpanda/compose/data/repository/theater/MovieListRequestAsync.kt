/*
 * Same flow as the media-list request: it creates a POST BodyRequest for the path and tags and
 * groups it with the scope. It lets the caller's block and then the global interceptor adjust it,
 * and executes it to a BaseResponse<JsonObject>. Despite the suffix, it suspends until that result
 * is parsed.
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

suspend fun CoroutineScope.movieListRequestAsync(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // A cancelled scope throws here, so no request is created or sent.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the context's CoroutineExceptionHandler, or null when none is installed.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag) // attach tag for this coroutine
    block?.invoke(request) // invoke callback to modify the request
    NetConfig.requestInterceptor?.interceptor(request) // invoke global request interceptor
    return request.execute<BaseResponse<JsonObject>>()
}
