/*
 * Sends a GET request to the given path and returns the body converted to
 * BaseResponse<JsonObject>, with no dispatcher switch or async wrapper. Defaults go onto a
 * UrlRequest, then the optional block and the global interceptor adjust it. The built OkHttp call
 * executes on the current thread, and its response goes to the request's converter. Failures
 * inside conversion other than cancellation or NetException become ConvertException carrying the
 * response.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getJsonObject(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    // Groups the request under the context's CoroutineExceptionHandler, or under null when the
    // context has none.
    request.group = coroutineContext[CoroutineExceptionHandler.Key]
    request.tag(tag)
    block?.invoke(request)
    return (request as BaseRequest).run {
        // The interceptor sees the request after the caller's block, so its changes win over the
        // block's.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
        val okHttpRequest = buildRequest()
        val call = okHttpClient.newCall(okHttpRequest)
        // Blocks the current thread until the response arrives; an exception here is outside the
        // try and reaches the caller unwrapped.
        val okHttpResponse = call.execute()
        try {
            val converter = okHttpResponse.request.converter()
            return converter.onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, okHttpResponse) as BaseResponse<JsonObject>
        } catch (t: Throwable) {
            val cause = when (t) {
                is CancellationException -> throw t
                is NetException -> throw t
                else -> ConvertException(
                    okHttpResponse,
                    "An unexpected error occurred in the converter",
                    t
                )
            }
            throw cause
        }
    }
}
