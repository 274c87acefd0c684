/*
 * Sends a POST to the given path within the calling coroutine and returns the body parsed as
 * BaseResponse<Any>. The request is created for this scope, given its path and method, and tagged
 * from the scope's context. The caller's block and then the global request interceptor adjust it
 * before it is executed. The converter attached to the response's request does the parsing.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * POST 调用：构建 [BodyRequest]、执行请求并将响应转换为 [BaseResponse]。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.largePostToTopCall(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this@largePostToTopCall)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this@largePostToTopCall.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after tagging and before the interceptor, so it can override the tag, and the
    // interceptor sees the caller's settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request
            .converter()
            .onConvert<Any>(
                typeOf<BaseResponse<Any>>().javaType,
                response
            ) as BaseResponse<Any>
    } catch (e: Throwable) {
        // Cancellation and network errors are rethrown unchanged. Anything else is wrapped in a
        // ConvertException that carries the response, including a result that fails the
        // BaseResponse cast.
        val throwableInfo = when (e) {
            is CancellationException -> throw e
            is NetException -> throw e
            else -> "An unexpected error occurred in the converter"
        }
        throw ConvertException(response, throwableInfo, e)
    }
}
