/*
 * Builds a POST BodyRequest for the home recommendation feed, lets the caller's block add
 * parameters and cache settings, then applies the global interceptor. It executes the call
 * synchronously and converts the reply into a BaseResponse of JsonObject items.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 首页实际请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.homeRecommendPostRequest(
    url: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): BaseResponse<List<JsonObject>> {
    val okHttpRequest = BodyRequest()
    okHttpRequest.setPath(url)
    okHttpRequest.method = Method.POST
    okHttpRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    okHttpRequest.tagOf(tag)
    block?.invoke(okHttpRequest)
    NetConfig.requestInterceptor?.interceptor(okHttpRequest)
    // Stores the expected result type on the underlying OkHttp request before the request is
    // built.
    okHttpRequest.okHttpRequest.setKType(typeOf<BaseResponse<List<JsonObject>>>())
    // execute() blocks until the reply arrives, so callers run this on an IO dispatcher, as
    // loadHomeRecommendPageDataRequest does.
    val response = okHttpRequest.okHttpClient.newCall(okHttpRequest.buildRequest()).execute()
    try {
        // Only errors other than cancellation and NetException are wrapped, and the response is
        // attached to them.
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert(typeOf<BaseResponse<List<JsonObject>>>().javaType, response) as BaseResponse<List<JsonObject>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
