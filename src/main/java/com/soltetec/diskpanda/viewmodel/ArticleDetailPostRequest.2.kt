package com.soltetec.diskpanda.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Executes a POST request and converts the body into a [BaseResponse] of [UserArticleResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBaseResponse(
    url: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> Unit))? = null
): BaseResponse<UserArticleResponse> {
    // Fails fast if the calling scope was already cancelled, before any request is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Puts the request in a group keyed by the scope's exception handler.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Caller settings are applied before the global interceptor, so the interceptor sees and can
    // override them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<BaseResponse<UserArticleResponse>>()
    // The target type is stored on the OkHttp request so the converter can read the generic type.
    request.okHttpRequest.tag(KType::class.java, type)
    // This is a blocking call, so the caller must run it off the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and network errors are rethrown unchanged. Any other converter failure is
    // wrapped in a ConvertException that keeps the response.
    try {
        return response.request.converter().onConvert<Any>(type.javaType, response) as BaseResponse<UserArticleResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
