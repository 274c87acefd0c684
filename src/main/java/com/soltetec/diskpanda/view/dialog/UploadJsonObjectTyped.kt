/*
 * Sends a blocking POST through the Net library from a coroutine and converts the reply into the
 * caller's BaseResponse<JsonObject> subtype T. The request is built, changed by the caller's
 * block, passed to the global interceptor and tagged with T's type. It then runs on the calling
 * thread and goes to the request's converter.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** 执行POST请求
 * @param path HTTP 请求路径
 * @param tag 请求标签
 * @param block 对于请求附加处理
 */

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : BaseResponse<JsonObject>> CoroutineScope.uploadJsonObjectTyped(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): T {
    // Throws CancellationException right away if the coroutine is already cancelled, so no request
    // is built or sent.
    coroutineContext.ensureActive()
        val post = BodyRequest()
                post.path = path
    post.method= Method.POST
                post.group= coroutineContext[CoroutineExceptionHandler]
                post.tag(tag)
                block?.invoke(post)
                NetConfig.requestInterceptor?.interceptor(post)
                // Records T's full type on the OkHttp request before the call is built from it.
                post.okHttpRequest.setKType(typeOf<T>())
                val call = post.okHttpClient.newCall(post.buildRequest())

    // execute() blocks the current thread until the response arrives; failures here are thrown
    // before the try below.
    val response = call.execute()


    return try {
        // Cancellation and Net's own exceptions pass through unchanged; any other converter error
        // is wrapped in a ConvertException that carries the response.
        response.request.converter().onConvert(typeOf<T>().javaType, response) as T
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
