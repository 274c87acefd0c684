/*
 * Sends a search GET request from inside a coroutine scope and returns its body converted to
 * BaseResponse<JsonObject>. The request is built, executed, then passed to its converter, and any
 * failure other than cancellation or NetException is wrapped in ConvertException.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 同步阻塞当前协程请求
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("DeferredResultUnused", "UNCHECKED_CAST")
suspend inline fun CoroutineScope.searchGetRequest(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@searchGetRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Runs before the global interceptor, so NetConfig.requestInterceptor, when set, sees and
        // may override what the block configured.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        // The cast is unchecked, so JsonObject isn't verified at runtime; a result that isn't a
        // BaseResponse throws ClassCastException inside this try and becomes a ConvertException.
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Rethrown unwrapped so coroutine cancellation still propagates.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
