/*
 * Sends a POST with the same steps as the GET helper: build the BodyRequest, apply the caller's
 * block, then the global interceptor, and execute synchronously. The result is converted into
 * BaseResponse<Any>.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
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
suspend inline fun CoroutineScope.requestPostObject(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    // Stops early with a cancellation exception if the coroutine is no longer active.
    coroutineContext.ensureActive()
        val post = BodyRequest()
                post.path = path
    post.method= Method.POST
                post.group= coroutineContext[CoroutineExceptionHandler]
                post.tag(tag)
                // The block can add the request body. It runs before the interceptor, so the
                // interceptor can still change what the block set.
                block?.invoke(post)
                NetConfig.requestInterceptor?.interceptor(post)
                // The type is set on the builder, so it must happen before buildRequest below.
                post.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
                val call = post.okHttpClient.newCall(post.buildRequest())

    // This synchronous call ties up the calling thread for the whole exchange.
    val response = call.execute()


    // Only cancellation and NetException are rethrown as they are; every other Throwable becomes
    // ConvertException with the response.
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
