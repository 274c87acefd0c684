package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a GET to path and converts the reply to BaseResponse<VideoInfo>.
 */
suspend inline fun CoroutineScope.getVideoInfo(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<VideoInfo> {
    val request = androidx.media3.common.util.c.e(this)
    request.path = path
    request.method = Method.GET
    com.drake.net.a_2.w(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees, and can
    // override, what the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val bodyType = com.drake.net.a_2.p(
        VideoInfo::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    val response = androidx.media3.common.util.c.s(request, bodyType)
    try {
        val result = response.request().converter()
            .onConvert(typeOf<BaseResponse<VideoInfo>>().javaType, response)
        return result as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
