/*
 * Builds, sends and decodes a POST call on this scope. A request is created for the scope and
 * given its path, method, group and tag. The caller's block and then the global interceptor shape
 * it. It is executed with BaseResponse as the expected type, and the response is converted to
 * BaseResponse<Any>.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.largeAsync(
    url: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the cache
    // settings and body the caller set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attach the expected response type and execute the call
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
