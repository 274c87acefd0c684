/*
 * Builds a POST to the given path and runs it synchronously on the calling thread, converting the
 * body into BaseResponse<Any> with the request's own converter. The scope's
 * CoroutineExceptionHandler becomes the request group and the tag is attached. Then the caller's
 * block and any global interceptor can adjust the request before it is built. Cancellation and
 * NetException propagate unchanged, and any other conversion failure is wrapped in
 * ConvertException.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postBaseResponse(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    // Throws at once if the scope is already cancelled, before any request exists.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val converter = okHttpResponse.request.converter
        val convert: Any? = converter.onConvert(typeOf<BaseResponse<Any>>().javaType, okHttpResponse)
        return convert as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
