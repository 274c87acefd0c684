/*
 * Builds and runs a POST request in a coroutine and converts the body to T. The caller's block
 * fills in cache settings and parameters before the global interceptor runs. T's KType is attached
 * before the OkHttp request is built and executed.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend inline fun <reified T>CoroutineScope.selectSubtitlePostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        // The !! turns a null conversion result into an exception, which the catch below wraps in
        // ConvertException; cancellation and NetException are rethrown unchanged so callers can
        // tell them apart.
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response)!!
    } catch (e: Throwable) {
        when (e) {
            is CancellationException, is NetException -> throw e
            else -> throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
