/*
 * Builds a POST request inside the calling coroutine, runs it, and converts the response body into
 * `BaseResponse<T>` with the request's own converter. Setup runs in a fixed order: path and
 * method, group and tag from the coroutine context, the caller's block, then the global
 * interceptor. The OkHttp request is read only after all of these, so it reflects every change.
 * Cancellation and `NetException` pass through unchanged, while any other converter failure is
 * wrapped in a `ConvertException` that carries the response.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a POST request to [path] in this scope and converts the response into a [BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> CoroutineScope.followNoticeNetRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it sees and can override anything
    // the block set.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps coroutine cancellation working instead of turning it into
        // a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
