/*
 * POST counterpart of the GET helper, returning BaseResponse<AudioDetail>. It follows the same
 * order: create the request, set the path, set the POST method, tag from the coroutine context,
 * run the caller's hook, then the global interceptor, then execute. Body fields come only from the
 * hook. The converter is called with the reified generic type, so the payload is typed as
 * AudioDetail rather than a raw map.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.RequestCallHelpers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * @msg Post请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.musicInfoPostRequest(
    url: String,
    tag: Any? = null,
    requestInit: (BodyRequest.() -> Unit)? = null
): BaseResponse<AudioDetail> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Cache settings and form fields from the hook must be in place before the interceptor and
    // execution see the request.
    requestInit?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(AudioDetail::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged. Unexpected converter errors become
    // ConvertException with the response attached.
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
