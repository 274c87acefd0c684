/*
 * Builds a GET request bound to the receiving scope, lets the caller's block and then the global
 * request interceptor adjust it, executes it, and converts the response into
 * BaseResponse<SubtitleResponse>. Cancellation and NetException pass through unchanged; any other
 * converter failure becomes a ConvertException carrying the response.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubtitleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getSubtitleRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<SubtitleResponse> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // Group and tag are set from the coroutine context before the block and interceptor run, so
    // both see them already applied.
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor works on the request as the caller left
    // it.
    NetConfig.requestInterceptor?.interceptor(request)
    val call = RequestParamHelpers.buildTypedRequest(
        SubtitleResponse::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    // executes the request and yields the OkHttp response
    val response = RequestCallHelpers.execute(request, call)
    return try {
        // typeOf keeps the generic argument, so the converter gets BaseResponse of
        // SubtitleResponse rather than a raw class.
        val type = typeOf<BaseResponse<SubtitleResponse>>().javaType
        response.request.converter().onConvert<BaseResponse<SubtitleResponse>>(type, response)
                as BaseResponse<SubtitleResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {  // 捕获其他异常
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
