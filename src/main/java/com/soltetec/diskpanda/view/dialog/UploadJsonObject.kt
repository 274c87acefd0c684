/*
 * Sends a suspending POST from this coroutine scope and returns the body converted to
 * BaseResponse<JsonObject>. The request takes the scope's exception handler as its group. The
 * caller's block and the global interceptor then shape it, and the OkHttp call runs synchronously.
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
suspend inline fun CoroutineScope.uploadJsonObject(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // Throws CancellationException at once if the scope is already cancelled, so no request is
    // built or sent.
    coroutineContext.ensureActive()
        val post = BodyRequest()
                post.path = path
    post.method= Method.POST
                post.group= coroutineContext[CoroutineExceptionHandler]
                post.tag(tag)
                block?.invoke(post)
                NetConfig.requestInterceptor?.interceptor(post)
                // Stores the expected response type on the underlying request.
                post.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
                val call = post.okHttpClient.newCall(post.buildRequest())

    // OkHttp's execute blocks the calling thread until the response arrives.
    val response = call.execute()


    // Cancellation and NetException pass through. Other converter failures become a
    // ConvertException carrying the response.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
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
