package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Blocking POST for use inside a coroutine; the response is turned into T by the request's
 * converter.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // Stops before building the request if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // The scope's exception handler is used as the request group.
        setGroup(this@postRequest.coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
        // The global interceptor runs after the caller's block, so it sees the final parameters.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // 记录响应类型，供转换器解析
    request.okHttpRequest.tag(KType::class.java, typeOf<T>())
    // execute() blocks the calling thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
