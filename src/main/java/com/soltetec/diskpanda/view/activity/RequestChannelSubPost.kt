/*
 * Sends a suspending POST for channel subscription data and returns it as
 * BaseResponse<ChannelSubResponse>. A body request is created from the scope and given its path,
 * the POST method and a tag from the coroutine context. The caller's block then fills it, the
 * global interceptor adjusts it, and the request is executed. The response is decoded by the
 * request's converter into the parameterized type. Cancellation and NetException propagate
 * directly, and any other error is wrapped in a ConvertException.
 */
package com.soltetec.diskpanda.view.activity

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import java.util.concurrent.CancellationException

/**
 * 订阅频道的POST请求方法，需携带[path], 在[CoroutineScope]中请求并返回[BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.requestChannelSubPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<ChannelSubResponse> {
    val response: Response
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // Tagging happens before the block, so a caller can still replace the tag or group inside the
    // block.
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block receives a BodyRequest, and this is where the subscription's body fields are set
    // before interception.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The argument class and BaseResponse passed here must match the generic type decoded below,
    // or the typed request and the result would disagree.
    response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            ChannelSubResponse::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // The parameterized type built here is handed to the converter so it can decode
    // ChannelSubResponse inside BaseResponse.
    val type = typeOf<BaseResponse<ChannelSubResponse>>()
    try {
        return response.request.converter().onConvert<BaseResponse<ChannelSubResponse>>(
            type.javaType,
            response
        ) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // NetException is passed through so that network-level errors keep their own type instead
        // of becoming conversion errors.
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
