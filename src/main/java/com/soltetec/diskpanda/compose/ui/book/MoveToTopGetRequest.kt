/*
 * Builds and runs a GET with the Net library and converts the body to BaseResponse<Any>. The
 * caller's block configures the request before the global interceptor sees it. The expected type
 * is then recorded on the OkHttp builder before the call is built, for the converter to use.
 */
package com.soltetec.diskpanda.compose.ui.book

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.moveToTopGetRequest(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<Any> {
    // Throws CancellationException before any work is done if the scope is already cancelled.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    // execute() is synchronous and blocks the calling thread, and I/O failures raised here are
    // thrown outside the try below.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
