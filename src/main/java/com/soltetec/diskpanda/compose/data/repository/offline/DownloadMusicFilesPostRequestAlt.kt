/*
 * Has the same body as downloadMusicFilesPostRequest: it builds a POST to apiPath, applies tag,
 * caller init and interceptor in that order, executes it and decodes
 * BaseResponse<List<MusicDownloadUrl>>. Errors from execution are not wrapped, and converter
 * errors other than cancellation and NetException become ConvertException.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.music.MusicDownloadUrl
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.downloadMusicFilesPostRequestAlt(
    apiPath: String, tag: Any?,
    init: (BodyRequest.() -> Unit)?
): BaseResponse<List<MusicDownloadUrl>> {
    val scope = this
    // Configuration happens inside apply and the result feeds let, so the function returns
    // whatever the decoding try yields.
    return RequestCallHelpers.newPostRequest(scope).apply {
        setPath(apiPath)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // A null init is skipped, so the request then carries only path, method, tag and the
        // interceptor's changes.
        init?.let { it(this) }
        // The interceptor is optional globally; when set, it sees the request after the caller's
        // changes.
        NetConfig.requestInterceptor?.interceptor(this)
        // Hands the response type's classes to the OkHttp request builder
        RouteBuilder.tagResponseType(MusicDownloadUrl::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, okHttpRequest)
    }.let { request ->
        val response = RequestCallHelpers.execute(request, request.buildRequest())
        try {
            // Passing the reflected Java type tells the converter to build BaseResponse with a
            // List of MusicDownloadUrl.
            response.request.converter().onConvert<BaseResponse<List<MusicDownloadUrl>>>(
                typeOf<BaseResponse<List<MusicDownloadUrl>>>().javaType, response
            ) as BaseResponse<List<MusicDownloadUrl>>
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps structured concurrency intact.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            // The wrapping exception keeps the response so callers can inspect what failed to
            // decode.
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
