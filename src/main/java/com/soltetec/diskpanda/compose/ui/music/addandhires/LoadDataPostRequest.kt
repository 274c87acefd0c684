/*
 * Builds a POST request and runs it synchronously through the Net library's client, then converts
 * the body to BaseResponse<R> with the request's converter. The caller's block, which may add form
 * fields and caching, runs before the global request interceptor, so the interceptor sees, and can
 * override, those settings. The exception handler in the coroutine context becomes the request
 * group.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@Suppress("UNCHECKED_CAST")
suspend inline fun <reified R> CoroutineScope.loadDataPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<R> {
    ensureActive()
    val postRequest = BodyRequest()
    postRequest.setPath(path)
    postRequest.method = Method.POST
    postRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    postRequest.setTag(tag)
    block?.invoke(postRequest)
    NetConfig.requestInterceptor?.interceptor(postRequest)
    postRequest.okHttpRequest.setKType(typeOf<BaseResponse<R>>())
    // execute() blocks the current thread and sits outside the try, so its network errors
    // propagate unwrapped.
    val response = postRequest.okHttpClient.newCall(postRequest.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<BaseResponse<R>>(typeOf<BaseResponse<R>>().javaType, response) as BaseResponse<R>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
