/*
 * Sends a POST to the given path within the calling coroutine scope and converts the reply into
 * BaseResponse<Any>. The request is created, then given its path, method and group/tag. After that
 * the caller's configBlock runs, followed by the global interceptor. Cancellation and NetException
 * propagate unchanged, while any other converter failure is wrapped.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.copyFilesLargePostRequest(
    path: String,
    tag: Any? = null,
    configBlock: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // parameters and can override them.
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // typeOf keeps the generic argument, so the converter is asked for BaseResponse<Any>
        // rather than a raw BaseResponse.
        return response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response attached to the error, so callers can inspect what failed to
        // convert.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
