/*
 * Builds and runs a POST request in an async job on the IO dispatcher, wrapped in NetDeferred so
 * callers can await a body typed as M. Path, method, group and tag are set before the caller's
 * block, which can set the body and cache options, and before the global interceptor. The response
 * goes through the request's converter. Cancellation and the library's network errors propagate
 * unchanged, while other converter failures are wrapped in ConvertException with the response
 * attached.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.albumPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Route the final request through NetConfig interceptor
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the full Kotlin type of M so the converter can decode generic bodies.
    request.okHttpRequest.setKType(typeOf<M>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        response.request.converter().onConvert(typeOf<M>().javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
})
