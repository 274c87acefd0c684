/*
 * Builds a GET request through the net library, runs it and returns the body converted to
 * BaseResponse<VideoInfo>. The request is first tagged and grouped from the caller's scope. The
 * caller's block then adjusts it, followed by the global interceptor, so the interceptor sees the
 * caller's settings. Cancellation and library net errors pass through unchanged, and any other
 * converter failure is wrapped.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun imdbInfoGetRequest(scope: CoroutineScope, url: String, tag: Any?, block: (UrlRequest.() -> Unit)?): BaseResponse<VideoInfo> {
    val request = UrlRequest()
    request.setPath(url)
    request.setMethod(Method.GET)
    // The scope's exception handler becomes the group, or null when the context has none.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type on the OkHttp request so the converter knows what to decode.
    request.okHttpRequest.setKType(typeOf<BaseResponse<VideoInfo>>())
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<VideoInfo>>(
            typeOf<BaseResponse<VideoInfo>>().javaType, response
        ) as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
