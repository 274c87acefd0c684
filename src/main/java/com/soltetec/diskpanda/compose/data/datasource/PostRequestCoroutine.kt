/*
 * Builds a POST request in the calling coroutine scope, executes it and converts the response into
 * a BaseResponse<Any>. The request gets its path, method and group and tag from the scope, then
 * the caller's block, then the global interceptor, so the interceptor sees what the block set.
 */
package com.soltetec.diskpanda.compose.data.datasource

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postRequestCoroutine(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    // A null block leaves the request with only its path, method, group and tag.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The OkHttp request is read only after every configuration step above has run.
    val okRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okRequest, request))
    // Failures of the converter other than cancellation and NetException are wrapped in a ConvertException
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Rethrown unwrapped so that coroutine cancellation still propagates normally.
        throw e
    } catch (e: NetException) {
        // Network errors pass through unchanged so callers keep the original exception type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
