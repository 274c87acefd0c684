/*
 * The caller's block and then the global interceptor configure the request, which runs on the
 * calling thread and is converted into BaseResponse<T>.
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

// Builds and runs a POST request synchronously and converts the body into a BaseResponse.
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    // Throws CancellationException if the scope is already cancelled, before anything is built.
    ensureActive()
    val bodyRequest = BodyRequest()
    with(bodyRequest) {
        setPath(path)
        method = Method.POST
        setGroup(this@postRequest.coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(bodyRequest)
        // Runs after the caller's block, so the interceptor sees and can override the caller's
        // settings.
        NetConfig.requestInterceptor?.interceptor(bodyRequest)
        okHttpRequest.setKType(typeOf<BaseResponse<T>>())
        // OkHttp's execute() blocks the calling thread until the response arrives, and nothing
        // here switches dispatcher.
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Cancellation and NetException pass through unchanged, while any other converter
            // failure is wrapped with the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
