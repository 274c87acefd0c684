/*
 * Executes a GET request synchronously in the calling coroutine scope and converts the response
 * into BaseResponse<Any>. Setup runs in a fixed order: path and method, group and tag from the
 * coroutine context, the caller's block, then the global request interceptor, so the interceptor
 * sees the caller's settings. Converter errors other than cancellation and NetException are
 * wrapped in ConvertException along with the response.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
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
import okhttp3.Request
import okhttp3.Response

/**
 * 同步执行get请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.doRequestGet(
    uri: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request: UrlRequest = RequestCallHelpers.newGetRequest(this)
    request.setPath(uri)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block leaves only path, method and tag set.
    block?.invoke(request)
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request)
    val okHttpRequest: Request.Builder = request.okHttpRequest
    val companion = KTypeProjection.Companion
    // Runs before the try, so execution failures propagate without being wrapped.
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        val result: Any? = response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response)
        // A null or non-BaseResponse result fails this cast and is wrapped in ConvertException
        // below.
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
