/*
 * Sends a GET to the given path and converts the reply into BaseResponse<VideoInfo>, suspending in
 * the calling coroutine scope. The request is created from the scope and tagged with the scope's
 * context. Next the caller's config customizes it, then any global interceptor sees it. Only after
 * that is the typed call built and executed. Converter errors are sorted by type before they leave
 * the function.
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
import com.soltetec.diskpanda.model.VideoInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getVideoInfo(
    path: String?,
    tag: Any? = null,
    noinline config: (UrlRequest.() -> Unit)? = null
): BaseResponse<VideoInfo> {
    val get = RequestCallHelpers.newGetRequest(this)
    get.setPath(path)
    get.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, get, tag)
    config?.invoke(get)
    // Runs after config, so the global interceptor sees and can override the caller's settings.
    NetConfig.requestInterceptor?.interceptor(get)
    val call =
        RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, get.okHttpRequest, get)
    val response = RequestCallHelpers.execute(get, call)
    return try {
        response.request.converter()
            .onConvert<BaseResponse<VideoInfo>>(typeOf<BaseResponse<VideoInfo>>().javaType, response) as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures are wrapped with the response attached, while cancellation and
        // NetException above pass through unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
