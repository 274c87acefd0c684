/*
 * Runs a POST request and decodes its body as BaseResponse<VideoInfo>. The request is built from
 * this scope and gets its path, method and tag, then the caller's block for body and cache
 * settings, then the global interceptor. The executed response is handed to the request's
 * converter with the full generic type. Any decoding failure other than cancellation or
 * NetException is raised as ConvertException.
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
suspend fun CoroutineScope.postVideoInfoRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<VideoInfo> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees the body and options
    // the caller set, and it may overwrite path, method or tag.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Converter failures other than cancellation and network errors are wrapped in ConvertException
    try {
        // A null result throws inside this try and ends up as ConvertException via the last catch,
        // as does a result that is not a BaseResponse.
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
