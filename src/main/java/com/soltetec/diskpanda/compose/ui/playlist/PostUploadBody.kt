/*
 * Builds a POST request from the calling coroutine scope and sets its path and tag. It then lets
 * configBody fill the body and runs the global request interceptor. It records the expected
 * response type, executes the request and converts the reply. Only cancellation and NetException
 * pass through unchanged. Any other converter failure becomes a ConvertException that carries the
 * response.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// 发送 POST 请求，并将响应转换为 BaseResponse<HashMap<String, String>>
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postUploadBody(
    path: String,
    tag: Any? = null,
    noinline configBody: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // configBody runs before the interceptor, so the interceptor sees the fields the caller added.
    configBody?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(
        com.drake.net.RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    try {
        return response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so cancelling the coroutine is not reported as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type for callers that catch NetException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
