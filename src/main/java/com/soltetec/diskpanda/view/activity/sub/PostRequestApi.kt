/*
 * Sends a POST request on the IO dispatcher and decodes the reply into BaseResponse<T>, returned
 * as a NetDeferred that callers await. The request is built, given path, POST method, group and
 * tag, then shaped by the caller's block (for example a body) and the global interceptor, in that
 * order. The async coroutine runs under a fresh SupervisorJob, so an error reaches the caller
 * through await and does not cancel the receiver scope.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * javaType on a KType is experimental in the standard library, which this opt-in allows.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.postRequestApi(
    path: String? = null, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<BaseResponse<T>> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // The group and tag are set before the block runs, so a block can still change them.
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request
        )
    )
    try {
        // The reified T lets typeOf build the exact BaseResponse<T> type that the converter needs.
        response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched, so a cancelled await is not reported as a conversion
        // failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping in ConvertException keeps the response next to the cause for error handling.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
