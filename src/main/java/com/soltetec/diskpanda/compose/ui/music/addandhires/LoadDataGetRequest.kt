/*
 * Builds a GET request and runs it synchronously through the Net library's client, then converts
 * the body to BaseResponse<R> with the request's converter. The caller's block runs first and the
 * global request interceptor second, so the interceptor sees, and can override, the caller's
 * settings. The exception handler in the coroutine context becomes the request group.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
suspend inline fun <reified R> CoroutineScope.loadDataGetRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<R> {

    ensureActive()
    val getRequest = UrlRequest()
    getRequest.setPath(path)
    getRequest.method = Method.GET
    getRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    getRequest.setTag(tag)
    block?.invoke(getRequest)
    NetConfig.requestInterceptor?.interceptor(getRequest)

    getRequest.okHttpRequest.setKType(typeOf<BaseResponse<R>>())
    // execute() blocks the current thread and sits outside the try, so its network errors
    // propagate unwrapped.
    val execute = getRequest.okHttpClient.newCall(getRequest.buildRequest()).execute()

    return try {
        execute.request.converter()
            .onConvert<BaseResponse<R>>(typeOf<BaseResponse<R>>().javaType, execute) as BaseResponse<R>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }
}
