/*
 * Sends a POST built on the calling scope and returns the converted BaseResponse<Any>. It mirrors
 * the GET helper step for step, differing only in the BodyRequest type and method. The block may
 * add a body or parameters before the global interceptor inspects the finished request; execution
 * and conversion come last.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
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
 * 异步请求api的post请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.netRequestApi1(path: String?, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {

    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST

    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // Runs before the interceptor, so interceptor rules apply on top of the caller's body and
    // parameters.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // Conversion failures, including a failed cast, fall through to the generic handler and
        // become ConvertException.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network errors already raised by the library pass through unchanged instead of being
        // rewrapped.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
