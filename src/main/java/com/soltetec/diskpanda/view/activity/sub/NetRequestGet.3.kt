package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.netRequestGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<String> {
    val request = createUrlRequest(this)
    request.path = path
    request.setMethod(Method.GET)
    // Setup comes before the caller's block, which may override it. The interceptor runs after
    // both and sees the finished request.
    setupUrlRequest(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.let { it(request) }
    NetConfig.requestInterceptor?.interceptor(request)

    val response = executeUrlRequest(request, buildUrlCall(String::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter.onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response) as BaseResponse<String>
    } catch (e: Throwable) {
        // Cancellation and NetException pass through untouched so coroutine cancellation is not
        // masked. Other converter errors become a ConvertException that carries the response.
        when (e) {
            is CancellationException,
            is NetException -> throw e

            else -> {
                val throwable = ConvertException(response, "An unexpected error occurred in the converter", e)
                throw throwable
            }
        }
    }
}
