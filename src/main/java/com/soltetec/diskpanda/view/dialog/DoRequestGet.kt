/*
 * Performs a blocking GET through the Net library's UrlRequest and turns the response into
 * BaseResponse<T> with the request's converter. Setup runs in a fixed order: path, method, group,
 * tag, the caller's block, then the global interceptor. Because the interceptor runs last, it sees
 * the caller's changes. Cancellation and NetException pass through unchanged, and every other
 * conversion failure surfaces as ConvertException.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend inline fun <reified T> CoroutineScope.doRequestGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> {
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The full reified generic type is stored on the OkHttp request so the converter can read it
    // back.
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // execute() blocks the current thread, and nothing here switches dispatcher, so the caller's
    // context decides the thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // A null conversion result throws NullPointerException inside the try, which the last
        // catch then wraps as ConvertException.
        return response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response)
            ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
