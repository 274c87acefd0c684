/*
 * Sends a GET to the given path on the calling thread and turns the response into
 * BaseResponse<Any> through the converter attached to the request. The request is assembled in a
 * fixed order: path, method, group and tag, then the caller's setup lambda, then the global
 * interceptor, so the interceptor sees the caller's changes.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.getAny(path: String, tag: Any? = null, setup: (UrlRequest.() -> Unit)? = null): BaseResponse<Any> {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the CoroutineExceptionHandler in the scope's context, or null when the context
    // has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The builder carries the expected response type for the converter
    val type = typeOf<BaseResponse<Any>>()
    request.okHttpRequest.setKType(type)
    // execute() blocks until the response arrives, because this function does not suspend.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(type.javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
