/*
 * Sends a POST to `path` and converts the reply into `BaseResponse<Any>` within the calling
 * coroutine, blocking its thread during the OkHttp call. The request is built, then tagged and
 * grouped, then configured by the caller's block, then passed to the global interceptor before it
 * is executed. During conversion, cancellation and NetException propagate unchanged, while any
 * other converter failure is wrapped in ConvertException.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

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

/**删除文件*/
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.deleteDirectoryRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BaseResponse<Any> {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler and is null when the context has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The caller's block runs before the interceptor, so the interceptor sees its settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type so the converter can produce `BaseResponse<Any>`.
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    // Failures from execute happen outside the try block, so they propagate unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
