/*
 * Performs a GET through the Net library and converts the reply into a BaseResponse holding a list
 * of MusicHomeData. The request is created from the calling scope and given its path and method.
 * The caller's block and then the global request interceptor adjust it before it is executed, and
 * the response is turned into the typed result by the converter attached to that request.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getRequest(path: String?,
                                             tag: Any? = null,
                                             noinline block: (UrlRequest.() -> Unit)? = null): BaseResponse<List<MusicHomeData>> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The per-call block runs before the global interceptor, so the interceptor already sees
    // settings such as the cache mode and key applied by GetConfig.
    block?.invoke(request)

    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)

    val okRequest = request.okHttpRequest
    RouteBuilder.showTypeAdapter(MusicHomeData::class.java, KTypeProjection.Companion, List::class.java,
        BaseResponse::class.java, okRequest)
    val response = RequestCallHelpers.execute(request, request.buildRequest())

    return try {
        // The converter is taken from the request carried by the response, which is the request
        // that was actually executed.
        val converter = response.request.converter()
        converter.onConvert<BaseResponse<List<MusicHomeData>>>(typeOf<BaseResponse<List<MusicHomeData>>>().javaType,
            response) as BaseResponse<List<MusicHomeData>>
    } catch (e: Throwable) {
        // Cancellation is rethrown unchanged so coroutine cancellation still propagates, and
        // NetException passes through as is. Any other failure is wrapped in a ConvertException
        // that keeps the response.
        when (e) {
            is CancellationException -> throw e
            is NetException -> throw e
            else -> throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
