/*
 * A reified suspend extension that builds a GET request in the calling scope. It applies the
 * optional config block and then the global NetConfig interceptor, executes the request, and
 * converts the body to BaseResponse<Any>. That result is then cast to the caller's T.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified T> CoroutineScope.requestGet(
    url: String,
    tag: Any? = null,
    noinline configBlock: (UrlRequest.() -> Unit)? = null,
): T {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        setPath(url)
        method = Method.GET
    }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
// Request configuration
    if (configBlock != null) configBlock.invoke(request)
    // Runs after configBlock, so the global interceptor sees, and can change, the caller's
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    try {
        // Conversion always targets BaseResponse<Any>, whatever T is. Because T is reified, a T
        // that the result is not an instance of makes the cast throw ClassCastException, which the
        // catch below wraps.
        val baseResponse =
            response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response)
        return baseResponse as T
    } catch (throwable: Throwable) {
        // Cancellation and NetException pass through unchanged. Any other failure, including a
        // failed cast, becomes a ConvertException that carries the response.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
