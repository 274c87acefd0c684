/*
 * Sends a GET to the given path and decodes the body into BaseResponse<T>. Setup runs in a fixed
 * order: path and method, then group and tag from the coroutine context, then the caller's block,
 * then the global interceptor. Because the interceptor runs last, it sees every earlier setting.
 * Failures in conversion reach the caller as cancellation, NetException or ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.NetConfig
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
suspend inline fun <reified T> CoroutineScope.getBaseResponse(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<T> {
    // Creates the request for this scope, binds the scope's exception handler and the tag, then executes it
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    val okhttpRequest = request.okHttpRequest
    // T::class.java carries only the erased class, so for T = List<String> it is just List, and
    // the full type is rebuilt for conversion.
    val call = com.drake.net.RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, okhttpRequest, request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, call)
    try {
        // Because T is reified, typeOf keeps nested arguments such as BaseResponse<List<String>>.
        // At runtime the cast checks only BaseResponse itself.
        return response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Any other throwable, including a ClassCastException from the cast, is wrapped together
        // with the response it came from.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
