/*
 * Runs one blocking GET with the Net library on the calling thread. A UrlRequest is built,
 * adjusted by the caller's block and then the global request interceptor, executed synchronously
 * through OkHttp, and converted to BaseResponse<Any>. deleteReview calls it inside async on
 * Dispatchers.IO.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/** Sends a GET request to [path] and converts the answer to a [BaseResponse]. */
@OptIn(ExperimentalStdlibApi::class)
internal fun getRequestApi(scope: CoroutineScope, path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): BaseResponse<Any> {
    // Throws CancellationException if the scope is already cancelled, so no call is sent.
    scope.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The block runs before the interceptor, which therefore sees its changes and may override
    // them.
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        val type = typeOf<BaseResponse<Any>>()
        // Cancellation and Net exceptions pass through unchanged; any other converter error,
        // including a failed cast, is rethrown as ConvertException carrying the response.
        return response.request.converter().onConvert<Any>(type.javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
