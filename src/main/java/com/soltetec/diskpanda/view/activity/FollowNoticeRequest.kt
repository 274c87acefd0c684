/*
 * Runs one blocking POST through the Net library's OkHttp client on the calling thread and
 * converts the reply to BaseResponse<String> with the request's converter. cancelFollow calls it
 * inside async on Dispatchers.IO.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Sends a POST request and converts the reply to BaseResponse<String>
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.followNoticeRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<String> {
    // Throws CancellationException before any network work if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees parameters
    // such as "data".
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the target type on the OkHttp request under the KType tag.
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<String>>())
    // execute blocks the thread until the reply arrives, and cancelling the coroutine does not
    // interrupt it.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged. Any other failure, including a null
    // conversion result, is wrapped in a ConvertException carrying the response.
    return try {
        val converted = response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<String>>().javaType, response)
            ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
        @Suppress("UNCHECKED_CAST")
        converted as BaseResponse<String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
