/*
 * Builds and runs a GET request inside a coroutine scope and decodes the body as BaseResponse of
 * the reified type T. Path, method and tag are set first, then the caller's block runs, then the
 * global interceptor. Because the interceptor runs last, it sees the caller's settings.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * @param path 要訪問的WEB路徑
 * @param tag 請求的標記物件
 * @param block 可以繼續對UrlRequest進行配置
 */
suspend inline fun <reified T> CoroutineScope.loadSearchHistoryGetRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // Because T is reified, typeOf keeps its argument, so the converter receives the full
        // BaseResponse<T> type rather than a raw BaseResponse.
        return response.request.converter().onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException were rethrown above unchanged; any other converter failure
        // is wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
