/*
 * Builds a POST request for path and runs it synchronously. The caller's block runs first, then
 * the global interceptor, so the interceptor sees and may override the caller's settings. The
 * response body is converted by the request's converter into BaseResponse<T>, using the reified
 * type for both setKType and onConvert.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 含转换
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.articleDetailPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null
): BaseResponse<T> = BodyRequest().run {
    setPath(path)
    method = Method.POST
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // execute() blocks, so callers run this inside an async on Dispatchers.IO.
    val response = okHttpClient.newCall(buildRequest()).execute()
    return@run try {
        response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        // Cancellation and NetException propagate unchanged; any other converter failure becomes a
        // ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
