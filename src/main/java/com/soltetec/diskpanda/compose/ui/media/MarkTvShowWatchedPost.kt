/*
 * Runs a POST whose body is converted to BaseResponse<Any>. The request is created from this
 * scope, its path and method are set, and group and tag are taken from the coroutine context. The
 * caller's configurator runs next, then the global interceptor if one is set. The request is
 * executed with a typed request built from the final okHttpRequest, and the converter turns the
 * response into the result.
 */
package com.soltetec.diskpanda.compose.ui.media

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

suspend fun CoroutineScope.markTvShowWatchedPost(
    str: String,
    obj: Any?,
    function1: Function1<BodyRequest, Unit>?
): BaseResponse<Any> {
    var request =
        androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(str)
    request.setMethod(Method.POST)
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, obj)
    // A null configurator leaves the request with only path, method, group and tag before the
    // interceptor runs.
    if (function1 != null) {
        function1.invoke(request)
    }
    // Runs after the configurator, so it sees every parameter and cache setting that was added.
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        requestInterceptor.interceptor(request)
    }
    // Exceptions thrown by execute are not caught below and reach the caller unchanged.
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request, RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and NetException are rethrown as they are. Every other converter failure
    // becomes a ConvertException that carries the response.
    try {
        var onConvert =
            response.request.converter()
                .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response)
        return onConvert as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
