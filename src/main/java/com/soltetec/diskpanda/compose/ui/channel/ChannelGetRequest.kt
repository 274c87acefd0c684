/*
 * Sends a GET inside a coroutine scope and turns the response into BaseResponse<D>. The steps run
 * in a fixed order: build the request with path and method, set group and tag from the coroutine
 * context, apply the caller's block, run the global interceptor, execute, and convert. Converter
 * failures come out as Net exception types.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified D> CoroutineScope.channelGetRequest(
    path: String? = null,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<D> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        this.path = path
        this.method = Method.GET
    }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after path and method are set, so it can override them; a
    // ChannelGetCacheBlock fits here.
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees the final settings. It is skipped
    // when no interceptor is configured.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(D::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException are rethrown unchanged so that coroutine cancellation and
    // network errors keep their type. Any other throwable from the converter becomes a
    // ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<BaseResponse<D>>(typeOf<BaseResponse<D>>().javaType, response) as BaseResponse<D>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
