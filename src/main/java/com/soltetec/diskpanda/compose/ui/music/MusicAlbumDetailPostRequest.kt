/*
 * Sends a POST request with a body and returns the album detail response, decoded by the library's
 * converter. The caller's block runs after the path, method, group and tag are set, and before the
 * global request interceptor. This lets the block add form parameters and cache settings that the
 * interceptor can then see. The typed result is read from the response through the KType attached
 * to the request. Conversion failures other than cancellation or network exceptions become a
 * ConvertException that holds the response.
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
suspend inline fun CoroutineScope.postMusicAlbumDetail(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): BaseResponse<MusicAlbumDetailResponse> {

    // If the scope is already cancelled, this throws before any request is built.
    ensureActive()
    val request = BodyRequest().apply {
        this.setPath(path)
        method = Method.POST
        setGroup(this@postMusicAlbumDetail.coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // The response type is attached to the request so the converter can resolve it
    request.okHttpRequest.setKType(typeOf<BaseResponse<MusicAlbumDetailResponse>>())
    // The call is made with OkHttp's synchronous execute(), which holds the current thread until a
    // response or an I/O error.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<BaseResponse<MusicAlbumDetailResponse>>(
                typeOf<BaseResponse<MusicAlbumDetailResponse>>().javaType,
                response
            ) as BaseResponse<MusicAlbumDetailResponse>
    } catch (t: Throwable) {
        // Cancellation and network exceptions pass through as they are, and all other throwables
        // are wrapped.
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
