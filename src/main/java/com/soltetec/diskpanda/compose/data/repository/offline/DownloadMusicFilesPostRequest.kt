/*
 * Sends a POST to apiPath and decodes the reply into BaseResponse<List<MusicDownloadUrl>>. The
 * caller's init block, such as a params initializer, fills the body and cache settings before the
 * global interceptor runs. Decoding errors other than cancellation and NetException are wrapped in
 * ConvertException.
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
suspend fun CoroutineScope.downloadMusicFilesPostRequest(
    apiPath: String, tag: Any?,
    init: (BodyRequest.() -> Unit)?
): BaseResponse<List<MusicDownloadUrl>> {
    val scope = this
    // The configured request flows straight into let, which builds and executes it, so the try
    // expression's value is the function result.
    return RequestCallHelpers.newPostRequest(scope).apply {
        setPath(apiPath)
        method = Method.POST
        // The tag is applied before the caller's init, so init sees it already set.
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        init?.let { it(this) }
        // The interceptor runs last in setup, after init has added the body params.
        NetConfig.requestInterceptor?.interceptor(this)
        // Hands the response type's classes to the OkHttp request builder
        RouteBuilder.tagResponseType(MusicDownloadUrl::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, okHttpRequest)
    }.let { request ->
        val response = RequestCallHelpers.execute(request, request.buildRequest())
        try {
            // The converter comes from the request, and the full generic Java type is passed so
            // the inner list type survives.
            response.request.converter().onConvert<BaseResponse<List<MusicDownloadUrl>>>(
                typeOf<BaseResponse<List<MusicDownloadUrl>>>().javaType, response
            ) as BaseResponse<List<MusicDownloadUrl>>
        } catch (throwable: Throwable) {
            // Cancellation is rethrown untouched so the coroutine can still be cancelled.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            // Any other failure is wrapped, keeping the response and the original cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
