package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.c
import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * Builds a GET request on path and applies the tag, the caller's config and then the global
 * interceptor. It then runs the request and converts the body to BaseResponse<Any>.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.tvShowDetailGetRequest(path: String, tag: Any? = null, configBlock: (UrlRequest.() -> Unit)? = null): BaseResponse<Any> {
    val request = c.e(this)
    request.setPath(path)
    request.method = Method.GET
    a_2.w(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // This runs before the interceptor, so the interceptor sees the cache mode and key set here.
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = c.s(
        request,
        a_2.p(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged. Any other converter error is wrapped
    // in ConvertException with the response.
    return try {
        response.request.converter()
            .onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
