/*
 * Sends a synchronous POST with the Net library's OkHttp client and converts the reply into
 * BaseResponse<T>. Setup order matters: path, method, group and tag come first, then the caller's
 * block, and the global interceptor runs last, so it can change anything set before it.
 */
package com.soltetec.diskpanda.compose.ui.theater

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

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postForBaseResponse(path: String, tag: Any?, noinline block: ((BodyRequest.() -> Unit)?) ): BaseResponse<T> {
    // Throws CancellationException before sending if the calling scope is already cancelled.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only failures other than cancellation and NetException are wrapped, keeping the response
        // inside the ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
