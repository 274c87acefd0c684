/*
 * Sends a GET request to the given path from the caller's coroutine scope and converts the reply
 * into BaseResponse<Any>. The request is created, given the path, method and tag, changed by the
 * optional block, and then handed to the global interceptor. Only after that is its OkHttp form
 * read and executed. Errors raised while converting the reply are either rethrown as they are or
 * wrapped in ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.search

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.deleteHistoryGetCall(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees whatever the block sets, such
    // as cache settings from CacheGetConfig, and can override it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This is read only after the block and interceptor have run, so all their changes reach the
    // request that is sent.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        return response.request.converter.onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
