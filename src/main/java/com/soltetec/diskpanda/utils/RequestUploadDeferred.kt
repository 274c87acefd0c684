/*
 * Sends a POST request tied to the caller's coroutine scope and returns its body converted to
 * BaseResponse<T>. The caller's block configures the request first and the global interceptor
 * second. After that the response type is recorded and the call executes.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Reified T lets typeOf<BaseResponse<T>> keep the full generic type for both setKType and the
 * converter.
 */
internal suspend inline fun <reified T> CoroutineScope.requestUploadDeferred(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?,
): BaseResponse<T> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    // hands the scope's context and the tag on to the request
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // NetException and cancellation are rethrown unchanged, so cancellation still stops the
    // coroutine. Any other converter error becomes a ConvertException that holds the response.
    return try {
        response.request.converter().onConvert(
            typeOf<BaseResponse<T>>().javaType,
            response
        ) as BaseResponse<T>
    } catch (e: NetException) {
        throw e
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
