/*
 * Builds and runs a POST request inside a coroutine scope and decodes the body as BaseResponse of
 * the reified type T. After path, method and tag are set, the caller's block configures the
 * BodyRequest as a receiver lambda. The global interceptor then runs on the finished request.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 建立一個post請求
 * @param path 要訪問的WEB路徑
 * @param tag 請求的標記物件
 * @param block BodyRequest的配置block
 */
suspend inline fun <reified T> CoroutineScope.loadSearchHistoryPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Body and cache settings must be applied here, before the interceptor runs and before the
    // request is executed.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // The reified T keeps the generic argument in the Java type given to the converter.
        return response.request.converter().onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only converter failures other than cancellation and NetException reach this wrap.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
