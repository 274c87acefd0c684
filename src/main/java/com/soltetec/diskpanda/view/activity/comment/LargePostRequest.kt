/*
 * Builds and synchronously executes a POST BodyRequest for a URL, then converts the response into
 * BaseResponse<VideoInfo>, applying the caller's configuration block and then the global request
 * interceptor before sending.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.largePostRequest(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?,
): BaseResponse<VideoInfo> {
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.let {
        it(request)
    }
    // Runs after the block so the interceptor sees the caller's cache settings.
    NetConfig.requestInterceptor?.interceptor(request)
    // the converter reads the expected result type from this tag
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<VideoInfo>>())
    // execute() blocks the thread and sits outside the try, so network errors propagate as thrown
    // rather than wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()

    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<VideoInfo>>().javaType, response) as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
