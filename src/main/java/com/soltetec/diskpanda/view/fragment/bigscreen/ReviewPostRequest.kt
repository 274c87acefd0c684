/*
 * Sends a POST to the given path and converts the reply into BaseResponse<ReviewResponse>. It
 * follows the same steps as the GET variant, but builds a body request, so the caller's block can
 * set body data. The request is created from the calling scope and given its path, POST method,
 * and group and tag from the coroutine context. It then receives the caller's block followed by
 * the global interceptor. Finally it is executed, and the response is converted using the full
 * generic type.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ReviewResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * 以POST方式請求評論接口, 並將響應轉換為 BaseResponse<ReviewResponse>
 */
internal suspend fun CoroutineScope.reviewPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<ReviewResponse> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block can set encoded body data here, and it must run before the interceptor
    // and before execution. With a null block, the request goes out with only the path and the
    // interceptor's changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            ReviewResponse::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // The catch order matters because NetException and CancellationException would otherwise fall
    // into the Throwable branch. Only unexpected converter errors become ConvertException.
    try {
        return response.request.converter().onConvert<BaseResponse<ReviewResponse>>(
            typeOf<BaseResponse<ReviewResponse>>().javaType,
            response
        ) as BaseResponse<ReviewResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
