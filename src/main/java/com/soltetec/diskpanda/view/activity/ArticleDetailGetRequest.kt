/*
 * Builds a GET request for path, lets the caller's block and then the global interceptor adjust
 * it, and runs it synchronously. The body is turned into BaseResponse<T> by the request's
 * converter, using the reified type. The interceptor runs after the block, so it sees and may
 * override the caller's settings.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.articleDetailGetRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((UrlRequest) -> Unit)? = null
): BaseResponse<T> = UrlRequest().run {
    setPath(path)
    method = Method.GET
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // execute() blocks the calling thread, so callers wrap this in an async on Dispatchers.IO.
    val response = okHttpClient.newCall(buildRequest()).execute()
    return@run try {
        response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
