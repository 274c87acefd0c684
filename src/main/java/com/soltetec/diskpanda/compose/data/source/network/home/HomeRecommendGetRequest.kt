/*
 * Builds a GET UrlRequest for the home recommendation feed, runs it synchronously on the current
 * thread and converts the reply into a BaseResponse of JsonObject items. The defaults are set
 * first, then the caller's block runs, then the global interceptor.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.homeRecommendGetRequest(
    url: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null
): BaseResponse<List<JsonObject>> {
    val okHttpRequest = UrlRequest()
    okHttpRequest.setPath(url)
    okHttpRequest.method = Method.GET
    // Groups the request under the calling coroutine's CoroutineExceptionHandler, which is null if
    // the context has none.
    okHttpRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    okHttpRequest.tagOf(tag)
    block?.invoke(okHttpRequest)
    // The global interceptor runs after the caller's block, so it sees and may change the final
    // settings.
    NetConfig.requestInterceptor?.interceptor(okHttpRequest)
    okHttpRequest.okHttpRequest.setKType(typeOf<BaseResponse<List<JsonObject>>>())
    val response = okHttpRequest.okHttpClient.newCall(okHttpRequest.buildRequest()).execute()
    try {
        // Cancellation and NetException pass through unchanged; any other converter error becomes
        // a ConvertException that carries the response.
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
