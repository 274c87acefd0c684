/*
 * Builds and runs a GET request and returns the album detail response, turned into a typed object
 * by the library's configured converter. The request is set up in a fixed order: path, method,
 * exception-handler group and tag come first, then the caller's block, then the global request
 * interceptor. This order lets the interceptor see the caller's changes. Cancellation and network
 * exceptions from conversion are rethrown unchanged, and any other error is wrapped in a
 * ConvertException that carries the response.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getMusicAlbumDetail(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?,
): BaseResponse<MusicAlbumDetailResponse> {


    // Throws CancellationException if the scope is already cancelled, so no request is built or
    // sent.
    ensureActive()
    val request = UrlRequest().apply {
        this.setPath(path)
        method = Method.GET
        setGroup(this@getMusicAlbumDetail.coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // The response type is attached to the request so the converter can resolve it
    request.okHttpRequest.setKType(typeOf<BaseResponse<MusicAlbumDetailResponse>>())
    // OkHttp's execute() blocks the calling thread until the response arrives, so this function
    // does not suspend while it waits.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<BaseResponse<MusicAlbumDetailResponse>>(
                typeOf<BaseResponse<MusicAlbumDetailResponse>>().javaType,
                response
            ) as BaseResponse<MusicAlbumDetailResponse>
    } catch (t: Throwable) {
        // Only unexpected converter failures are wrapped, so callers can still tell cancellation
        // and network errors apart.
        when (t) {
            is CancellationException, is NetException -> throw t
            else -> throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                t
            )
        }
    }
}
