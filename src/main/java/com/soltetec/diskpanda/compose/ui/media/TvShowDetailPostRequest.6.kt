package com.soltetec.diskpanda.compose.ui.media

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

// Runs a POST request on this scope and converts the response into a BaseResponse.
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<Any> {
    val request = androidx.media3.common.util.c.d(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.c.B(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees its params
    // and cache settings.
    if (block != null) block(request)
    // The interceptor runs last, just before the type is resolved and the request executes.
    NetConfig.requestInterceptor?.interceptor(request)
    val type = com.drake.net.a_2.o(
        Any::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    val response = androidx.media3.common.util.c.r(request, type)
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure becomes a ConvertException that carries the response, so callers catch
        // one type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
