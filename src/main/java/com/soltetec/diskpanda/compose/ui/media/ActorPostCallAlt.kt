/*
 * Performs a POST to path under the current coroutine scope and returns the parsed
 * BaseResponse<ActorResponse>. The caller's block runs after the tag is set and before the global
 * interceptor, and execution comes last. Decoding errors are wrapped in ConvertException, while
 * cancellation and NetException are rethrown unchanged.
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
internal suspend inline fun CoroutineScope.actorPostCallAlt(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ActorResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) request.run(block)
    // Placed after the block so the interceptor works on the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(ActorResponse::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    // This try covers only conversion; execute failures are not wrapped.
    try {
        // The javaType of typeOf carries the nested ActorResponse argument the converter needs.
        // The result is cast unchecked because onConvert returns an untyped value.
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<ActorResponse>>().javaType, response) as BaseResponse<ActorResponse>
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps coroutine cancellation working instead of reporting it as
        // a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
