/*
 * Builds and runs a GET request from a coroutine scope and returns the body converted to a
 * BaseResponse whose data is a HashMap of String to String. The request gets its path and method,
 * then the coroutine context and tag, then the caller's block, then the global interceptor. After
 * that the expected response type is recorded, the request is executed, and the response is
 * converted.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.requestGet(path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?): BaseResponse<HashMap<String, String>>{
    val urlRequest = RequestCallHelpers.newGetRequest(this)
    urlRequest.setPath(path)
    urlRequest.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, urlRequest, tag)
    // Runs after the path and method are set, so the caller's block can change either of them, and
    // before the interceptor, which therefore sees the caller's changes.
    block?.invoke(urlRequest)
    // Skipped when no global request interceptor is configured.
    NetConfig.requestInterceptor?.interceptor(urlRequest)
    val companion = KTypeProjection.Companion
    // Records BaseResponse<HashMap<String, String>> as the response type on the underlying request
    // before it executes. The type is built from the raw classes plus an invariant String
    // argument.
    urlRequest.okHttpRequest.setKType(
        RequestParamHelpers.mapResponseType(String::class.java, companion, HashMap::class.java, companion.invariant(typeOf<String>()), BaseResponse::class.java)
    )
    val response = RequestCallHelpers.execute(
        urlRequest,
        urlRequest.buildRequest()
    )
    // Cancellation and network exceptions are rethrown unchanged. Anything else thrown by the
    // converter or the cast is wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert(typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
