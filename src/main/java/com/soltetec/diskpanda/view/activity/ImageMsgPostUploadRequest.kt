/*
 * Posts to path within the calling scope and returns BaseResponse<Any>, for replies whose data
 * field has no fixed shape. The request is built and tagged. It is then adjusted by the caller's
 * block, where a body can be attached, and then by the global interceptor. After that it is
 * executed and converted. Cancellation and network errors pass through, and other converter errors
 * become ConvertException.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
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

/**
 * 发送POST请求并获取 Any 实例的 BaseResponse 模型的快捷请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.imageMsgPostUploadRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so anything it sets on the body or headers is visible
    // to that interceptor.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // With Any as the type argument the converter has no target class for data, so callers
        // must check its runtime type before use.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response available to handlers that catch ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
