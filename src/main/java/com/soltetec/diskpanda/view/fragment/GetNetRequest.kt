/*
 * Runs a GET for the given path inside the calling coroutine scope and converts the body into
 * BaseResponse. Setup follows a fixed order: path and method, then group and tag from the
 * coroutine context, then the caller's block, then the global interceptor. Only after that is the
 * OkHttp request built and executed.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getNetRequest(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): BaseResponse<Any?> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Running after the block means the interceptor sees every setting the caller applied.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    // Cancellation and NetException are rethrown unchanged. Any other converter failure becomes a
    // ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
