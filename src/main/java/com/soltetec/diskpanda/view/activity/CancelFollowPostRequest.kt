/*
 * Sends one blocking POST built as a BodyRequest and converts the reply to a BaseResponse<String>.
 * It differs from the GET variant only in request class and method; the caller's block is what
 * fills the body.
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

suspend fun CoroutineScope.cancelFollowPostRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<String> {
    // Stops before building anything if the coroutine was already cancelled.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.apply {
        // The global interceptor runs after the caller's block, so it can override or add to what
        // the block set.
        interceptor(request)
    }
    val okHttpRequest = request.okHttpRequest
    // Records the expected result type on the OkHttp request, next to the explicit type passed to
    // onConvert.
    okHttpRequest.setKType(typeOf<BaseResponse<String>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response) as BaseResponse<String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Errors other than cancellation and NetException come back as ConvertException, so
        // callers see one failure type for conversion.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
