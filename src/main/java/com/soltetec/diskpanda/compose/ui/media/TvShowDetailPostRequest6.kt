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
 * POSTs to path and returns the body converted to BaseResponse<JSONObject>.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.TvShowDetailPostRequest6(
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
    // The interceptor runs last before sending, after block has configured the request.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.c.r(
        request,
        com.drake.net.a_2.o(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException escape unwrapped so cancellation still propagates through
    // coroutines.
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
        // Anything else thrown by the converter is wrapped as ConvertException with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }

}
