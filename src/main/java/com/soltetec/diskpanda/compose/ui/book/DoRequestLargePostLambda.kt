/*
 * Produces a suspend block that posts to path and yields BaseResponse<Any>; the work happens only
 * when the block is invoked on a scope. An inactive scope fails fast with CancellationException
 * before any request exists. The group comes from the context's CoroutineExceptionHandler, null if
 * absent, then the caller's block and the global interceptor run in that order before OkHttp's
 * blocking execute.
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
fun doRequestLargePostLambda(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): suspend CoroutineScope.() -> BaseResponse<Any> = {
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
        // The result cast is unchecked; a null or wrong-class value throws inside the try and
        // becomes a ConvertException.
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        @Suppress("UNCHECKED_CAST")
        result as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
