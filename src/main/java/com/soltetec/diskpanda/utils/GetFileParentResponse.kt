/*
 * Sends a GET request to path and returns the body converted to BaseResponse<FileParentResponse>.
 * The request is built from the calling scope and given its path, its method, and a group and tag
 * taken from the coroutine context. The caller's block then adjusts it, followed by the global
 * NetConfig.requestInterceptor, in that order. Only then is the request executed and its converter
 * run, so changes made by the block or the interceptor reach the server and the decoding step.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileParentResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 普通get请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getFileParentResponse(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<FileParentResponse> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // 绑定协程上下文中的异常处理器与 tag
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so where both set the same field, the
    // interceptor's value is kept.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(FileParentResponse::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<FileParentResponse>>().javaType, response) as BaseResponse<FileParentResponse>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so a cancelled coroutine is not reported as a conversion
        // error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures other than cancellation and NetException, such as a parse error inside the
        // converter, are wrapped with the response for context.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
