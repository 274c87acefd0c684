/*
 * Runs a GET request inside a coroutine and returns the body converted to BaseResponse<Any>. The
 * request gets its path, method and tag first, then the caller's block, then the global
 * interceptor. Only after that is the call built and executed, and conversion errors are sorted by
 * type before they leave.
 */
package com.soltetec.diskpanda.compose.ui.media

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

/**
 *<p>
 * Get请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.doGetRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        this.path = path
        this.method = Method.GET
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // Running the caller's block before the interceptor lets the interceptor see, and override,
    // the caller's settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val call = RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, call)
    try {
        @Suppress("UNCHECKED_CAST")
        val baseResponse = response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        return baseResponse
    } catch (ce: CancellationException) {
        throw ce
    } catch (ne: NetException) {
        throw ne
    } catch (e: Throwable) {
        // Anything else, including a ClassCastException from the cast above, is wrapped with the
        // response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
