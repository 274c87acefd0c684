/*
 * Sends a blocking GET through the Net library's OkHttp client and converts the body into a
 * BaseResponse<Any>. The request gets the path, is grouped under the scope's exception handler and
 * is tagged with param. The optional block, such as RemoveMissingFilesGetCache, then adjusts it,
 * followed by the global interceptor.
 */
package com.soltetec.diskpanda.compose.ui.music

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
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getBaseResponse(
    api: String,
    param: Any?,
    block: (UrlRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    // Throws CancellationException at once if the scope is already cancelled, before any request
    // is built.
    ensureActive()
    val request = UrlRequest()
    request.path = api
    request.method = Method.GET

    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(param)

    // The caller's block runs before the global interceptor, so the interceptor sees these
    // settings and can override them.
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    // Lets the converter know the expected response type
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    // execute() blocks the calling thread, and transport failures propagate from here because this
    // call sits outside the try.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged, while any other converter failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
