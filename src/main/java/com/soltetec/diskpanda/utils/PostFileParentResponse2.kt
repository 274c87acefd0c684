/*
 * Performs the same POST flow as postFileParentResponse: it builds the request from the scope and
 * sets path, method, group and tag. It then applies the block, then the global interceptor,
 * executes the request, and converts the response to BaseResponse<FileParentResponse>. The only
 * difference is that block has no default value, so every caller must pass a block or an explicit
 * null. Exceptions are handled the same way: cancellation and NetException are rethrown, and
 * anything else is wrapped in ConvertException.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
 * post 请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postFileParentResponse2(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<FileParentResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // 绑定协程上下文中的异常处理器与 tag
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block skips this step and sends the request with only path, method and tag set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(FileParentResponse::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        // The target type is taken from typeOf, so the converter sees the full generic type
        // BaseResponse<FileParentResponse> rather than the raw class.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<FileParentResponse>>().javaType, response) as BaseResponse<FileParentResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Carries the response so callers can inspect what failed to convert.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
