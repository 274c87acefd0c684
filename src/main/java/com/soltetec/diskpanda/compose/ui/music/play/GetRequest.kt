/*
 * Sends a GET to path inside the calling coroutine and returns the body parsed as
 * BaseResponse<Any>. The request is tagged from the scope's context, changed by the optional block
 * and then by the global request interceptor, and executed through RequestCallHelpers. It is then
 * parsed by the converter attached to the response's request.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getRequest(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?,
): BaseResponse<Any> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block comes after tagging and before the interceptor, so it can override the tag, and
    // the interceptor has the last say.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response
    response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        val requestConverter = response.request.converter()
        return requestConverter.onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (throwable: Throwable) {
        // Cancellation and network errors keep their type. Any other failure is wrapped in a
        // ConvertException with the response, including a ClassCastException from the cast.
        when (throwable) {
            is CancellationException -> throw throwable
            is NetException -> throw throwable
            else -> throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                throwable
            )
        }
    }
}
