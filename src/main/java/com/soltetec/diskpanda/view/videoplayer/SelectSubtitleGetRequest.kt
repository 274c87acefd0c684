/*
 * Builds and runs a GET request inside a coroutine and converts the response to the reified type
 * T. The request gets its path and method, then the caller's block, then the global interceptor,
 * then T's type, and is then executed. Conversion failures other than cancellation or NetException
 * are wrapped in ConvertException.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend inline fun <reified T>CoroutineScope.selectSubtitleGetRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): T {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.setMethod(Method.GET)
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after path and method are set, so the block can change them, and before the
    // interceptor, which sees its changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response)!!
    } catch (e: Throwable) {
        when (e) {
            is CancellationException, is NetException -> throw e
            else -> throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
