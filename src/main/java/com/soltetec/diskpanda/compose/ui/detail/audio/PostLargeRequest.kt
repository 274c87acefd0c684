/*
 * Runs a POST request in the calling coroutine scope and converts the reply into a BaseResponse
 * holding an AudioDetail. The caller's block configures the request first. The global request
 * interceptor runs next, and then the call executes with a typed request for
 * BaseResponse<AudioDetail>. Finally, the request's converter parses the response.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a POST request to [path] and converts the response into a [BaseResponse] of [AudioDetail].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postLargeRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<AudioDetail> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // Hands the scope's coroutine context and the optional tag to the helper together with the
    // request.
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees, and can override, whatever the block
    // set.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(AudioDetail::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation is rethrown so coroutine cancellation still propagates, and NetException passes
    // through unchanged. Any other converter failure is wrapped in a ConvertException that carries
    // the response.
    try {
        return response.request.converter()
            .onConvert<BaseResponse<AudioDetail>>(typeOf<BaseResponse<AudioDetail>>().javaType, response) as BaseResponse<AudioDetail>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
