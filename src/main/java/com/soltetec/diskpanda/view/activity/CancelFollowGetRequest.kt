/*
 * Sends one blocking GET through the Net library's UrlRequest and converts the reply to a
 * BaseResponse<String>. Settings are applied in a fixed order: path and method, then group and
 * tag, then the caller's block, then the global interceptor, which therefore sees the caller's
 * settings.
 */
package com.soltetec.diskpanda.view.activity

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

suspend fun CoroutineScope.cancelFollowGetRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<String> {
    // Throws CancellationException at once if the scope is already cancelled, so no call is sent.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.apply {
        interceptor(request)
    }
    val okHttpRequest = request.okHttpRequest
    okHttpRequest.setKType(typeOf<BaseResponse<String>>())
    // execute() blocks the calling thread until the reply arrives, which is why followUser runs
    // this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response) as BaseResponse<String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in ConvertException together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
