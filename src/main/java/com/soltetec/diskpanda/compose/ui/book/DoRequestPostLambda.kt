/*
 * Wraps a POST in a suspend lambda with a CoroutineScope receiver; calling doRequestPostLambda
 * only captures path, tag and block. On invocation it rejects an inactive scope, builds a
 * BodyRequest, applies group, tag, the caller's block and the interceptor, marks the OkHttp
 * builder with the BaseResponse<Any> KType and runs the call with OkHttp's synchronous execute.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
fun doRequestPostLambda(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): suspend CoroutineScope.() -> BaseResponse<Any> = {
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<Any>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        @Suppress("UNCHECKED_CAST")
        result as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation from being reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only failures inside conversion land here; errors from execute propagate unwrapped.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
