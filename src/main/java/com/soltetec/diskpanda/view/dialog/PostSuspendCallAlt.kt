/*
 * Performs a POST request in a coroutine scope and decodes the result into a BaseResponse<Any>.
 * The request is created for the scope, then given its path, POST method and group/tag from the
 * coroutine context. It is then customised by the optional block and the optional global
 * interceptor, in that order. After execution, the request's converter produces the result. Only
 * cancellation and NetException escape unwrapped, and every other error is turned into a
 * ConvertException.
 */
package com.soltetec.diskpanda.view.dialog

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
 * Builds a POST request for [path], executes it and converts the response into a [BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSuspendCallAlt(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block is applied first, so interceptor logic runs on the fully configured request.
    // Passing null keeps the defaults.
    block?.invoke(request)
    // The interceptor is optional global configuration, and its absence skips this call.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        // typeOf keeps the generic argument, so the converter is asked for BaseResponse<Any>
        // rather than a raw BaseResponse.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Rethrowing keeps structured cancellation intact.
        throw e
    } catch (e: NetException) {
        // Errors raised by the network layer keep their own type for callers.
        throw e
    } catch (e: Throwable) {
        // Everything else from conversion is wrapped with the response, so callers can inspect
        // what was received.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
