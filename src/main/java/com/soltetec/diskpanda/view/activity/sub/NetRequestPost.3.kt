package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.netRequestPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<String> {
    val request = createBodyRequest(this)
    request.path = path
    request.setMethod(Method.POST)
    // Defaults go in before the caller's block so the block can override them. The global
    // interceptor runs last and sees the final request.
    setupRequest(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.let { it(request) }
    NetConfig.requestInterceptor?.interceptor(request)

    val response = execute(request, buildCall(String::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter.onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response) as BaseResponse<String>
    } catch (e: Throwable) {
        // Cancellation and network errors are rethrown as-is so cancellation still propagates. Any
        // other converter failure is wrapped in ConvertException with the response attached.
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
