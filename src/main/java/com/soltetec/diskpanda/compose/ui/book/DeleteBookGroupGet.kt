/*
 * Builds a GET request for the given path in the calling coroutine scope, runs it and converts the
 * body into a BaseResponse<Any>. The steps run in a fixed order: create the request, set the path
 * and method, attach the group and tag, run the caller's block, run the global interceptor,
 * execute and convert. Cancellation and network errors pass through unchanged, and any other
 * conversion failure is wrapped.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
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

/**
 * 发送GET请求并将响应转换为[BaseResponse]
 */
internal suspend fun CoroutineScope.deleteBookGroupGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // This runs after the caller's block, so the interceptor sees and can override anything the
    // block set.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The converter gets the full generic type BaseResponse<Any> rather than the erased class.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so coroutine cancellation is not reported as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure becomes a ConvertException that keeps the response and the original
        // cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
