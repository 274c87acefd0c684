/*
 * Sends a POST to the given path and converts the reply into
 * BaseResponse<MusicAlbumDetailResponse>. It checks that the scope is still active, builds the
 * body request with path, group, tag, the caller's block and the global interceptor, attaches the
 * response type, runs the call and converts it.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
suspend inline fun CoroutineScope.largePostMusicAlbumDetail(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): BaseResponse<MusicAlbumDetailResponse> {
    // Throws CancellationException at once if the scope's job is already cancelled, before any
    // request is built.
    ensureActive()
    val request = BodyRequest().apply {
        this.setPath(path)
        method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, or null if the context has none.
        setGroup(this@largePostMusicAlbumDetail.coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // The response type is attached to the request so the converter can resolve it
    request.okHttpRequest.setKType(typeOf<BaseResponse<MusicAlbumDetailResponse>>())
    // OkHttp's execute() is synchronous and blocks the current thread; this function does not
    // switch dispatchers itself.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<BaseResponse<MusicAlbumDetailResponse>>(
                typeOf<BaseResponse<MusicAlbumDetailResponse>>().javaType,
                response
            ) as BaseResponse<MusicAlbumDetailResponse>
    } catch (t: Throwable) {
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
