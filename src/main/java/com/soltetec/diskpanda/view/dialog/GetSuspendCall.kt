/*
 * Runs a GET call from inside a coroutine scope and returns the decoded body as a
 * BaseResponse<Any>. A UrlRequest tied to the calling scope gets its path, method and group/tag
 * from the coroutine context. The caller's block then configures it, and after that the global
 * request interceptor runs, if one is set. The request is then executed and its body is handed to
 * the request's own converter. Cancellation and network exceptions propagate unchanged, while any
 * other converter failure is wrapped in a ConvertException.
 */
package com.soltetec.diskpanda.view.dialog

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

/**
 * Builds a GET request for [path], executes it and converts the response into a [BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getSuspendCall(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request: UrlRequest = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees the caller's
    // settings. A null block leaves the request as built above.
    block?.invoke(request)
    // When no interceptor is configured in NetConfig, this step is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        // The target type is passed as a Java Type obtained from typeOf, so the converter receives
        // the full generic BaseResponse<Any> and not just the raw class.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Rethrown unwrapped so that coroutine cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        // A NetException already describes the failure, so it is rethrown without wrapping.
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped with the response attached, so callers only see
        // network-layer exception types.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
