/*
 * Sends a suspending POST call and returns its body as a BaseResponse<ChannelSubResponse>,
 * following the same setup order as the GET variant. The caller's BodyRequest block, where a body
 * can be attached, runs before the global interceptor. Cancellation and NetException failures from
 * conversion are passed on unchanged, and any other failure becomes a ConvertException.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// Builds a POST request for the channel subscription data and converts the response body
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.channelSubPostRequest(path: String?, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<ChannelSubResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Because it comes after the block, an interceptor configured in NetConfig sees the caller's
    // body and settings and can still change them.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(ChannelSubResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // The converter receives the full parameterized type, so the nested ChannelSubResponse can
        // be deserialized. The erased cast cannot verify that argument.
        return response.request.converter()
            .onConvert<BaseResponse<ChannelSubResponse>>(typeOf<BaseResponse<ChannelSubResponse>>().javaType, response) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        // Without this clause, the Throwable branch would turn cancellation into a conversion
        // error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
