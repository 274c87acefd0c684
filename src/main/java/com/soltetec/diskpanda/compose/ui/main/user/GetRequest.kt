/*
 * Builds a GET request for a path within the calling coroutine scope, then lets the caller's block
 * and the global interceptor adjust it. It executes the request and converts the response into a
 * BaseResponse holding a string-to-string map. Cancellation and network exceptions from conversion
 * propagate unchanged, and any other failure is wrapped in a ConvertException that keeps the
 * response.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import androidx.media3.common.util.RequestCallHelpers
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): BaseResponse<HashMap<String, String>> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // hands the scope's context and the tag to the request
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees, and may
    // override, anything the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the expected result type to the OkHttp request before the request is built and
    // executed.
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        // The request's configured converter produces the result, and the cast assumes it returns
        // the requested type.
        return response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        // Rethrown as is, so coroutine cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure becomes a ConvertException that carries the response and
        // keeps the original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
