/*
 * Builds and sends a GET request on the calling thread and converts its body to BaseResponse<Any>.
 * The request is set up in a fixed order: path, method, group and tag; then the caller's init
 * block; then the global interceptor. The result type is recorded on the OkHttp request before
 * sending so the converter can read it, and the HTTP call blocks until the response arrives.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.cancelPinGet(
    url: String,
    tag: Any? = null,
    noinline init: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    // Fails fast when the scope is already cancelled, before any request is built.
    if (!isActive) throw CancellationException()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    init?.invoke(request)
    // Runs after init, so the global interceptor sees and can override the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    // execute() is synchronous OkHttp, blocking the current thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped with the response so callers see one conversion error type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
