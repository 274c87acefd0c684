package com.soltetec.diskpanda.view.videoplayer

import androidx.media3.common.util.c
import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SelectSubtitleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the GET to path completes and returns the converted body; conversion failures
 * surface as ConvertException.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getSelectSubtitle(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<SelectSubtitleResponse> {
    val request = c.e(this)
    request.setPath(path)
    request.method = Method.GET
    a_2.w(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after method and tag are set, so it can still override them; the
    // global interceptor then sees the final request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = c.s(
        request,
        a_2.p(
            SelectSubtitleResponse::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Converts the response body into the typed result; unexpected converter errors are wrapped
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<SelectSubtitleResponse>>().javaType, response) as BaseResponse<SelectSubtitleResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
