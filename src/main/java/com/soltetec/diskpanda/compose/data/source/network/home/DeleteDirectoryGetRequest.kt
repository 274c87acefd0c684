/*
 * Builds a GET request inside the calling coroutine scope, sets its path and method, and takes
 * group and tag from the coroutine context. It then applies the caller's block and any global
 * request interceptor, executes the request, and converts the body to BaseResponse<Any>. Because
 * the block runs before the interceptor, the interceptor sees the caller's settings.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.deleteDirectoryGetRequest(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Execution receives a typed description of BaseResponse of Any, built from the request's
    // OkHttp request.
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // Cancellation and network exceptions pass through unchanged, and any other converter
        // failure is wrapped in a ConvertException that carries the response.
        return response.request.converter.onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
