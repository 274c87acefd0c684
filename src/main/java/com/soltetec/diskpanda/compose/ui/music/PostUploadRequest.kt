/*
 * Runs a POST upload on the IO dispatcher and returns a deferred holding the response parsed as
 * BaseResponse<T>. The request gets its path, method, group and tag first, then the caller's block
 * fills the body, and only afterwards does the global interceptor run. Cancellation and network
 * exceptions pass through unchanged; any other converter error becomes a ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.postUploadRequest(
    url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<BaseResponse<T>> {
    // Because of the separate SupervisorJob, this coroutine is not a child of the receiver scope,
    // so cancelling or failing one does not reach the other.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
        request.setPath(url)
        request.method = Method.POST
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Must be set before execution so the converter can see the full generic type.
        request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
        val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
        try {
            response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}
