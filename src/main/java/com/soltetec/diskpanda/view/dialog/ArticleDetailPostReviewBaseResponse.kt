/*
 * Sends a blocking POST for reviews and returns the body as BaseResponse<Any>. The request is
 * configured in a fixed order: path, method, exception-handler group, tag, caller block, global
 * interceptor, expected type. Only then is it built and executed. Converter errors other than
 * cancellation or NetException reach the caller as ConvertException, which carries the raw
 * response.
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

suspend inline fun CoroutineScope.postReviewBaseResponse(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before it is built.
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val converter = okHttpResponse.request.converter
        val convert: Any? = converter.onConvert(typeOf<BaseResponse<Any>>().javaType, okHttpResponse)
        // A null or differently typed result fails this cast, and the last catch wraps that
        // failure.
        return convert as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
