/*
 * Sends a POST to the given path from this coroutine scope and turns the reply into a
 * BaseResponse<Any>. The request is set up in a fixed order: path and method, then group and tag
 * from the scope's context, then the caller's block, then the global interceptor. Only after that
 * is it executed and converted.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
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

// Runs a POST request on this scope and converts the response into a BaseResponse.
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequestCopy(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<Any> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees the caller's
    // changes.
    if (block != null) block(request)
    // This is skipped when NetConfig has no interceptor set.
    NetConfig.requestInterceptor?.interceptor(request)
    val type = com.drake.net.RequestParamHelpers.buildTypedRequest(
        Any::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, type)
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine stops normally.
        throw e
    } catch (e: NetException) {
        // Network errors also pass through unwrapped.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped, with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
