/*
 * Builds a GET UrlRequest, runs it synchronously on the calling thread with OkHttp's execute, and
 * turns the body into BaseResponse<JsonObject> with the request's converter. The caller's block
 * runs before the global request interceptor, so the interceptor sees what the block changed.
 */
package com.soltetec.diskpanda.compose.ui.music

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
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getJsonRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // Throws at once if the scope is already cancelled, before any request is built.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the scope's exception handler, or null when the context has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 同步执行请求，再按 BaseResponse<JsonObject> 转换响应
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and Net's own exceptions pass through unchanged; any other converter failure is
    // wrapped in ConvertException with the response.
    return try {
        response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
