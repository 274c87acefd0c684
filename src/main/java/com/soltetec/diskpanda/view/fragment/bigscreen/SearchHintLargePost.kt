/*
 * Builds a BodyRequest by hand with POST, the scope's exception handler as group and the given
 * tag, lets the caller's block and then the global interceptor adjust it, sets the expected Kotlin
 * type on the OkHttp request and converts the executed response.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Blocking POST that converts to BaseResponse<JsonObject>, matching searchHintPost step for step;
 * it must be called off the main thread.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.searchHintLargePost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    // The block runs after method, group and tag are set, so it can override them; the interceptor
    // runs after it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 按 BaseResponse<JsonObject> 类型执行请求
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType, response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation and NetException leave unchanged; anything else, including a failed cast of
        // a null result, becomes a ConvertException tied to the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
