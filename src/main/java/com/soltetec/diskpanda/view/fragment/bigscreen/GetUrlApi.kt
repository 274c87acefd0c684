/*
 * Sends a GET request within the calling coroutine scope and converts its response to
 * BaseResponse<Any>. Setup runs in a fixed order before execution: path and method, then context
 * and tag, then the caller's block, then the global interceptor.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

// Builds a GET request for the path, runs it and converts the response to BaseResponse<Any>
suspend inline fun CoroutineScope.getUrlApi(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // hands the scope's exception handler and the tag to the request
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so a configured interceptor sees the caller's changes and can
    // override them; it is skipped when none is set.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        // The cast checks only the raw BaseResponse type, because generic type arguments are
        // erased at runtime.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
