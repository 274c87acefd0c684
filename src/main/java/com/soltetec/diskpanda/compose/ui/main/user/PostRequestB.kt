/*
 * Sends a POST request for a path within the calling coroutine scope, applying first the caller's
 * block and then the global interceptor. It executes the request and converts the response into a
 * BaseResponse holding a string-to-string map. Cancellation and network exceptions pass through
 * untouched, and any other conversion error is wrapped in a ConvertException that keeps the
 * response for inspection.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.postRequestB(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<HashMap<String, String>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // hands the scope's context and the tag to the request
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Caller settings are applied before the interceptor, so the interceptor sees them and can
    // override them.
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
        // Kept unwrapped, so coroutine cancellation propagates normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors are wrapped together with the response and the original
        // cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
