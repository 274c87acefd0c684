/*
 * Sends a POST with a BodyRequest from the given scope and converts the reply to
 * BaseResponse<Any>. The steps run in a fixed order: path and method, group and tag from the
 * scope, the caller's block, then the global interceptor, then execution with a request typed as
 * BaseResponse of Any. Conversion errors other than cancellation and NetException come back as
 * ConvertException holding the response.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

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
suspend inline fun CoroutineScope.deleteFebTransferLargePostCall(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    // attach the scope's exception handler and the tag to the request
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block is optional; when it is null the request goes out with only path, method, group,
    // tag and whatever the interceptor adds.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        val converted: Any? = response.request.converter()
            .onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        // Null from the converter is rejected before the unchecked cast, which only checks the raw
        // BaseResponse class, not its type argument.
        if (converted == null) {
            throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
        }
        @Suppress("UNCHECKED_CAST")
        return converted as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
