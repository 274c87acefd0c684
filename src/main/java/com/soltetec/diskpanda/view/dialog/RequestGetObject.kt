/*
 * Builds a GET request for the path, lets the caller's block and then the global interceptor
 * adjust it, and runs it synchronously. It then converts the response into BaseResponse<Any> with
 * the request's converter.
 */
package com.soltetec.diskpanda.view.dialog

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

/** 执行GET请求
 * @param path HTTP 请求路径
 * @param tag 请求标签
 * @param block URL请求块
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.requestGetObject(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
        val get = UrlRequest()
                get.path = path
    get.method= Method.GET
                get.group= coroutineContext[CoroutineExceptionHandler]
                get.tag(tag)
                // The block runs before the interceptor, so the interceptor sees the caller's
                // settings and can override them.
                block?.invoke(get)
                NetConfig.requestInterceptor?.interceptor(get)
                // Records the target type on the OkHttp request builder before it is built.
                get.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
                val call = get.okHttpClient.newCall(get.buildRequest())

    // Blocks the current thread until the response arrives; cancellation is not checked again
    // during this wait.
    val response = call.execute()


    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in ConvertException that keeps the response.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            cause = e
        )
    }
}
