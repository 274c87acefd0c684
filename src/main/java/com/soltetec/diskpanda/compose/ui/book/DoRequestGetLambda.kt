/*
 * Returns a suspend lambda that, when invoked on a scope, performs a GET and converts the reply to
 * BaseResponse<Any>; nothing runs when doRequestGetLambda itself is called. The lambda checks the
 * scope is active, builds the UrlRequest, lets the caller's block and then the global interceptor
 * configure it, tags the OkHttp builder with the target KType and executes the call synchronously
 * through OkHttp.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
fun doRequestGetLambda(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): suspend CoroutineScope.() -> BaseResponse<Any> = {
    if (!isActive) throw CancellationException()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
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
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Execution errors occur before the try, so only conversion failures other than
        // cancellation and NetException are wrapped here.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
