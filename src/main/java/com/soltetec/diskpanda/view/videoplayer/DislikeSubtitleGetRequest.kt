/*
 * Performs a GET and returns its body as BaseResponse<Any>. The request gets its path, method,
 * group and tag first, then the caller's block, then the global interceptor. Only after that is
 * the OkHttp request read and executed.
 */
package com.soltetec.diskpanda.view.videoplayer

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

// Builds and executes the GET on this scope, converting the body to BaseResponse.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.dislikeSubtitleGetRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after the defaults, so callers can override path or tag. It also runs before
    // the interceptor, so the interceptor sees their changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        // Conversion is given the full generic type, so the converter sees the type argument
        // rather than a raw BaseResponse.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so the coroutine ends as cancelled instead of
        // reporting a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped, with the response attached for diagnosis.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
