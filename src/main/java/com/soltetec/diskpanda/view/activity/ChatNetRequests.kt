/*
 * Builds a Net library request by hand, runs it synchronously through its OkHttp client and
 * converts the body with the request's converter into BaseResponse<JsonObject>. Both helpers set
 * path, method, group and tag, then run the caller's block, then the global interceptor, then
 * attach the target type before building and executing. Cancellation and NetException pass through
 * unchanged, and any other converter failure is wrapped in a ConvertException that carries the
 * response.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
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

/**
 * Runs a blocking GET request and converts the body to `BaseResponse<JsonObject>`.
 */
internal suspend fun CoroutineScope.getJsonResponse(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees whatever the
    // block changed.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The type is tagged on the builder before buildRequest below, so the built request carries
    // it.
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    // execute() blocks the current thread until the response arrives; nothing in this function
    // suspends.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val result: Any? = response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response)
        @Suppress("UNCHECKED_CAST")
        result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Runs a blocking POST request and converts the body to `BaseResponse<JsonObject>`.
 */
internal suspend fun CoroutineScope.postJsonResponse(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    // Same steps as getJsonResponse; only the request class and the POST method differ.
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val result: Any? = response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response)
        @Suppress("UNCHECKED_CAST")
        result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
