/*
 * Performs a POST to the given URL inside the caller's coroutine and converts the response into
 * BaseResponse<String>. It is built the same way as the GET variant, but the block receives a
 * BodyRequest, so callers can set a body such as JSON. The request takes its exception-handler
 * group and tag from the scope, and the global interceptor runs before execution.
 */
package com.soltetec.diskpanda.compose.ui.follow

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
suspend inline fun CoroutineScope.followUserPostRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<String> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    // Attaches the scope's exception handler group and the tag to the request
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor so that a body set here, such as json(postData), is in
    // place when the interceptor sees the request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected response type on the OkHttp request, then executes it
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(String::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // The converter maps the response to the BaseResponse<String> Java type. Cancellation and
    // NetException are rethrown unchanged.
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<String>>().javaType, response) as BaseResponse<String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures, including a failed cast, are wrapped in a ConvertException
        // that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
