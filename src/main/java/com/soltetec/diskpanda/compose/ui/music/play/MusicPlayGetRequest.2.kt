package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 异步 GET 请求函数
 * @param tag 请求标签
 * @param configBlock UrlRequest 配置
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.musicPlayGetRequest(
    url: String,
    tag: Any? = null,
    configBlock: (UrlRequest.() -> Unit)? = null
): Deferred<BaseResponse<JsonObject>> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // Runs on IO in its own SupervisorJob, so a failure does not cancel the calling scope; it
    // surfaces on await.
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // cache settings and can still change them.
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
