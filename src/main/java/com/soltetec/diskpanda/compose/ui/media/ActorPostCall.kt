/*
 * Sends a POST to path within the calling coroutine scope and decodes the reply into
 * BaseResponse<ActorResponse>. The steps run in order: set tag and group, apply the optional block
 * for body and cache options, run the global interceptor, then execute. Any error thrown during
 * decoding surfaces as ConvertException, except cancellation and network exceptions.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.actorPostCall(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ActorResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) request.run(block)
    // Because this comes after the block, the interceptor sees and may change the parameters the
    // caller added.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(ActorResponse::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    // Errors from execute lie outside this try and propagate as thrown.
    try {
        // The full generic type from typeOf lets the converter build ActorResponse inside
        // BaseResponse. The cast is unchecked since onConvert returns an untyped value.
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<ActorResponse>>().javaType, response) as BaseResponse<ActorResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // NetException passes through as is, so callers can tell network failures apart from
        // decoding failures.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
