/*
 * Sends a suspending GET call and returns its body as a BaseResponse<ChannelSubResponse>. The
 * request is set up in a fixed order: path and method first, then group and tag from the calling
 * coroutine's context, then the caller's block, then the global interceptor.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ChannelSubResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// Builds a GET request for the channel subscription data and converts the response body
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.channelSubGetRequest(path: String?, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): BaseResponse<ChannelSubResponse> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so a configured interceptor sees and can override its edits.
    // It is skipped when NetConfig has none.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(ChannelSubResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // typeOf(...).javaType keeps the ChannelSubResponse type argument that the erased class
        // would lose. The cast itself checks only the raw BaseResponse type.
        return response.request.converter()
            .onConvert<BaseResponse<ChannelSubResponse>>(typeOf<BaseResponse<ChannelSubResponse>>().javaType, response) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        // Coroutine cancellation is passed on unchanged rather than wrapped, so the cancelled
        // caller still stops normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response so the failing call
        // can be inspected.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
