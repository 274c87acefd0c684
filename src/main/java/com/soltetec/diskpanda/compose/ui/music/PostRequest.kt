/*
 * Builds a POST body request for the path, applies the caller's block and then the global
 * interceptor, and executes it, parsing the reply as BaseResponse<T>.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun <reified T> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<T> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is null when the scope has no CoroutineExceptionHandler.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    return request.execute<BaseResponse<T>>()
}
