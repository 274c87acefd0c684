/*
 * Builds a POST request inside a coroutine scope, runs it, and converts the response into a
 * BaseResponse<Any>. Setup runs in a fixed order: path and method, then group and tag from the
 * coroutine context, then the caller's block, then the global interceptor. Because the interceptor
 * runs last, it can adjust body parameters the block added.
 */
package com.soltetec.diskpanda.compose.data.repository.album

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

suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
        request.path = path
        request.method = Method.POST

        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

        block?.invoke(request)

        // The interceptor is optional. When NetConfig has none, the request is sent as the block
        // configured it.
        NetConfig.requestInterceptor?.interceptor(request)

    // The typed request pairs BaseResponse with an Any argument, matching the BaseResponse<Any>
    // type requested from the converter.
    val response =
        RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request)
        )

    // Cancellation and NetException are rethrown as they are, so cancellation still stops the
    // coroutine. Other failures are wrapped in a ConvertException that keeps the response for
    // inspection.
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
