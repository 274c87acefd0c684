package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Runs a blocking GET on the calling thread and converts the body into BaseResponse<T>.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.getRequest(
    path: String,
    tag: Any?,
    noinline block: ((UrlRequest) -> Unit)?,
): BaseResponse<T> {
    // Stops before any request is built if the scope is already cancelled.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)

    // The caller's block runs before the global interceptor, so the interceptor sees and can
    // override its settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        val type = typeOf<BaseResponse<T>>().javaType
        // The cast is unchecked; a wrong converter result fails later where T is used.
        return response.request.converter().onConvert<Any>(type, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and network errors pass through unchanged; anything else becomes a
        // ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
