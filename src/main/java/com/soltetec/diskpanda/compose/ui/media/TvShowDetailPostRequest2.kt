package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSONObject
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a POST to path and converts the body to BaseResponse<JSONObject> with the request's own
 * converter.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.TvShowDetailPostRequest2(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<JSONObject> {
    val request = androidx.media3.common.util.c.d(this)
    request.setPath(path)
    request.method = Method.POST
    // hands the scope's exception handler and the tag to the request
    androidx.media3.common.util.c.B(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor runs after block, so it sees and can override what the caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.c.r(
        request,
        com.drake.net.a_2.o(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged, so callers can still tell a cancel or
    // a network failure apart.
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
        // Any other converter failure is wrapped so every parse error reaches the caller as
        // ConvertException with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
