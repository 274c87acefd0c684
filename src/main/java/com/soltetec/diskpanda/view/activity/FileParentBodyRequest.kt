/*
 * Builds a POST BodyRequest for a path and binds it to the caller's coroutine scope. It runs the
 * call synchronously through OkHttp and converts the response into
 * BaseResponse<FileParentResponse>. The caller's block runs before the global interceptor, so the
 * interceptor sees the block's changes. The target type is then set on the request.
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
import com.soltetec.diskpanda.model.FileParentResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun requestFileParentBody(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<FileParentResponse> {
    // Fails fast when the scope is already cancelled, before any request is built or sent.
    if (!scope.isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the scope's CoroutineExceptionHandler, which is null when the
    // context holds none.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<FileParentResponse>>())
    // execute() blocks the current thread until the response arrives, so callers must run this off
    // the main thread; FileParentRequest does so with Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and network exceptions propagate unchanged. Any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<BaseResponse<FileParentResponse>>(
            typeOf<BaseResponse<FileParentResponse>>().javaType,
            response
        ) as BaseResponse<FileParentResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
