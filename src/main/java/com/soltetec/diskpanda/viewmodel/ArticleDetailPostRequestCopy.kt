/*
 * Builds, sends and decodes one POST call, typed to a BaseResponse of UserArticleResponse. The
 * caller's block shapes the request first, the global interceptor sees it next, and the call then
 * runs synchronously before the configured converter builds the result.
 */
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
suspend inline fun CoroutineScope.postBaseResponseCopy(
    url: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> Unit))? = null
): BaseResponse<UserArticleResponse> {
    // Throws at once if the scope is already cancelled, before any request is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so it sees the settings the block applied.
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<BaseResponse<UserArticleResponse>>()
    // Tags the full generic type on the OkHttp request so the converter can read it.
    request.okHttpRequest.tag(KType::class.java, type)
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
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
