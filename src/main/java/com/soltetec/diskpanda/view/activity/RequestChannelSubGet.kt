/*
 * Sends a suspending GET for channel subscription data and returns it decoded as
 * BaseResponse<ChannelSubResponse>. The request comes from the calling scope and gets its path,
 * method and tag. The caller's block and then the global interceptor may still alter it before it
 * is executed. The executed request's own converter turns the response into the typed result. Only
 * failures other than cancellation and NetException are wrapped, in a ConvertException that keeps
 * the response.
 */
package com.soltetec.diskpanda.view.activity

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import java.util.concurrent.CancellationException

/**
 * 订阅频道的GET请求方法，需携带[path], 在[CoroutineScope]中请求并返回[BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.requestChannelSubGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null,
): BaseResponse<ChannelSubResponse> {
    val response: Response
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after the defaults are applied, so any query or header the caller sets here is visible
    // to the interceptor.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // ChannelSubResponse is passed as the argument class together with BaseResponse, so the typed
    // request carries the same BaseResponse<ChannelSubResponse> shape that the converter decodes.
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
    // typeOf preserves ChannelSubResponse as the type argument. Without it the converter would see
    // only raw BaseResponse and could not build the nested objects.
    val type = typeOf<BaseResponse<ChannelSubResponse>>()
    try {
        return response.request.converter().onConvert<BaseResponse<ChannelSubResponse>>(
            type.javaType,
            response
        ) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, which would otherwise turn it into a
        // ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Unexpected converter errors are wrapped with the response, so the caller receives a
        // single exception type for decoding problems.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
