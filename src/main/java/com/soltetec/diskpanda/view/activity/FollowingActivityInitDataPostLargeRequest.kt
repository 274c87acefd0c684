/*
 * Sends one blocking POST as a BodyRequest and returns the reply as a BaseResponse<String>.
 * followUser uses it when the URL reaches the 7 MB limit.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postLargeRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<String> {
    // A cancelled scope makes this throw before any request object is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor has the final say on the request.
    NetConfig.requestInterceptor?.apply {
        interceptor(request)
    }
    val okHttpRequest = request.okHttpRequest
    okHttpRequest.setKType(typeOf<BaseResponse<String>>())
    // Runs synchronously on the current thread. Whether it runs in the background depends on the
    // caller's dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response) as BaseResponse<String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors are wrapped with the response, while cancellation and
        // NetException are rethrown as they are.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
