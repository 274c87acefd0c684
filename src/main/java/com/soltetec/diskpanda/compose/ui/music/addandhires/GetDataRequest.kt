/*
 * Builds a GET request for path, lets the caller's block and then the global interceptor adjust
 * it, runs it synchronously and converts the body into BaseResponse<JsonObject>. Cancellation and
 * network errors pass through unchanged, and every other failure comes back as ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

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
import kotlinx.coroutines.isActive

/**
 * GET请求获取响应数据
 */
@OptIn(ExperimentalStdlibApi::class)
inline suspend fun CoroutineScope.getDataRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((UrlRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    // Stops before building anything if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        // The caller's block runs before the interceptor, so the interceptor sees its settings and
        // can override them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // Records the target type so the converter knows what to produce.
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps any other failure together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
