/*
 * Sends a POST request to the given path and returns the body converted to
 * BaseResponse<JsonObject>, without leaving the calling coroutine. A BodyRequest gets default
 * settings, then the caller's block and the global interceptor, in that order, may modify it. The
 * built OkHttp call is executed synchronously and its response goes through the request's
 * converter. Errors from conversion, except cancellation and NetException, surface as
 * ConvertException.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
suspend inline fun CoroutineScope.postJsonObject(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    ensureActive()
    // Uses BodyRequest rather than UrlRequest, so the caller's block receives a BodyRequest to
    // configure.
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler.Key]
    request.tag(tag)
    // Invoked only when a block is given; it runs after the defaults and before the interceptor.
    block?.invoke(request)
    return (request as BaseRequest).run {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
        val okHttpRequest = buildRequest()
        val call = okHttpClient.newCall(okHttpRequest)
        // OkHttp's execute blocks this thread; its exceptions are not wrapped by the catch below.
        val okHttpResponse = call.execute()
        try {
            val converter = okHttpResponse.request.converter()
            // The converter's result is cast to BaseResponse<JsonObject>, matching the type
            // recorded on the request.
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
