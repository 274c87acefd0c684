package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSONObject
import com.drake.net.NetConfig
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

/**
 * Sends a GET to path and converts the body to BaseResponse<JSONObject>; flow matches the POST
 * variants.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.TvShowDetailGetRequest4(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<JSONObject> {
    val request = androidx.media3.common.util.c.e(this)
    request.setPath(path)
    request.method = Method.GET
    // hands the scope's exception handler and the tag to the request
    com.drake.net.a_2.w(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after block, so interceptor changes win over the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.c.s(
        request,
        com.drake.net.a_2.p(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException are rethrown as they are, keeping their meaning for callers.
    try {
        val result: Any? = response.request.converter()
            .onConvert(typeOf<BaseResponse<JSONObject>>().javaType, response)
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<JSONObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter errors become ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }

}
