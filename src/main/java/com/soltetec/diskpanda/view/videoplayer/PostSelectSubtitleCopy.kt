/*
 * Runs the same POST flow as postSelectSubtitle: a body request bound to this coroutine scope is
 * tagged, shaped by the optional block, passed through the global interceptor and executed. The
 * body is then converted into BaseResponse<SelectSubtitleResponse>, and only converter errors
 * other than cancellation and NetException are wrapped.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SelectSubtitleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSelectSubtitleCopy(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<SelectSubtitleResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after the defaults and before the interceptor, so caller changes take effect and are
    // still intercepted.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            SelectSubtitleResponse::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Converts the response body into the typed result; unexpected converter errors are wrapped
    try {
        // The generic type from typeOf keeps SelectSubtitleResponse as the type argument when the
        // converter parses the body.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<SelectSubtitleResponse>>().javaType, response) as BaseResponse<SelectSubtitleResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response available to whoever handles the failure.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
