/*
 * Sends a GET to apiPath and decodes the body into BaseResponse<List<MusicDownloadUrl>>. Setup
 * runs in a fixed order: path and method, then group and tag from the coroutine context, then the
 * caller's init block, then the global interceptor. Network errors and cancellation reach the
 * caller unchanged, and other decoding failures come back as ConvertException.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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

/**
 * GET counterpart of the POST request. The steps are the same, but the request is built through
 * UrlRequest and sent with RequestCallHelpers.execute.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.downloadMusicFilesGetRequest(
    apiPath: String, tag: Any?,
    init: (UrlRequest.() -> Unit)?
): BaseResponse<List<MusicDownloadUrl>> {
    val scope = this
    val request = RequestCallHelpers.newGetRequest(scope).apply {
        setPath(apiPath)
        method = Method.GET
        // Group and tag are set before init, so the caller's block runs on a request that already
        // carries them.
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        init?.let { it(this) }
        // The global interceptor runs after init, so it sees everything the caller configured and
        // has the final say before the request is built.
        NetConfig.requestInterceptor?.interceptor(this)
        // Hands the response type's classes to the OkHttp request builder
        RouteBuilder.tagResponseType(MusicDownloadUrl::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, okHttpRequest)
    }

    // This call is outside the try, so an exception thrown while executing is not wrapped in
    // ConvertException.
    val response = RequestCallHelpers.execute(request, request.buildRequest())

    try {
        // typeOf keeps the full nested generic type, so the converter knows the list element is
        // MusicDownloadUrl despite erasure.
        var d: BaseResponse<List<MusicDownloadUrl>> = response.request.converter().onConvert<BaseResponse<List<MusicDownloadUrl>>>(
            typeOf<BaseResponse<List<MusicDownloadUrl>>>().javaType, response
        ) as BaseResponse<List<MusicDownloadUrl>>
        return d
    } catch (throwable: Throwable) {
        // Cancellation must be rethrown as is so coroutine cancellation keeps working;
        // NetException already describes the failure; anything else is wrapped with the response
        // attached.
        if (throwable is CancellationException) throw throwable else if (throwable is NetException) throw throwable
        else throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
