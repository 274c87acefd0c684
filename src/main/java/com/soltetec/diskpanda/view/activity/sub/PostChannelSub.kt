/*
 * sends a POST request to startPath inside the calling coroutine scope and returns the body as
 * BaseResponse<ChannelSubResponse>. The request is set up first, and the caller's block can then
 * add a body or other changes. The global interceptor, if set, runs next, and then the request is
 * executed and its converter parses the response. Cancellation and network exceptions are rethrown
 * unchanged, and anything else the converter throws becomes a ConvertException.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ChannelSubResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postChannelSub(
    startPath: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<ChannelSubResponse> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(startPath)
        method = Method.POST
        // binds the scope's exception handler group and the tag to the request
        RequestCallHelpers.setGroupAndTag(this@postChannelSub.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // runs after the path and method are set, so the body and any overrides come from the
        // caller
        block?.invoke(this)
    }
    // must stay after block, or the interceptor would miss the caller's changes
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ChannelSubResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // the generic type from typeOf keeps ChannelSubResponse as the argument of BaseResponse,
        // so the converter receives more than the raw class
        return response.request.converter()
            .onConvert<BaseResponse<ChannelSubResponse>>(typeOf<BaseResponse<ChannelSubResponse>>().javaType, response) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // wraps any other failure together with the response, keeping the original exception as
        // its cause
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
