/*
 * Sends a GET to the given path and parses the reply as BaseResponse<T>, with T kept at runtime
 * because the function is inline and reified. Setup runs in a fixed order: path and method, then
 * group and tag from the calling coroutine, then the caller's block, then the global interceptor.
 * Because the interceptor runs last, it sees every change the block made.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// Builds a GET request in this scope, sends it and converts the reply
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.getImdbRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
) = with<UrlRequest, BaseResponse<T>>(androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)) {
    setPath(path)
    method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@getImdbRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // A null block leaves the request exactly as set up so far.
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        this,
        com.drake.net.RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this)
    )
    try {
        // Cancellation and network exceptions pass through unchanged. Any other failure while
        // converting is wrapped in a ConvertException that carries the response.
        response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
