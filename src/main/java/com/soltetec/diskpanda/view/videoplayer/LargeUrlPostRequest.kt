/*
 * Sends a POST to a full URL inside the caller's coroutine scope and converts the reply to
 * BaseResponse<SubtitleResponse>. The request is set up in a fixed order: path and method first,
 * then group and tag from the coroutine context, then the caller's block, then the global
 * interceptor. Converter failures are wrapped in ConvertException, while cancellation and
 * NetException pass through unchanged.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubtitleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 以POST方式请求完整的URL，返回字幕数据
 */
suspend fun CoroutineScope.LargeUrlPostRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<SubtitleResponse> {
    val request = RequestCallHelpers.newPostRequest(this).also {
        it.path = path
        it.method = Method.POST
    }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the parameters and cache settings the
    // block applied. It is skipped when no interceptor is configured.
    NetConfig.requestInterceptor?.interceptor(request)
    // The typed request is built here, after the block and interceptor, so it carries their
    // changes.
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(SubtitleResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The converter returns Any, so the result is cast to the expected generic type without a
        // type check.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<SubtitleResponse>>().javaType, response) as BaseResponse<SubtitleResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
