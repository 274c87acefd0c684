/*
 * Runs a GET request and decodes its body as BaseResponse<VideoInfo>. The request is built from
 * this scope and given its path, method and tag, then the caller's block, then the global
 * interceptor. It is then executed, and the response goes through the request's converter with the
 * full generic type, so callers see only cancellation, NetException or ConvertException from the
 * decoding step.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
suspend fun CoroutineScope.getVideoInfoRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<VideoInfo> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after path, method and tag are set, so it can change them, and before the
    // interceptor, which then sees the finished request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Converter failures other than cancellation and network errors are wrapped in ConvertException
    try {
        // A null result throws NullPointerException inside this try, so the last catch wraps it in
        // ConvertException; a result that is not a BaseResponse fails the cast and is wrapped the
        // same way.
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
