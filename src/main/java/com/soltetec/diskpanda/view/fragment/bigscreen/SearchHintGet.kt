/*
 * Synchronous GET helper typed as BaseResponse<JsonObject>: it builds a UrlRequest by hand, lets
 * the caller's block and the global interceptor adjust it, runs the OkHttp call directly and
 * converts the body.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.searchHintGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the scope's exception handler, which is null when the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 按 BaseResponse<JsonObject> 类型执行请求
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    // execute blocks the calling thread until the response arrives; nothing here switches
    // dispatcher, so the caller's thread does the waiting.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // A null result fails the cast and is wrapped in ConvertException.
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType, response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
