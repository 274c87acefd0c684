package com.soltetec.diskpanda.compose.ui.media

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

// Runs a GET request on this scope and converts the response into a BaseResponse.
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.getRequest(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<Any> {
    val request = androidx.media3.common.util.c.e(this)
    request.setPath(path)
    request.method = Method.GET
    com.drake.net.a_2.w(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the global interceptor, so interceptor changes win over it.
    if (block != null) block(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = com.drake.net.a_2.p(
        Any::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    val response = androidx.media3.common.util.c.s(request, type)
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors are wrapped with the response for the caller to inspect.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
