/*
 * Runs a POST request on the IO dispatcher and returns it as a NetDeferred of BaseResponse<T>. The
 * request is built through RequestCallHelpers and configured by the caller's block and then the
 * global interceptor. It is then tagged with its response type, executed, and passed to the
 * request's converter.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.media3.common.util.RequestCallHelpers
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
public suspend inline fun <reified T> CoroutineScope.netUploadApiDeferred(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<BaseResponse<T>> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the global interceptor, so the interceptor sees and can override the
    // caller's settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The KType is stored on the OkHttp request so that code handling the request or response can
    // read the target type.
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and NetException pass through unchanged, and any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        val converter = response.request.converter()
        converter.onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
