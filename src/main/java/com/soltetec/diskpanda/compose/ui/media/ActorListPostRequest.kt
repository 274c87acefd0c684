/*
 * Builds, sends and converts a POST request into a BaseResponse of ActorResponse within the
 * caller's coroutine scope. The request gets its path, method and tag first. The optional caller
 * block runs next, then the global request interceptor, so the interceptor sees the caller's
 * changes. The result comes from the request's own converter and is cast to the expected generic
 * type.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BaseResponse

import java.util.concurrent.CancellationException

import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * POST 请求并转换为 BaseResponse<ActorResponse> 的挂起实现。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun actorListPostRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<ActorResponse> {
    val request = RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // Runs after path and method are set, so the block may override them and add body parameters.
    block?.invoke(request)

    val interceptor = NetConfig.requestInterceptor
    if (interceptor != null) {
        interceptor.interceptor(request)
    }

    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(ActorResponse::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    // Cancellation and library network errors propagate unchanged. Any other failure in conversion
    // is wrapped in ConvertException, with the response attached.
    try {
        return response.request.converter().onConvert(typeOf<BaseResponse<ActorResponse>>().javaType, response) as BaseResponse<ActorResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
