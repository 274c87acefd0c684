/*
 * Sends a POST request and returns its body decoded as BaseResponse<VideoInfo>. The request, built
 * from this scope, receives path, POST method and tag, then the caller's block, then the global
 * interceptor. It is then executed, and the response passes through the request's converter with
 * the full generic type. Cancellation and NetException propagate unchanged, and every other
 * decoding failure becomes ConvertException.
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
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postVideoInfoRequestCopy(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<VideoInfo> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The order matters: the block may change what was set above, and the interceptor runs last on
    // the complete request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Converter failures other than cancellation and network errors are wrapped in ConvertException
    try {
        // If the converter yields null, the NullPointerException thrown here is caught below and
        // rethrown as ConvertException; a non-BaseResponse result fails the cast likewise.
        val result = response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<VideoInfo>>().javaType, response)
            ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
